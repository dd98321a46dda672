package com.welrirel.domon.model.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Backend environments. Every one reads its base URL and AES key from app-env.properties, shipped
 * with the app (keys base.url and aes.key); the system property app.base.url overrides the URL.
 */
public enum AppEnv {
    DEV("DEV"), TEST("TEST"), RPOD("RPOD"), CN_RPOD("CN_RPOD");

    private static Properties settings;
    private final String env;

    AppEnv(String env) {
        this.env = env;
    }

    public String getEnv() {
        return env;
    }

    public String getBaseUrl() {
        return System.getProperty("app.base.url", setting("base.url"));
    }

    public String getAesKey() {
        return setting("aes.key");
    }

    private static synchronized String setting(String key) {
        if (settings == null) {
            Properties properties = new Properties();
            try (InputStream in = AppEnv.class.getClassLoader().getResourceAsStream("app-env.properties")) {
                properties.load(in);
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("app-env.properties not readable", e);
            }
            settings = properties;
        }
        return settings.getProperty(key);
    }
}
