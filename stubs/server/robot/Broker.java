// Stand-in: the MQTT broker the app's MqttHelper connects to: a real Moquette broker on 127.0.0.1,
// accepting only the user name and password that the backend stand-in hands out via user/getMqtt.
package robot;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public final class Broker {
    public static final String USER = "domon";
    public static final String PASSWORD = "domon-mqtt";

    private static Server server;
    private static int port;

    /**
     * Starts the broker on 127.0.0.1:port (0 = a free port) and returns the port it listens on.
     * Called again, it only points the backend at this broker once more (each Robolectric sandbox
     * runs its own stand-ins, but system properties are shared by the whole JVM).
     */
    public static synchronized int start(int wanted) throws Exception {
        if (server != null) return settings();
        if (wanted == 0) {
            try (ServerSocket s = new ServerSocket(0)) {
                wanted = s.getLocalPort();
            }
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(wanted));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        Server s = new Server();
        s.startServer(new MemoryConfig(p), List.of(), null,
                (clientId, user, pwd) -> USER.equals(user) && pwd != null && Arrays.equals(PASSWORD.getBytes(), pwd), null);
        server = s;
        port = wanted;
        return settings();
    }

    /** Read by the backend stand-in when it answers user/getMqtt and publishes. */
    private static int settings() {
        System.setProperty("mqtt.port", String.valueOf(port));
        System.setProperty("mqtt.username", USER);
        System.setProperty("mqtt.password", PASSWORD);
        return port;
    }

    public static String url() {
        return "tcp://127.0.0.1:" + port;
    }

    public static synchronized void stop() {
        if (server != null) server.stopServer();
        server = null;
    }
}
