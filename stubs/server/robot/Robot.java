// Stand-in for the robot device (a plain stand-in that lets the app's code run): one MQTT client
// per bound robot. It applies the orders the app publishes on robot/<code>/ctrl/# to its state and
// reports that state (retained) on robot/<code>/info, as the app's BaseActivity.onMessageEvent reads it.
package robot;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welrirel.domon.model.common.Mqtt;
import com.welrirel.domon.model.common.MqttRobot;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Robot implements MqttCallbackExtended {
    static final String VERSION = "1.0.0";
    static final String LATEST_VERSION = "1.1.0";

    final String mac;
    final String serialNo;
    String code;
    String ssid;
    public final MqttRobot state = new MqttRobot();
    public volatile boolean unresponsive; // takes no orders, like a hung device still on the network
    private final MqttClient client;
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();

    Robot(String mac, String serialNo, String code, String userCode, String ssid, String brokerUrl) throws Exception {
        this.mac = mac;
        this.serialNo = serialNo;
        this.code = code;
        this.ssid = ssid;
        state.tag = "info";
        state.userCode = userCode;
        state.currentVersion = VERSION;
        state.connected = 1;
        state.startupTime = System.currentTimeMillis();
        state.ip = "127.0.0.1";
        state.language = "en_US";
        defaults();
        client = new MqttClient(brokerUrl, "robot_" + code, new MemoryPersistence());
        client.setCallback(this);
        MqttConnectOptions o = new MqttConnectOptions();
        o.setUserName(Broker.USER);
        o.setPassword(Broker.PASSWORD.toCharArray());
        o.setAutomaticReconnect(true);
        o.setCleanSession(true);
        client.connect(o);
    }

    /** Factory settings: what reset restores. */
    private void defaults() {
        state.battery = 80;
        state.power = 1;
        state.charging = 1;
        state.gpt = 1;
        state.eyeId = "10001"; // the free eye and voice of the backend stand-in
        state.voiceId = "300001";
        state.mtyLv = 1;
        state.mtyRat = 0;
        state.mute = 0;
        state.sleeping = 0;
        state.volume = 50;
        state.brightness = 50;
        state.updateStatus = -1;
        state.valence = 0.2;
        state.arousal = 0.1;
        state.emo = "N";
        state.hungry = 0;
        state.outgoing = 0.3;
        state.emotionormal = 0.4;
        state.chr = "O";
        state.sdp = null;
        state.type = null;
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        worker.execute(() -> {
            try {
                client.subscribe("robot/" + code + "/ctrl/#", 1);
                publishInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        if (unresponsive) return;
        String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
        worker.execute(() -> {
            try {
                apply(topic.substring(topic.lastIndexOf('/') + 1), JSON.parseObject(payload));
            } catch (Exception e) {
                System.err.println("robot " + code + ": bad order on " + topic + ": " + payload + " (" + e + ")");
            }
        });
    }

    private void apply(String what, JSONObject o) throws Exception {
        Integer order = o.getInteger("order");
        switch (what) {
            case "eye" -> {
                if ("action".equals(o.getString("tag"))) return; // a one-off motion, no state
                state.eyeId = String.valueOf(order);
            }
            case "voice" -> state.voiceId = String.valueOf(order);
            case "volume" -> state.volume = order;
            case "brightness" -> state.brightness = order;
            case "gpt" -> state.gpt = Mqtt.GPT_ON.equals(order) ? 1 : 0;
            case "grown" -> {
                state.mtyLv = 3;
                state.mtyRat = 100;
                Main.reportPoints(this, 10, "grown");
            }
            case "modifyChr" -> {
                state.outgoing = o.getDoubleValue("x");
                state.emotionormal = o.getDoubleValue("y");
                state.chr = state.outgoing >= 0 ? (state.emotionormal >= 0 ? "O" : "H") : (state.emotionormal >= 0 ? "Q" : "E");
            }
            case "checkUpdate", "upgrade" -> {
                if ("upgrade".equals(what) && !Mqtt.UPGRADE_CONFIRM.equals(order)) return;
                upgrade();
                return;
            }
            case "reset" -> defaults();
            case "stream" -> {
                if (order == null || order == 2) return; // 2 = the app's SDP answer: nothing to report
                state.sdp = order == 1 ? offer() : null;
                state.type = order == 1 ? "offer" : null;
            }
            default -> { return; } // bind (its own message) and unknown orders
        }
        publishInfo();
    }

    /** Progress in updateStatus (0..100), then the new version with updateStatus -1 (idle). */
    private void upgrade() throws Exception {
        if (!VERSION.equals(state.currentVersion)) {
            publishInfo();
            return;
        }
        for (int p = 0; p <= 100; p += 20) {
            int percent = p;
            worker.schedule(() -> {
                state.updateStatus = percent;
                if (percent == 100) state.currentVersion = LATEST_VERSION;
                publishInfo();
                if (percent == 100) {
                    Main.reportVersion(this);
                    state.updateStatus = -1;
                    publishInfo();
                }
                return null;
            }, 200L * (p / 20 + 1), TimeUnit.MILLISECONDS);
        }
    }

    /** A well-formed send-only H264 video offer; no media is ever sent. */
    private static String offer() {
        Random r = new Random();
        StringBuilder fp = new StringBuilder();
        for (int i = 0; i < 32; i++) fp.append(i == 0 ? "" : ":").append(String.format("%02X", r.nextInt(256)));
        return "v=0\r\no=- " + Math.abs(r.nextLong()) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                + "a=group:BUNDLE 0\r\na=msid-semantic: WMS robot\r\n"
                + "m=video 9 UDP/TLS/RTP/SAVPF 102\r\nc=IN IP4 0.0.0.0\r\na=rtcp:9 IN IP4 0.0.0.0\r\n"
                + "a=ice-ufrag:" + Long.toString(r.nextLong() & 0xffffffL, 36) + "\r\n"
                + "a=ice-pwd:" + Long.toString(Math.abs(r.nextLong()), 36) + Long.toString(Math.abs(r.nextLong()), 36) + "\r\n"
                + "a=fingerprint:sha-256 " + fp + "\r\na=setup:actpass\r\na=mid:0\r\na=sendonly\r\na=rtcp-mux\r\n"
                + "a=rtpmap:102 H264/90000\r\n"
                + "a=fmtp:102 level-asymmetry-allowed=1;packetization-mode=1;profile-level-id=640c1f\r\n"
                + "a=ssrc:1001 cname:robot\r\na=ssrc:1001 msid:robot video0\r\n";
    }

    public synchronized void publishInfo() throws Exception {
        state.msgId = String.valueOf(System.currentTimeMillis());
        publish("robot/" + code + "/info", JSON.toJSONString(state), true);
    }

    void publish(String topic, String json, boolean retained) throws Exception {
        MqttMessage m = new MqttMessage(json.getBytes(StandardCharsets.UTF_8));
        m.setQos(1);
        m.setRetained(retained);
        client.publish(topic, m);
    }

    void stop() {
        worker.shutdownNow();
        try {
            state.connected = 0;
            publishInfo();
            client.disconnect();
            client.close();
        } catch (Exception e) {
            System.err.println("robot " + code + ": " + e);
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        System.err.println("robot " + code + ": connection lost: " + cause);
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
