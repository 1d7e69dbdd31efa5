/*
 * Loads key-value settings from a properties file in the app's assets into a single shared
 * instance, then answers lookups by key. load must run before any lookup, and the base application
 * calls it in onCreate. Until then, or when the file is missing, every lookup returns null.
 */
package com.quicksdk.utility;

import android.content.Context;
import android.util.Log;

import com.quicksdk.constants.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The channel settings, read from a properties file in the app's assets.
 */
public class AppConfig {

    private static final String FILE_NAME = "appconfig.properties";

    private final Properties properties = new Properties();

    private AppConfig() {
    }

    private static class ConfigHolder {
        static final AppConfig INSTANCE = new AppConfig();
    }

    public static AppConfig getInstance() {
        return ConfigHolder.INSTANCE;
    }

    public void load(Context context) {
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            properties.load(in);
        } catch (IOException e) {
            // A missing or unreadable file is only logged, so start-up continues with whatever
            // keys were loaded.
            Log.e(Constants.LIB_TAG, "cannot read " + FILE_NAME, e);
        }
    }

    public String getConfigValue(String key) {
        return properties.getProperty(key);
    }

    /**
     * Reads the product_code key; the start test expects ahll from its test assets.
     */
    public String getProductCode() {
        return getConfigValue("product_code");
    }
}
