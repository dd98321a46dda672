/*
 * Backend stand-in: a small working replacement of the app maker's backend, which can't be had.
 * Plain JDK HttpServer on 127.0.0.1, state in memory, resources from data.json beside this file.
 * It serves every POST path of RetrofitManager, CommonRepo.Service and TestRepo.Service with the
 * JSON of model/request and model/response, wrapped as {"code":0,"msg","success","data"} (read by
 * both ApiBaseResponse and HttpResp), plus robot-side paths (/robot/v1/...) for the robot stand-in
 * and GET downloads (uploaded files, placeholder pictures, resource and firmware files).
 * The AES key comes from the app's own setting file app-env.properties (key aes.key). Captchas are
 * printed to this log. Start from the project root: `java -cp <fastjson jar>:<paho mqttv3 jar>
 * stubs/server/backend/Backend.java [port]` (default: the port of base.url), or Backend.start(0) /
 * Backend.stop() in tests. Robot side: /robot/v1/robot/bind {qrText, macAddress, serialNo},
 * /robot/v1/point/report, /robot/v1/robot/dream, /robot/v1/robot/power, /robot/v1/robot/version.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class Backend {

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class User {
        String userCode, email, mobile, username, nickname, avatar, pwdMd5, deviceToken;
        ZoneOffset zone = ZoneOffset.UTC;
        final Set<String> favors = new LinkedHashSet<>();
    }

    static final class Point {
        int type, change;
        long ts;
        String text;
        boolean grow;
    }

    static final class Robot {
        String robotCode, macAddress, serialNo, userCode;
        long createTs = now();
        boolean everBound;
        int prizePoints;
        JSONObject info = new JSONObject();
        final Set<String> owned = new LinkedHashSet<>();
        final List<Point> points = new ArrayList<>();
        final List<JSONObject> prizeHistory = new ArrayList<>();
        final Map<LocalDate, Double> power = new HashMap<>();
        final Set<LocalDate> claimed = new HashSet<>();
        int christmasClicks;
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer server;
    private static ExecutorService mqttExecutor;
    private static MqttClient mqtt;
    private static JSONObject data;
    private static String aesKey;
    private static Path fileDir;
    private static LocalDate startDay;

    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, String[]> captchas = new HashMap<>(); // key -> {code, sentAt}
    private static final Map<String, Robot> robots = new LinkedHashMap<>();
    private static final Map<String, JSONObject> dreams = new LinkedHashMap<>();
    private static final Map<String, JSONObject> ticketUse = new HashMap<>();
    private static final Map<String, String> files = new HashMap<>(); // fileCode -> file name
    private static final List<JSONObject> feedbacks = new ArrayList<>();
    private static int dreamIds;

    private Backend() {}

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : URI.create(settings().getProperty("base.url", "http://127.0.0.1:8090")).getPort();
        start(port);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with fresh state; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        aesKey = settings().getProperty("aes.key");
        if (aesKey == null) throw new IllegalStateException("aes.key missing in app-env.properties");
        data = JSON.parseObject(Files.readString(Path.of(System.getProperty("backend.data", "stubs/server/backend/data.json"))));
        fileDir = Files.createTempDirectory("backend-files");
        startDay = LocalDate.now(ZoneOffset.UTC);
        users.clear(); tokens.clear(); captchas.clear(); robots.clear(); dreams.clear();
        ticketUse.clear(); files.clear(); feedbacks.clear(); dreamIds = 0;
        mqttExecutor = Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r, "backend-mqtt"); t.setDaemon(true); return t; });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-http"); t.setDaemon(true); return t; }));
        server.start();
        log("listening on http://127.0.0.1:" + server.getAddress().getPort() + ", files in " + fileDir);
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        if (mqttExecutor != null) mqttExecutor.shutdownNow();
        mqttExecutor = null;
        try {
            if (mqtt != null) { if (mqtt.isConnected()) mqtt.disconnect(); mqtt.close(); }
        } catch (Exception ignored) {
        }
        mqtt = null;
    }

    /** The app's setting file: -Dapp.env.file, else app-env.properties on the class path, else src/main/resources. */
    static Properties settings() throws IOException {
        Properties p = new Properties();
        String file = System.getProperty("app.env.file");
        InputStream found = file != null ? Files.newInputStream(Path.of(file)) : Backend.class.getClassLoader().getResourceAsStream("app-env.properties");
        try (InputStream in = found != null ? found : Files.newInputStream(Path.of("src/main/resources/app-env.properties"))) {
            p.load(in);
        }
        return p;
    }

    /** The newest captcha sent to this e-mail or phone, as a person reads it from the log; null if none. */
    public static synchronized String captcha(String target) {
        return captchas.entrySet().stream().filter(e -> e.getKey().endsWith(":" + target))
                .map(Map.Entry::getValue).max(Comparator.comparingLong(c -> Long.parseLong(c[1])))
                .map(c -> c[0]).orElse(null);
    }

    /** The feedback entries received so far, as a person reads them from the log. */
    public static synchronized List<JSONObject> feedbacks() { return new ArrayList<>(feedbacks); }

    // ---------------------------------------------------------------- robot-side calls (also over HTTP)

    /** Binds the robot with this MAC address (a new one if unknown) to the user named in the app's QR text. */
    public static synchronized String bindRobot(String qrText, String macAddress, String serialNo) {
        String userCode = qrText == null ? "" : qrText.split("\n")[0].trim();
        if (!users.containsKey(userCode)) throw new ApiError(40400, "Unknown user in QR code");
        Robot r = robots.values().stream().filter(x -> macAddress != null && macAddress.equals(x.macAddress)).findFirst().orElse(null);
        if (r == null) {
            r = new Robot();
            r.robotCode = "R" + hex(5);
            r.macAddress = macAddress;
            r.userCode = userCode;
            robots.put(r.robotCode, r);
            freshRobot(r);
        }
        if (serialNo != null) r.serialNo = serialNo;
        r.userCode = userCode;
        if (!r.everBound) {
            r.everBound = true;
            addPoint(r, 1, data.getIntValue("firstBindPoints"), "First pairing", true);
            publishPoints(r);
        }
        log("robot " + r.robotCode + " (" + macAddress + ") bound to " + userCode);
        return r.robotCode;
    }

    /** Grow points the robot earned; capped per day. Publishes and returns the totals. */
    public static synchronized JSONObject addPoint(String robotCode, int pointType, int change, String text) {
        Robot r = robotByCode(robotCode);
        addPoint(r, pointType, change, text, true);
        publishPoints(r);
        return pointTotals(r);
    }

    /** The robot dreamed: renders a placeholder picture, uses one photo paper. */
    public static synchronized String addDream(String robotCode, String text) {
        Robot r = robotByCode(robotCode);
        int paper = r.info.getIntValue("dreamTotalCount");
        if (paper <= 0) throw new ApiError(30003, "No photo paper left");
        r.info.put("dreamTotalCount", paper - 1);
        return newDream(r, 1, text).getString("dreamCode");
    }

    /** The robot named, as the app's naming wizard leaves it (a new robot has no nickname or gender). */
    public static synchronized void nameRobot(String robotCode, String nickname, int gender) {
        Robot r = robotByCode(robotCode);
        r.info.put("nickname", nickname);
        r.info.put("gender", gender);
    }

    /** Powered-on hours of the robot today (challenge calendar). */
    public static synchronized void addPower(String robotCode, double hours) {
        Robot r = robotByCode(robotCode);
        r.power.put(today(r), hours);
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                out = download(path);
                if (out == null) throw new ApiError(40400, "Not found");
                type = URLConnection.guessContentTypeFromName(path);
                if (type == null) type = "application/octet-stream";
            } else {
                byte[] body = ex.getRequestBody().readAllBytes();
                Object result;
                synchronized (Backend.class) {
                    result = route(path, new Req(ex, body));
                }
                out = reply(0, "success", result);
            }
        } catch (ApiError e) {
            if (e.code == 40400 && "GET".equals(ex.getRequestMethod())) status = 404;
            out = reply(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = reply(50000, String.valueOf(e), null);
        }
        String shown = type.startsWith("application/json") ? new String(out, StandardCharsets.UTF_8) : out.length + " bytes";
        log(ex.getRequestMethod() + " " + path + " -> " + (shown.length() > 300 ? shown.substring(0, 300) + "..." : shown));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (var os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] reply(int code, String msg, Object result) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("success", code == 0);
        o.put("data", result);
        return JSON.toJSONBytes(o);
    }

    /** One POST request: headers, JSON body (object or array), query, multipart parts. */
    static final class Req {
        final HttpExchange ex;
        final byte[] raw;
        final JSONObject b;
        final Object json;
        final String base;

        Req(HttpExchange ex, byte[] raw) {
            this.ex = ex;
            this.raw = raw;
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Object j = null;
            if (!ct.startsWith("multipart/") && raw.length > 0) j = JSON.parse(new String(raw, StandardCharsets.UTF_8));
            json = j;
            b = j instanceof JSONObject ? (JSONObject) j : new JSONObject();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        ZoneOffset zone() {
            try {
                double h = Double.parseDouble(header("user-timezone-header"));
                return ZoneOffset.ofTotalSeconds((int) Math.round(Math.max(-18, Math.min(18, h)) * 3600));
            } catch (Exception e) {
                return ZoneOffset.UTC;
            }
        }

        Map<String, String> query() {
            Map<String, String> q = new HashMap<>();
            String s = ex.getRequestURI().getRawQuery();
            if (s != null) for (String kv : s.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
            return q;
        }

        /** The signed-in user from user-token-header, else 41000. */
        User user() {
            String userCode = tokens.get(String.valueOf(header("user-token-header")));
            User u = userCode == null ? null : users.get(userCode);
            if (u == null) throw new ApiError(41000, "Login expired, please log in again");
            u.zone = zone();
            return u;
        }

        User userOrNull() {
            try {
                return user();
            } catch (ApiError e) {
                return null;
            }
        }

        Robot robot(String robotCode) {
            User u = user();
            Robot r = robotByCode(robotCode);
            if (!u.userCode.equals(r.userCode)) throw new ApiError(40300, "This robot is not bound to your account");
            return r;
        }
    }

    private static Object route(String path, Req q) throws Exception {
        JSONObject b = q.b;
        // 41001: the app's version is below the lowest one still served
        String version = q.header("user-version-header");
        if (version != null && !path.startsWith("/app/v1/upgrade/") && cmp(version, appVersion(2).getString("minAndroidVersion")) < 0) {
            throw new ApiError(41001, "This version is no longer supported, please update the app");
        }
        switch (path) {
            // ---------------- captcha, account
            case "/app/v1/common/getCaptcha": return getCaptcha(b, q);
            case "/app/v1/common/verifyCaptcha": checkCaptcha(b, false); return null;
            case "/app/v1/common/config": return config(q);
            case "/app/v1/user/register": {
                String target = target(b);
                if (findUser(target) != null) throw new ApiError(20001, "This account is already registered");
                checkCaptcha(b, true);
                User u = newUser(b, target);
                u.pwdMd5 = password(b.getString("password"));
                return null;
            }
            case "/app/v1/user/login": {
                String who = first(b.getString("email"), b.getString("mobile"), b.getString("username"));
                User u = who == null ? null : findUser(who.trim().toLowerCase());
                if (u == null) throw new ApiError(20002, "Account not found");
                String md5 = decrypt(b.getString("password"));
                if (md5 == null || !md5.equals(u.pwdMd5)) throw new ApiError(20003, "Incorrect account or password");
                return login(u, q);
            }
            case "/app/v1/user/captchaLogin": {
                String target = target(b);
                checkCaptcha(b, true);
                User u = findUser(target);
                return login(u != null ? u : newUser(b, target), q);
            }
            case "/app/v1/user/logout": tokens.values().removeIf(q.user().userCode::equals); return null;
            case "/app/v1/user/logoff": {
                User u = q.user();
                verifyWay(u, b, 6);
                users.remove(u.userCode);
                tokens.values().removeIf(u.userCode::equals);
                robots.values().stream().filter(r -> u.userCode.equals(r.userCode)).forEach(r -> r.userCode = null);
                log("account " + u.userCode + " closed");
                return null;
            }
            case "/app/v1/user/resetPassword": {
                User u = findUser(target(b));
                if (u == null) throw new ApiError(20002, "Account not found");
                checkCaptcha(b, true);
                u.pwdMd5 = password(b.getString("password"));
                tokens.values().removeIf(u.userCode::equals);
                return null;
            }
            case "/app/v1/user/verifyPassword": checkPassword(q.user(), b); return null;
            case "/app/v1/user/changeEmailOrMobile": {
                User u = q.user();
                checkPassword(u, b);
                String target = target(b);
                if (findUser(target) != null) throw new ApiError(20001, "This account is already registered");
                checkCaptcha(b, true);
                if (Integer.valueOf(2).equals(b.getInteger("captchaSendMode"))) u.mobile = target; else u.email = target;
                return null;
            }
            case "/app/v1/user/getMqtt": {
                User u = q.user();
                JSONObject o = new JSONObject();
                o.put("mqttBroker", "tcp://127.0.0.1:" + System.getProperty("mqtt.port", "1883"));
                o.put("clientId", "app_" + u.userCode + "_" + b.getString("macAddress"));
                o.put("mqttUsername", System.getProperty("mqtt.username", "domon"));
                o.put("mqttPassword", encrypt(System.getProperty("mqtt.password", "domon-mqtt")));
                return o;
            }
            case "/app/v1/user/modify": {
                User u = q.user();
                if (b.getString("nickname") != null) u.nickname = b.getString("nickname");
                if (b.getString("avatar") != null) u.avatar = b.getString("avatar");
                if (b.getString("username") != null) u.username = b.getString("username");
                return null;
            }
            case "/app/v1/user/detail":
            case "/user/detail": return userJson(q.user());
            case "/user/test": q.user(); return true;
            case "/app/v1/user/operateFavor": {
                User u = q.user();
                String code = b.getString("resCode");
                res(code);
                if (Integer.valueOf(2).equals(b.getInteger("isAddOrRemove"))) u.favors.remove(code); else u.favors.add(code);
                return null;
            }
            case "/app/v1/user/feedback": {
                b.put("userCode", q.user().userCode);
                b.put("time", now());
                feedbacks.add(b);
                log("feedback: " + b.toJSONString());
                return null;
            }
            case "/app/v1/user/registerDeviceToken": q.user().deviceToken = q.header("user-device-token-header"); return null;
            case "/app/v1/user/ticketDetail": return ticketDetail(ticket(b.getString("ticketHashCode")), q);
            case "/app/v1/user/verifyTicket": return verifyTicket(b, q);
            case "/app/v1/file/upload": return upload(q);

            // ---------------- robots
            case "/app/v1/robot/getRobotListByUserCode": {
                User u = q.user();
                List<JSONObject> list = new ArrayList<>();
                for (Robot r : robots.values()) if (u.userCode.equals(r.userCode)) list.add(robotJson(r));
                return list;
            }
            case "/app/v1/robot/modify": {
                Robot r = q.robot(b.getString("robotCode"));
                for (Map.Entry<String, Object> e : b.entrySet()) {
                    if (e.getValue() == null || e.getKey().equals("robotCode")) continue;
                    Object v = e.getValue();
                    if ((e.getKey().equals("dream") || e.getKey().equals("gender")) && String.valueOf(v).matches("-?\\d+")) v = Integer.parseInt(String.valueOf(v));
                    r.info.put(e.getKey(), v);
                }
                return null;
            }
            case "/app/v1/robot/reset": {
                Robot r = q.robot(b.getString("robotCode"));
                verifyWay(q.user(), b, 5);
                freshRobot(r);
                r.userCode = null;
                log("robot " + r.robotCode + " reset and unbound");
                return null;
            }
            case "/app/v1/robot/unbind": q.robot(b.getString("robotCode")).userCode = null; return null;
            case "/app/v1/robot/modifyUpgradeState": {
                Robot r = q.robot(b.getString("robotCode"));
                if (b.getString("upgradeVersion") != null) r.info.put("upgradeVersion", b.getString("upgradeVersion"));
                if (b.getInteger("upgradeState") != null) r.info.put("upgradeState", b.getInteger("upgradeState"));
                return null;
            }
            case "/robot/v1/robot/modifyVersion": {
                // no robot code in the request: applies to every robot of the signed-in user
                User u = q.user();
                robots.values().stream().filter(r -> u.userCode.equals(r.userCode)).forEach(r -> r.info.put("currentVersion", b.getString("currentVersion")));
                return null;
            }
            case "/app/v1/robot/verifySensitive": {
                q.robot(b.getString("robotCode"));
                String content = String.valueOf(b.getString("content")).toLowerCase();
                for (Object w : data.getJSONArray("sensitiveWords")) {
                    if (content.contains(String.valueOf(w))) throw new ApiError(40001, "This name contains words that can't be used");
                }
                return null;
            }
            case "/app/v1/robot/track": {
                Robot r = q.robot(b.getString("robotCode"));
                if (Integer.valueOf(1).equals(b.getInteger("isChristmasClick"))) r.christmasClicks++;
                return null;
            }
            case "/app/v1/robot/challengePowerList": return powerList(q.robot(b.getString("robotCode")));
            case "/app/v1/robot/challengeClaimReward": return claimReward(q.robot(b.getString("robotCode")));

            // ---------------- dreams
            case "/app/v1/robot/dreamPageList": {
                JSONObject form = b.getJSONObject("form") == null ? new JSONObject() : b.getJSONObject("form");
                Robot r = q.robot(form.getString("robotCode"));
                JSONArray states = form.getJSONArray("dreamStateList");
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject d : dreams.values()) {
                    if (!r.robotCode.equals(d.getString("robotCode"))) continue;
                    if (form.getInteger("dreamType") != null && !form.getInteger("dreamType").equals(d.getInteger("dreamType"))) continue;
                    if (states != null && !states.isEmpty() && !states.contains(d.getInteger("dreamState"))) continue;
                    list.add(dreamJson(d, q));
                }
                list.sort(Comparator.comparing((JSONObject d) -> d.getIntValue("id")).reversed());
                return page(list, b.getInteger("pageNum"), b.getInteger("pageSize"));
            }
            case "/app/v1/robot/dreamAccess": {
                JSONObject d = dream(b.getString("dreamCode"), q);
                d.put("isAccess", 1);
                d.put("isVisit", 1);
                d.put("costType", b.getInteger("costType"));
                return dreamJson(d, q);
            }
            case "/app/v1/robot/dreamBatchVisit":
            case "/app/v1/robot/dreamBatchDelete": {
                JSONArray codes = q.json instanceof JSONArray ? (JSONArray) q.json : new JSONArray();
                for (Object code : codes) {
                    JSONObject d = dream(String.valueOf(code), q);
                    if (path.endsWith("Visit")) d.put("isVisit", 1); else dreams.remove(d.getString("dreamCode"));
                }
                return null;
            }
            case "/app/v1/robot/existNewDream": {
                Robot r = q.robot(b.getString("robotCode"));
                int latest = b.getIntValue("latestDreamTimestamp");
                return dreams.values().stream().anyMatch(d -> r.robotCode.equals(d.getString("robotCode"))
                        && d.getIntValue("dreamState") == 3 && d.getIntValue("sourceDateTimestamp") > latest);
            }

            // ---------------- points, lottery
            case "/app/v1/point/list":
            case "/app/v1/point/listByDay": {
                Robot r = q.robot(b.getString("robotCode"));
                JSONArray types = b.getJSONArray("pointTypeSet");
                long from = b.getLongValue("timestampStart"), to = b.getLong("timestampEnd") == null ? Long.MAX_VALUE : b.getLong("timestampEnd");
                List<JSONObject> list = new ArrayList<>();
                for (int i = r.points.size() - 1; i >= 0; i--) {
                    Point p = r.points.get(i);
                    if (!p.grow || p.ts < from || p.ts > to || (types != null && !types.contains(p.type))) continue;
                    JSONObject o = new JSONObject();
                    o.put("pointType", p.type);
                    o.put("change", p.change);
                    o.put("timestamp", p.ts);
                    o.put("date", TIME.format(LocalDateTime.ofEpochSecond(p.ts, 0, zone(r))));
                    o.put("contentText", p.text);
                    list.add(o);
                }
                return list;
            }
            case "/app/v1/point/listByMonth": {
                Robot r = q.robot(b.getString("robotCode"));
                long from = b.getLongValue("timestampStart"), to = b.getLong("timestampEnd") == null ? Long.MAX_VALUE : b.getLong("timestampEnd");
                TreeMap<LocalDate, Integer> days = new TreeMap<>(Comparator.reverseOrder());
                for (Point p : r.points) if (p.grow && p.ts >= from && p.ts <= to) days.merge(day(p.ts, zone(r)), p.change, Integer::sum);
                List<JSONObject> list = new ArrayList<>();
                int limit = data.getIntValue("dailyPointLimit");
                days.forEach((d, sum) -> {
                    JSONObject o = new JSONObject();
                    o.put("dayStartTimestamp", d.atStartOfDay().toEpochSecond(zone(r)));
                    o.put("pointDate", DAY.format(d));
                    o.put("todayPoint", sum);
                    o.put("todayGrowPoint", sum);
                    o.put("reachLimit", sum >= limit);
                    o.put("taskDone", sum >= limit ? 1 : 0);
                    list.add(o);
                });
                return list;
            }
            case "/app/v1/point/syncPointData": publishPoints(q.robot(b.getString("robotCode"))); return null;
            case "/app/v1/point/prize": return draw(q.robot(b.getString("robotCode")), b.getString("poolCode"), q);
            case "/app/v1/point/probability": {
                Robot r = q.robot(b.getString("robotCode"));
                String poolCode = b.getString("poolCode");
                JSONObject pool = pool(poolCode);
                int high = data.getJSONObject("lottery").getIntValue("highGrade");
                double left = 0, leftHigh = 0;
                for (String code : pool.keySet()) {
                    if (r.owned.contains(code)) continue;
                    left += pool.getDoubleValue(code);
                    if (res(code).getIntValue("resGrade") >= high) leftHigh += pool.getDoubleValue(code);
                }
                JSONObject o = new JSONObject();
                o.put("first", r.prizeHistory.stream().noneMatch(h -> poolCode.equals(h.getString("poolCode"))));
                o.put("prizePercent", left == 0 ? "" : String.valueOf(Math.round(leftHigh * 100 / left)));
                return o;
            }
            case "/app/v1/point/exchangeDreamTotalCount": {
                Robot r = q.robot(b.getString("robotCode"));
                int count = b.getIntValue("exchangeCount");
                if (count <= 0) throw new ApiError(40000, "Invalid count");
                spend(r, count * data.getJSONObject("config").getJSONObject("dream").getIntValue("dreamCostPoint"), 23, "Photo paper x" + count);
                r.info.put("dreamTotalCount", r.info.getIntValue("dreamTotalCount") + count);
                return null;
            }
            case "/app/v1/developer/chargePrizePoint": {
                Robot r = q.robot(b.getString("robotCode"));
                addPoint(r, 21, data.getIntValue("developerChargePoints"), "Developer charge", false);
                publishPoints(r);
                return null;
            }

            // ---------------- resources
            case "/app/v1/res/themeList": {
                List<JSONObject> list = new ArrayList<>();
                for (Object t : data.getJSONArray("themes")) {
                    JSONObject o = (JSONObject) ((JSONObject) t).clone();
                    o.put("themeAvatar", q.base + o.getString("themeAvatar"));
                    shelf(o, o.getString("onShelf"));
                    list.add(o);
                }
                return list;
            }
            case "/app/v1/res/robotThemeResList":
            case "/app/v1/res/userFavorResList":
            case "/app/v1/res/robotOwnedResList": {
                User u = q.user();
                Robot r = b.getString("robotCode") == null ? null : q.robot(b.getString("robotCode"));
                Integer type = b.getInteger("resType");
                String theme = b.getString("themeCode");
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject res : allRes()) {
                    if (type != null && !type.equals(res.getInteger("resType"))) continue;
                    if (path.endsWith("robotThemeResList") && theme != null && !theme.equals(res.getString("themeCode"))) continue;
                    if (path.endsWith("userFavorResList") && !u.favors.contains(res.getString("resCode"))) continue;
                    if (path.endsWith("robotOwnedResList") && !unlocked(res, r)) continue;
                    list.add(resJson(res, r, u, q));
                }
                return list;
            }
            case "/app/v1/res/robotStatistic": {
                Robot r = q.robot(b.getString("robotCode"));
                JSONObject o = new JSONObject();
                String theme = data.getJSONArray("themes").stream().map(t -> ((JSONObject) t).getString("onShelf")).max(String::compareTo).orElse(null);
                latestShelf(o, "theme", theme);
                latestShelf(o, "voice", allRes().stream().filter(x -> x.getIntValue("resType") == 3).map(x -> x.getString("onShelf")).max(String::compareTo).orElse(null));
                latestShelf(o, "skill", allRes().stream().filter(x -> x.getIntValue("resType") == 2).map(x -> x.getString("onShelf")).max(String::compareTo).orElse(null));
                o.put("skillUnlockedCount", allRes().stream().filter(x -> x.getIntValue("resType") == 2 && unlocked(x, r)).count());
                return o;
            }
            case "/app/v1/res/robotGestureList":
            case "/app/v1/res/robotSkillList": {
                User u = q.user();
                // no robot code in the request: the user's first bound robot decides what is unlocked
                Robot r = robots.values().stream().filter(x -> u.userCode.equals(x.userCode)).findFirst().orElse(null);
                int current = r == null ? 1 : skillPeriod(r);
                TreeMap<Integer, JSONObject> periods = new TreeMap<>();
                for (JSONObject res : allRes()) {
                    if (res.getIntValue("resType") != 2) continue;
                    JSONObject g = periods.computeIfAbsent(res.getIntValue("skillPeriod"), k -> {
                        JSONObject n = new JSONObject();
                        n.put("skillPeriod", k);
                        n.put("skillList", new JSONArray());
                        return n;
                    });
                    g.getJSONArray("skillList").add(resJson(res, r, u, q));
                }
                if (path.endsWith("robotSkillList")) return new ArrayList<>(periods.values());
                JSONObject g = periods.get(current);
                return g != null ? g : periods.firstEntry().getValue();
            }
            case "/app/v1/res/poolPageResList": {
                JSONObject form = b.getJSONObject("form") == null ? new JSONObject() : b.getJSONObject("form");
                String poolCode = form.getString("poolCode");
                JSONObject pool = pool(poolCode);
                double total = pool.values().stream().mapToDouble(v -> ((Number) v).doubleValue()).sum();
                List<JSONObject> list = new ArrayList<>();
                for (String code : pool.keySet()) {
                    JSONObject o = resJson(res(code), null, null, q);
                    o.put("poolCode", poolCode);
                    o.put("percent", Math.round(pool.getDoubleValue(code) * 10000 / total) / 10000.0);
                    list.add(o);
                }
                list.sort(Comparator.comparing((JSONObject o) -> o.getIntValue("resGrade")).reversed());
                return page(list, b.getInteger("pageNum"), b.getInteger("pageSize"));
            }
            case "/app/v1/res/poolPrizePageResList": {
                JSONObject form = b.getJSONObject("form") == null ? new JSONObject() : b.getJSONObject("form");
                Robot r = q.robot(form.getString("robotCode"));
                List<JSONObject> list = new ArrayList<>();
                for (int i = r.prizeHistory.size() - 1; i >= 0; i--) {
                    JSONObject h = r.prizeHistory.get(i);
                    if (form.getString("poolCode") != null && !form.getString("poolCode").equals(h.getString("poolCode"))) continue;
                    JSONObject res = res(h.getString("resCode"));
                    JSONObject o = new JSONObject();
                    for (String k : new String[] {"resCode", "resType", "resName", "resGrade"}) o.put(k, res.get(k));
                    o.put("createTimestamp", h.getLong("ts"));
                    o.put("createTime", TIME.format(LocalDateTime.ofEpochSecond(h.getLong("ts"), 0, zone(r))));
                    list.add(o);
                }
                return page(list, b.getInteger("pageNum"), b.getInteger("pageSize"));
            }

            // ---------------- versions
            case "/app/v1/upgrade/latestVersion": {
                JSONObject v = appVersion(b.getInteger("clientType") == null ? 2 : b.getInteger("clientType"));
                String current = first(b.getString("currentVersion"), version);
                JSONObject o = new JSONObject();
                for (String k : new String[] {"clientType", "version", "minRobotVersion", "minAndroidVersion", "content"}) o.put(k, v.get(k));
                String file = "app-" + v.getString("version") + ".apk";
                o.put("url", q.base + "/download/" + file);
                o.put("fileMd5", md5(placeholder(file)));
                o.put("fileSize", (long) placeholder(file).length);
                o.put("isForceUpdate", current != null && cmp(current, v.getString("minAndroidVersion")) < 0 ? 1 : v.getIntValue("isForceUpdate"));
                o.put("isLatest", current != null && cmp(current, v.getString("version")) >= 0 ? 1 : 0);
                return o;
            }
            case "/app/v1/upgrade/appLatestVersion": {
                JSONObject fw = data.getJSONObject("firmware");
                String[] parts = fw.getString("version").split("\\.");
                JSONObject o = new JSONObject();
                o.put("version", fw.getString("version"));
                o.put("versionMajor", Integer.parseInt(parts[0]));
                o.put("versionMinor", Integer.parseInt(parts[1]));
                o.put("versionRevision", Integer.parseInt(parts[2]));
                o.put("versionType", 1);
                o.put("versionState", 1);
                o.put("language", first(b.getString("currentLanguage"), fw.getString("language")));
                String file = "firmware-" + fw.getString("version") + ".bin";
                o.put("fileUrl", q.base + "/download/" + file);
                o.put("fileMd5", md5(placeholder(file)));
                o.put("fileSize", placeholder(file).length);
                o.put("content", fw.getString("content"));
                return o;
            }
            case "/app/v1/upgrade/appLatestAppVersion": {
                String robotVersion = b.getString("currentRobotVersion"); // the app sends none until the robot reports it
                JSONObject best = null;
                for (Object x : data.getJSONArray("appVersions")) {
                    JSONObject v = (JSONObject) x;
                    if ((robotVersion == null || cmp(robotVersion, v.getString("minRobotVersion")) >= 0 && cmp(robotVersion, v.getString("maxRobotVersion")) <= 0)
                            && (best == null || cmp(v.getString("version"), best.getString("version")) > 0)) best = v;
                }
                if (best == null) return null;
                JSONObject o = new JSONObject();
                for (String k : new String[] {"platform", "version", "content", "minRobotVersion", "maxRobotVersion"}) o.put(k, best.get(k));
                o.put("versionState", 1);
                o.put("isForce", version != null && cmp(version, best.getString("version")) >= 0 ? 2 : best.getIntValue("isForceUpdate")); // 2: the app is current
                return o;
            }

            // ---------------- robot side (no user token)
            case "/robot/v1/robot/bind": {
                JSONObject o = new JSONObject();
                o.put("robotCode", bindRobot(b.getString("qrText"), b.getString("macAddress"), b.getString("serialNo")));
                o.put("userCode", robots.get(o.getString("robotCode")).userCode);
                return o;
            }
            case "/robot/v1/point/report": return addPoint(b.getString("robotCode"), b.getIntValue("pointType"), b.getIntValue("change"), b.getString("contentText"));
            case "/robot/v1/robot/dream": {
                JSONObject o = new JSONObject();
                o.put("dreamCode", addDream(b.getString("robotCode"), b.getString("targetText")));
                return o;
            }
            case "/robot/v1/robot/power": addPower(b.getString("robotCode"), b.getDoubleValue("duration")); return null;
            case "/robot/v1/robot/version": robotByCode(b.getString("robotCode")).info.put("currentVersion", b.getString("currentVersion")); return null;
            default: throw new ApiError(40400, "No such path: " + path);
        }
    }

    // ---------------------------------------------------------------- accounts, captchas, tokens

    private static String target(JSONObject b) {
        Integer mode = b.getInteger("captchaSendMode");
        String email = blankToNull(b.getString("email")), mobile = blankToNull(b.getString("mobile"));
        String t = mode != null && mode == 2 ? first(mobile, email) : first(email, mobile);
        if (t == null) throw new ApiError(40000, "Email or mobile number is required");
        return t.trim().toLowerCase();
    }

    private static User findUser(String who) {
        for (User u : users.values()) {
            if (who.equalsIgnoreCase(u.email) || who.equals(u.mobile) || who.equalsIgnoreCase(u.username)) return u;
        }
        return null;
    }

    private static Object getCaptcha(JSONObject b, Req q) {
        String target = target(b);
        int biz = b.getIntValue("captchaBizType");
        User u = findUser(target);
        if ((biz == 1 || biz == 4) && u != null) throw new ApiError(20001, "This account is already registered");
        if ((biz == 3 || biz == 5 || biz == 6) && u == null) throw new ApiError(20002, "Account not found");
        String key = biz + ":" + target;
        String[] old = captchas.get(key);
        if (old != null && now() - Long.parseLong(old[1]) < data.getIntValue("captchaResendSeconds")) {
            throw new ApiError(20009, "A verification code was already sent, please use it");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        captchas.put(key, new String[] {code, String.valueOf(now())});
        log("CAPTCHA " + code + " for " + target + " (type " + biz + ", valid " + data.getIntValue("captchaValidSeconds") + " s)");
        return null;
    }

    private static void checkCaptcha(JSONObject b, boolean consume) {
        String key = b.getIntValue("captchaBizType") + ":" + target(b);
        String[] c = captchas.get(key);
        if (c == null || now() - Long.parseLong(c[1]) > data.getIntValue("captchaValidSeconds") || !c[0].equals(b.getString("code"))) {
            throw new ApiError(20004, "Incorrect or expired verification code");
        }
        if (consume) captchas.remove(key);
    }

    /** resetWay 2 = password, else the captcha of this type sent to the user's own address. */
    private static void verifyWay(User u, JSONObject b, int bizType) {
        if (Integer.valueOf(2).equals(b.getInteger("resetWay"))) {
            checkPassword(u, b);
            return;
        }
        b.put("captchaBizType", bizType);
        checkCaptcha(b, true);
    }

    private static void checkPassword(User u, JSONObject b) {
        String md5 = decrypt(b.getString("password"));
        if (md5 == null || !md5.equals(u.pwdMd5)) throw new ApiError(20003, "Incorrect password");
    }

    private static String password(String aes) {
        String md5 = decrypt(aes);
        if (md5 == null || md5.isBlank()) throw new ApiError(40000, "Invalid password");
        return md5;
    }

    private static User newUser(JSONObject b, String target) {
        User u = new User();
        u.userCode = "U" + hex(5);
        if (target.contains("@")) u.email = target; else u.mobile = target;
        u.nickname = target.contains("@") ? target.substring(0, target.indexOf('@')) : "User" + target.substring(Math.max(0, target.length() - 4));
        users.put(u.userCode, u);
        log("account " + u.userCode + " created for " + target);
        return u;
    }

    private static JSONObject login(User u, Req q) {
        tokens.values().removeIf(u.userCode::equals);
        String token = hex(16);
        tokens.put(token, u.userCode);
        u.zone = q.zone();
        JSONObject o = userJson(u);
        o.put("token", token);
        JSONObject msg = new JSONObject();
        msg.put("tag", "login");
        msg.put("msgId", String.valueOf(System.currentTimeMillis()));
        msg.put("token", token);
        publish("user/" + u.userCode + "/ctrl/login", msg, true);
        return o;
    }

    private static JSONObject userJson(User u) {
        JSONObject o = new JSONObject();
        o.put("userCode", u.userCode);
        o.put("email", u.email);
        o.put("mobile", u.mobile);
        o.put("username", u.username);
        o.put("nickname", u.nickname);
        o.put("avatar", u.avatar);
        return o;
    }

    // ---------------------------------------------------------------- robots, points

    private static Robot robotByCode(String robotCode) {
        Robot r = robotCode == null ? null : robots.get(robotCode);
        if (r == null) throw new ApiError(40400, "Robot not found");
        return r;
    }

    /** New or factory-reset robot: default settings, free resources, no points or dreams. */
    private static void freshRobot(Robot r) {
        r.info = (JSONObject) data.getJSONObject("newRobot").clone();
        if (r.info.get("dream") instanceof String) r.info.put("dream", Integer.parseInt(r.info.getString("dream")));
        r.owned.clear();
        for (JSONObject res : allRes()) if (res.getBooleanValue("free")) r.owned.add(res.getString("resCode"));
        r.points.clear();
        r.prizePoints = 0;
        r.prizeHistory.clear();
        r.power.clear();
        r.claimed.clear();
        dreams.values().removeIf(d -> r.robotCode.equals(d.getString("robotCode")));
        for (Object text : data.getJSONArray("welrirelDreams")) newDream(r, 2, String.valueOf(text));
    }

    private static JSONObject robotJson(Robot r) {
        JSONObject o = (JSONObject) r.info.clone();
        o.put("robotCode", r.robotCode);
        o.put("macAddress", r.macAddress);
        o.put("serialNo", r.serialNo);
        o.put("createTimestamp", r.createTs);
        o.put("createTime", r.createTs * 1000);
        o.put("skillPeriod", skillPeriod(r));
        o.put("totalPoint", r.prizePoints);
        o.putAll(pointTotals(r));
        String fw = data.getJSONObject("firmware").getString("version");
        if (o.getString("upgradeVersion") == null && cmp(String.valueOf(o.getString("currentVersion")), fw) < 0) o.put("upgradeVersion", fw);
        JSONArray names = new JSONArray();
        for (Object x : data.getJSONArray("asrNames")) {
            JSONObject n = (JSONObject) ((JSONObject) x).clone();
            n.put("selected", n.getString("dictKey").equals(r.info.getString("asrNameDictKey")) ? 1 : 0);
            names.add(n);
        }
        o.put("asrNameList", names);
        return o;
    }

    private static ZoneOffset zone(Robot r) {
        User u = r.userCode == null ? null : users.get(r.userCode);
        return u == null ? ZoneOffset.UTC : u.zone;
    }

    private static LocalDate today(Robot r) {
        return day(now(), zone(r));
    }

    private static LocalDate day(long ts, ZoneOffset zone) {
        return LocalDateTime.ofEpochSecond(ts, 0, zone).toLocalDate();
    }

    private static int growSum(Robot r, LocalDate only) {
        int sum = 0;
        for (Point p : r.points) if (p.grow && (only == null || day(p.ts, zone(r)).equals(only))) sum += p.change;
        return sum;
    }

    /** Grow points count towards the daily limit and can be spent; other changes only move spendable points. */
    private static void addPoint(Robot r, int type, int change, String text, boolean grow) {
        if (grow) change = Math.min(change, data.getIntValue("dailyPointLimit") - growSum(r, today(r)));
        if (change == 0 || (grow && change < 0)) return;
        Point p = new Point();
        p.type = type;
        p.change = change;
        p.ts = now();
        p.text = text;
        p.grow = grow;
        r.points.add(p);
        r.prizePoints += change;
    }

    private static void spend(Robot r, int cost, int type, String text) {
        if (r.prizePoints < cost) throw new ApiError(30003, "Not enough points");
        addPoint(r, type, -cost, text, false);
    }

    private static JSONObject pointTotals(Robot r) {
        JSONObject o = new JSONObject();
        o.put("totalPrizePoint", String.valueOf(r.prizePoints));
        o.put("totalGrowPoint", String.valueOf(growSum(r, null)));
        o.put("todayGrowPoint", String.valueOf(growSum(r, today(r))));
        return o;
    }

    private static void publishPoints(Robot r) {
        JSONObject msg = pointTotals(r);
        msg.put("tag", "point");
        msg.put("msgId", String.valueOf(System.currentTimeMillis()));
        publish("robot/" + r.robotCode + "/point", msg, true); // retained, as the robot reports it
    }

    private static int skillPeriod(Robot r) {
        int grow = growSum(r, null), period = 0;
        for (Object t : data.getJSONArray("skillPeriodPoints")) if (grow >= ((Number) t).intValue()) period++;
        return Math.max(1, period);
    }

    private static JSONObject draw(Robot r, String poolCode, Req q) {
        JSONObject pool = pool(poolCode);
        List<String> left = new ArrayList<>();
        double total = 0;
        for (String code : pool.keySet()) {
            if (!r.owned.contains(code)) {
                left.add(code);
                total += pool.getDoubleValue(code);
            }
        }
        if (left.isEmpty()) throw new ApiError(30004, "You have collected every prize");
        spend(r, data.getJSONObject("lottery").getIntValue("cost"), 22, "Lucky draw");
        double pick = RANDOM.nextDouble() * total;
        String won = left.get(left.size() - 1);
        for (String code : left) {
            pick -= pool.getDoubleValue(code);
            if (pick < 0) { won = code; break; }
        }
        r.owned.add(won);
        JSONObject h = new JSONObject();
        h.put("poolCode", poolCode);
        h.put("resCode", won);
        h.put("ts", now());
        r.prizeHistory.add(h);
        publishPoints(r);
        JSONObject res = res(won);
        JSONObject o = new JSONObject();
        o.put("prizeType", res.getInteger("resType"));
        o.put("prize", resJson(res, r, users.get(r.userCode), q));
        return o;
    }

    private static List<JSONObject> powerList(Robot r) {
        JSONObject ch = data.getJSONObject("config").getJSONObject("challenge");
        LocalDate today = today(r);
        List<JSONObject> list = new ArrayList<>();
        for (LocalDate d = today.plusDays(ch.getIntValue("startDay")); !d.isAfter(today.plusDays(ch.getIntValue("endDay"))); d = d.plusDays(1)) {
            double hours = r.power.getOrDefault(d, 0.0);
            JSONObject o = new JSONObject();
            o.put("powerDate", d + " 00:00:00");
            o.put("duration", (float) hours);
            o.put("robotCode", r.robotCode);
            // 1 claimed, 2 can be claimed (the screen also checks the hours), 3 missed, 0 not yet
            o.put("rewardState", r.claimed.contains(d) ? 1 : !d.isAfter(today) && hours >= ch.getIntValue("dailyDurationHour") ? 2 : d.isBefore(today) ? 3 : 0);
            list.add(o);
        }
        return list;
    }

    private static Object claimReward(Robot r) {
        JSONObject ch = data.getJSONObject("config").getJSONObject("challenge");
        int claimed = 0;
        for (JSONObject o : powerList(r)) {
            if (o.getIntValue("rewardState") != 2) continue;
            r.claimed.add(LocalDate.parse(o.getString("powerDate").substring(0, 10)));
            addPoint(r, 20, ch.getIntValue("dailyRewardPoint"), "Power-on challenge", false);
            claimed++;
        }
        if (claimed == 0) throw new ApiError(30006, "No reward to claim");
        if (r.claimed.size() >= ch.getIntValue("dailyContinueDay")) r.owned.add(ch.getString("prize"));
        publishPoints(r);
        return null;
    }

    // ---------------------------------------------------------------- dreams

    private static JSONObject newDream(Robot r, int type, String text) {
        long ts = now();
        JSONObject d = new JSONObject();
        d.put("id", ++dreamIds);
        d.put("dreamCode", "D" + dreamIds + hex(4));
        d.put("robotCode", r.robotCode);
        d.put("dreamType", type);
        d.put("dreamState", 3);
        d.put("isVisit", 2);
        d.put("isAccess", 2);
        d.put("costType", 0);
        d.put("targetText", text);
        d.put("targetImgTag", r.info.getString("nickname"));
        d.put("dreamDate", DAY.format(day(ts, zone(r))));
        d.put("sourceDate", TIME.format(LocalDateTime.ofEpochSecond(ts, 0, zone(r))));
        d.put("sourceDateTimestamp", (int) ts);
        dreams.put(d.getString("dreamCode"), d);
        log("dream " + d.getString("dreamCode") + " for robot " + r.robotCode + ": " + text);
        return d;
    }

    private static JSONObject dream(String code, Req q) {
        JSONObject d = dreams.get(code);
        if (d == null) throw new ApiError(40400, "Dream not found");
        q.robot(d.getString("robotCode"));
        return d;
    }

    private static JSONObject dreamJson(JSONObject d, Req q) {
        JSONObject o = (JSONObject) d.clone();
        o.put("targetImg", q.base + "/dream/" + d.getString("dreamCode") + ".png");
        return o;
    }

    private static JSONObject page(List<JSONObject> all, Integer pageNum, Integer pageSize) {
        int num = pageNum == null || pageNum < 1 ? 1 : pageNum, size = pageSize == null || pageSize < 1 ? 10 : pageSize;
        List<JSONObject> list = all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size));
        JSONObject o = new JSONObject();
        o.put("pageNum", num);
        o.put("pageSize", size);
        o.put("size", list.size());
        o.put("total", all.size());
        o.put("pages", (all.size() + size - 1) / size);
        o.put("list", new ArrayList<>(list));
        return o;
    }

    // ---------------------------------------------------------------- resources, tickets, config

    private static List<JSONObject> allRes() {
        return data.getJSONArray("res").toJavaList(JSONObject.class);
    }

    private static JSONObject res(String code) {
        for (JSONObject r : allRes()) if (r.getString("resCode").equals(code)) return r;
        throw new ApiError(40400, "Resource not found: " + code);
    }

    private static JSONObject pool(String poolCode) {
        JSONObject pool = poolCode == null ? null : data.getJSONObject("pools").getJSONObject(poolCode);
        if (pool == null) throw new ApiError(40400, "Pool not found");
        return pool;
    }

    private static boolean unlocked(JSONObject res, Robot r) {
        if (r == null) return false;
        if (r.owned.contains(res.getString("resCode"))) return true;
        return res.getIntValue("resType") == 2 && res.getIntValue("skillPeriod") <= skillPeriod(r);
    }

    private static JSONObject resJson(JSONObject res, Robot r, User u, Req q) {
        JSONObject o = new JSONObject();
        for (String k : new String[] {"resCode", "resType", "resName", "resDesc", "resGrade", "themeCode", "mqttOrder", "sortId"}) o.put(k, res.get(k));
        String code = res.getString("resCode");
        for (Map.Entry<String, Object> p : data.getJSONObject("pools").entrySet()) if (((JSONObject) p.getValue()).containsKey(code)) o.put("poolCode", p.getKey());
        o.put("prizePoint", data.getJSONObject("lottery").getIntValue("cost"));
        if (res.getIntValue("resType") == 1) {
            o.put("appResEye", q.base + "/res/" + code + "_eye.png");
            o.put("appResPupil", q.base + "/res/" + code + "_pupil.png");
        } else {
            o.put("appResEye", q.base + "/res/" + code + ".png");
            o.put("appResPupil", q.base + "/res/" + code + ".png");
        }
        if (res.getIntValue("resType") == 3) o.put("appResVoice", q.base + "/res/" + code + ".mp3");
        String zip = code + ".zip";
        o.put("robotResZip", q.base + "/res/" + zip);
        o.put("robotResSize", (long) placeholder(zip).length);
        o.put("robotResMd5", md5(placeholder(zip)));
        shelf(o, res.getString("onShelf"));
        o.put("isUnlocked", unlocked(res, r));
        o.put("isFavor", u != null && u.favors.contains(code));
        return o;
    }

    private static void shelf(JSONObject o, String day) {
        o.remove("onShelf");
        o.put("onShelfTime", day + " 00:00:00");
        o.put("onShelfTimestamp", LocalDate.parse(day).atStartOfDay().toEpochSecond(ZoneOffset.UTC));
    }

    private static void latestShelf(JSONObject o, String prefix, String day) {
        if (day == null) return;
        o.put(prefix + "OnShelfTime", day + " 00:00:00");
        o.put(prefix + "OnShelfTimestamp", LocalDate.parse(day).atStartOfDay().toEpochSecond(ZoneOffset.UTC));
    }

    private static JSONObject config(Req q) {
        JSONObject cfg = data.getJSONObject("config");
        ZoneOffset z = q.zone();
        LocalDate today = LocalDate.now(z);
        JSONObject dream = (JSONObject) cfg.getJSONObject("dream").clone();
        dream.put("dreamVideo", q.base + dream.getString("dreamVideo"));
        JSONObject ch = cfg.getJSONObject("challenge");
        JSONObject challenge = new JSONObject();
        challenge.put("powerOnSwitchStartTimestamp", (int) today.plusDays(ch.getIntValue("switchStartDay")).atStartOfDay().toEpochSecond(z));
        challenge.put("powerOnSwitchEndTimestamp", (int) today.plusDays(ch.getIntValue("switchEndDay") + 1).atStartOfDay().toEpochSecond(z) - 1);
        challenge.put("powerOnStartTimestamp", (int) today.plusDays(ch.getIntValue("startDay")).atStartOfDay().toEpochSecond(z));
        challenge.put("powerOnEndTimestamp", (int) today.plusDays(ch.getIntValue("endDay") + 1).atStartOfDay().toEpochSecond(z) - 1);
        for (String k : new String[] {"dailyDurationHour", "dailyContinueDay", "dailyRewardPoint"}) challenge.put(k, ch.getInteger(k));
        JSONObject fb = cfg.getJSONObject("feedback");
        JSONObject feedback = new JSONObject();
        feedback.put("brainInnovateStartTimestamp", (int) today.plusDays(fb.getIntValue("startDay")).atStartOfDay().toEpochSecond(z));
        feedback.put("brainInnovateEndTimestamp", (int) today.plusDays(fb.getIntValue("endDay") + 1).atStartOfDay().toEpochSecond(z) - 1);
        JSONObject o = new JSONObject();
        o.put("dream", dream);
        o.put("challenge", challenge);
        o.put("feedback", feedback);
        o.put("prize", resJson(res(ch.getString("prize")), null, q.userOrNull(), q));
        return o;
    }

    private static JSONObject appVersion(int clientType) {
        for (Object x : data.getJSONArray("appVersions")) if (((JSONObject) x).getIntValue("clientType") == clientType) return (JSONObject) x;
        throw new ApiError(40400, "No version for client type " + clientType);
    }

    private static JSONObject ticket(String hashOrCode) {
        for (Object x : data.getJSONArray("tickets")) {
            JSONObject t = (JSONObject) x;
            if (t.getString("ticketHashCode").equalsIgnoreCase(String.valueOf(hashOrCode).trim()) || t.getString("ticketCode").equalsIgnoreCase(String.valueOf(hashOrCode).trim())) return t;
        }
        throw new ApiError(30001, "Invalid code");
    }

    /** 1 unused, 2 used, 3 expired. */
    private static int ticketState(JSONObject t) {
        if (ticketUse.containsKey(t.getString("ticketHashCode"))) return 2;
        return LocalDate.now(ZoneOffset.UTC).isAfter(startDay.plusDays(t.getIntValue("periodToDay"))) ? 3 : 1;
    }

    private static JSONObject ticketDetail(JSONObject t, Req q) {
        User u = q.user();
        JSONObject tpl = new JSONObject();
        tpl.put("templateCode", t.getString("templateCode"));
        tpl.put("ticketType", t.getInteger("ticketType"));
        tpl.put("ticketValue", t.getString("ticketValue"));
        tpl.put("periodFrom", startDay.minusDays(30) + " 00:00:00");
        tpl.put("periodTo", startDay.plusDays(t.getIntValue("periodToDay")) + " 23:59:59");
        tpl.put("sentCount", 1);
        tpl.put("verifiedCount", ticketUse.containsKey(t.getString("ticketHashCode")) ? 1 : 0);
        JSONObject ticket = new JSONObject();
        for (String k : new String[] {"ticketCode", "ticketHashCode", "templateCode"}) ticket.put(k, t.getString(k));
        ticket.put("ticketState", ticketState(t));
        JSONObject use = ticketUse.get(t.getString("ticketHashCode"));
        if (use != null) ticket.putAll(use);
        JSONObject o = new JSONObject();
        o.put("ticketTemplate", tpl);
        o.put("ticket", ticket);
        if (t.getIntValue("ticketType") == 1) o.put("res", resJson(res(t.getString("ticketValue")), null, u, q));
        return o;
    }

    private static Object verifyTicket(JSONObject b, Req q) {
        Robot r = q.robot(b.getString("robotCode"));
        JSONObject t = ticket(b.getString("ticketHashCode"));
        int state = ticketState(t);
        if (state == 2) throw new ApiError(30002, "This code has already been used");
        if (state == 3) throw new ApiError(30005, "This code has expired");
        if (t.getIntValue("ticketType") == 1) r.owned.add(res(t.getString("ticketValue")).getString("resCode"));
        else {
            addPoint(r, 24, Integer.parseInt(t.getString("ticketValue")), "Redeem code", false);
            publishPoints(r);
        }
        JSONObject use = new JSONObject();
        use.put("usedTime", TIME.format(LocalDateTime.now(ZoneOffset.UTC)));
        use.put("usedUserCode", r.userCode);
        use.put("usedRobotCode", r.robotCode);
        ticketUse.put(t.getString("ticketHashCode"), use);
        return null;
    }

    // ---------------------------------------------------------------- files

    private static Object upload(Req q) throws IOException {
        q.user();
        String ct = String.valueOf(q.header("Content-Type"));
        if (!ct.startsWith("multipart/")) throw new ApiError(40000, "No file in the request");
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(q.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("filename=")) continue;
            String name = part.substring(0, head).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            name = name.isBlank() ? "file" : Path.of(name).getFileName().toString();
            String body = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = body.getBytes(StandardCharsets.ISO_8859_1);
            String fileCode = "F" + hex(8);
            Files.write(fileDir.resolve(fileCode), bytes);
            files.put(fileCode, name);
            JSONObject o = new JSONObject();
            o.put("fileCode", fileCode);
            o.put("bizType", q.query().get("bizType"));
            o.put("fileName", name);
            o.put("filePath", q.base + "/files/" + fileCode + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
            o.put("fileSize", (long) bytes.length);
            o.put("fileMd5", md5(bytes));
            return o;
        }
        throw new ApiError(40000, "No file in the request");
    }

    /** GET: uploaded files, dream pictures, resource and download placeholders. */
    private static byte[] download(String path) throws IOException {
        String[] p = path.split("/");
        if (p.length == 4 && p[1].equals("files")) {
            synchronized (Backend.class) {
                if (!files.containsKey(p[2])) return null;
            }
            return Files.readAllBytes(fileDir.resolve(p[2]));
        }
        if (p.length == 3 && p[1].equals("dream")) {
            JSONObject d;
            synchronized (Backend.class) {
                d = dreams.get(p[2].replace(".png", ""));
            }
            return d == null ? null : png(d.getString("dreamCode") + d.getString("targetText"));
        }
        if (p.length == 3 && (p[1].equals("res") || p[1].equals("download"))) return placeholder(p[2]);
        return null;
    }

    private static byte[] placeholder(String name) {
        return name.endsWith(".png") ? png(name) : ("placeholder " + name + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /** A plain 256x256 two-colour gradient, colours taken from the seed. */
    private static byte[] png(String seed) {
        int h = seed.hashCode();
        int[] a = {h & 255, (h >> 8) & 255, (h >> 16) & 255}, c = {255 - a[1], a[2], 255 - a[0]};
        BufferedImage img = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 256; y++) {
            int rgb = 0;
            for (int k = 0; k < 3; k++) rgb = (rgb << 8) | (a[k] + (c[k] - a[k]) * y / 255);
            for (int x = 0; x < 256; x++) img.setRGB(x, y, rgb);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- MQTT

    /** Publishes on the broker getMqtt hands out; skipped (logged) when it isn't up. */
    private static void publish(String topic, JSONObject payload, boolean retained) {
        if (mqttExecutor == null) return;
        byte[] bytes = payload.toJSONString().getBytes(StandardCharsets.UTF_8);
        mqttExecutor.execute(() -> {
            try {
                String broker = "tcp://127.0.0.1:" + System.getProperty("mqtt.port", "1883");
                if (mqtt == null || !mqtt.isConnected() || !mqtt.getServerURI().equals(broker)) {
                    if (mqtt != null) mqtt.close(true);
                    mqtt = new MqttClient(broker, "backend", new MemoryPersistence());
                    MqttConnectOptions o = new MqttConnectOptions();
                    o.setUserName(System.getProperty("mqtt.username", "domon"));
                    o.setPassword(System.getProperty("mqtt.password", "domon-mqtt").toCharArray());
                    o.setConnectionTimeout(3);
                    mqtt.connect(o);
                }
                mqtt.publish(topic, bytes, 1, retained);
                log("MQTT " + topic + " <- " + payload.toJSONString());
            } catch (Exception e) {
                mqtt = null;
                log("MQTT " + topic + " skipped: " + e);
            }
        });
    }

    // ---------------------------------------------------------------- small helpers

    private static String aes(String input, int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec("0123456789ABCDEF".getBytes(StandardCharsets.UTF_8)));
        if (mode == Cipher.ENCRYPT_MODE) return Base64.getEncoder().encodeToString(cipher.doFinal(input.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getDecoder().decode(input)), StandardCharsets.UTF_8);
    }

    static String encrypt(String s) {
        try {
            return aes(s, Cipher.ENCRYPT_MODE);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String s) {
        try {
            return s == null ? null : aes(s, Cipher.DECRYPT_MODE);
        } catch (Exception e) {
            return null;
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compares dotted versions numerically ("1.10.0" > "1.9.2"). */
    private static int cmp(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    private static String first(String... values) {
        for (String v : values) if (v != null && !v.isBlank()) return v;
        return null;
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s;
    }

    private static long now() {
        return Instant.now().getEpochSecond();
    }

    private static void log(String s) {
        System.out.println("[backend] " + s);
    }
}
