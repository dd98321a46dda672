// Stand-in start: the MQTT broker (Moquette) and the robot device stand-in, beside the backend
// stand-in. `robot.Main [mqttPort=1883] [backendUrl=http://127.0.0.1:8090]`, then one QR text per
// stdin line (its line breaks written as \n: userCode\nssid\npassword\nenv) binds a new robot.
// Tests call start/bind/stop in-process.
package robot;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welrirel.domon.model.common.Mqtt;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Main {
    private static final Map<String, Robot> robots = new ConcurrentHashMap<>(); // by MAC address
    private static final AtomicInteger serial = new AtomicInteger();
    private static final HttpClient http = HttpClient.newHttpClient();
    private static String backendUrl;

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 1883,
                args.length > 1 ? args[1] : "http://127.0.0.1:8090");
        System.out.println("MQTT broker on " + Broker.url() + " (user " + Broker.USER + "); robot stand-in reads QR texts from stdin");
        Runtime.getRuntime().addShutdownHook(new Thread(Main::stop));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                System.out.println("bound robot " + bind(line.replace("\\n", "\n"), null));
            } catch (Exception e) {
                System.out.println("bind failed: " + e);
            }
        }
        Thread.currentThread().join(); // stdin closed: keep serving
    }

    /** Starts the broker (port 0 = a free one) and returns its port; robots bind through backendUrl. */
    public static int start(int mqttPort, String backendUrl) throws Exception {
        Main.backendUrl = backendUrl;
        return Broker.start(mqttPort);
    }

    /**
     * Binds a robot from the text of the app's pairing QR code: the backend records it for that
     * user, then the robot connects, reports its state and announces the bind. mac null = a new
     * robot; a known mac re-binds that robot to the QR code's user. Returns the robot code.
     */
    public static synchronized String bind(String qrText, String mac) throws Exception {
        Robot robot = mac == null ? null : robots.get(mac);
        if (mac == null) {
            int n = serial.incrementAndGet();
            mac = String.format("02:00:00:00:%02x:%02x", n >> 8 & 0xff, n & 0xff);
        }
        String serialNo = robot != null ? robot.serialNo : "SN" + mac.replace(":", "").toUpperCase();
        JSONObject data = post("/robot/v1/robot/bind", Map.of("qrText", qrText, "macAddress", mac, "serialNo", serialNo));
        String code = data.getString("robotCode");
        String userCode = data.getString("userCode");
        String[] qr = qrText.split("\n");
        String ssid = qr.length > 1 ? qr[1] : "";
        if (robot == null) {
            robot = new Robot(mac, serialNo, code, userCode, ssid, Broker.url());
            robots.put(mac, robot);
        } else {
            robot.ssid = ssid;
            robot.state.userCode = userCode;
            robot.publishInfo();
        }
        robot.publish("robot/" + code + "/ctrl/bind", JSON.toJSONString(Map.of("tag", "bind", "userCode", userCode)), false);
        robot.publish("user/" + userCode + "/ctrl/bind", JSON.toJSONString(Map.of("tag", "bind",
                "order", Mqtt.BIND_SUCCESS, "userCode", userCode, "robotCode", code)), false);
        return code;
    }

    /** The robot earned points: the backend adds them and announces the current totals. */
    static void reportPoints(Robot robot, int change, String text) {
        try {
            post("/robot/v1/point/report", Map.of("robotCode", robot.code, "pointType", 1, "change", change, "contentText", text));
        } catch (Exception e) {
            System.err.println("robot " + robot.code + ": point report failed: " + e);
        }
    }

    /** After an upgrade the robot tells the backend its new firmware version. */
    static void reportVersion(Robot robot) {
        try {
            post("/robot/v1/robot/version", Map.of("robotCode", robot.code, "currentVersion", robot.state.currentVersion));
        } catch (Exception e) {
            System.err.println("robot " + robot.code + ": version report failed: " + e);
        }
    }

    private static JSONObject post(String path, Map<String, Object> body) throws Exception {
        HttpRequest req = HttpRequest.newBuilder(URI.create(backendUrl + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(JSON.toJSONString(body))).build();
        JSONObject resp = JSON.parseObject(http.send(req, HttpResponse.BodyHandlers.ofString()).body());
        if (resp.getIntValue("code") != 0) throw new IllegalStateException(path + ": " + resp.getString("msg"));
        return resp.getJSONObject("data");
    }

    /** A bound robot by its code, e.g. to read its state in a test; null if none. */
    public static Robot robot(String code) {
        return robots.values().stream().filter(r -> r.code.equals(code)).findFirst().orElse(null);
    }

    public static synchronized void stop() {
        robots.values().forEach(Robot::stop);
        robots.clear();
        Broker.stop();
    }
}
