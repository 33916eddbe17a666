/*
 * Loads config.properties from the classpath as UTF-8 on the first getInstance call and serves its
 * values as strings.
 */
package cn.com.solvovex.mhsc.utils;

import java.io.InputStreamReader;
import java.util.Properties;

/**
 * The app's settings, read once from config.properties shipped with the app (key=value).
 */
public class AppConfig {
    private static AppConfig instance;
    private final Properties properties = new Properties();

    private AppConfig() {
        // If the resource is absent, getResourceAsStream returns null and the reader constructor
        // throws, so every load problem ends in the IllegalStateException below.
        try (InputStreamReader in = new InputStreamReader(AppConfig.class.getResourceAsStream("/config.properties"), "UTF-8")) {
            properties.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("config.properties is missing", e);
        }
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public String getString(String key) {
        // A missing key gives empty text rather than null.
        return properties.getProperty(key, "");
    }
}
