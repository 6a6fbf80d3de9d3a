// Stand-in for the ad mediation SDK, which no registry serves here: written from this project's calls only.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * initialize() keeps the config, which then arrives on the main looper: configLoadSuccess() turns
 * true and every callback registered at that moment gets configLoad().
 */
public class GMMediationAdSdk {

    private static final String TAG = "GMMediationAdSdk";

    private static final Set<GMSettingConfigCallback> configCallbacks = new LinkedHashSet<>();
    private static GMAdConfig config;
    private static boolean configLoaded;

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
        Log.i(TAG, "initialize " + config);
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            Log.i(TAG, "config loaded for " + config.appName);
            for (GMSettingConfigCallback callback : new ArrayList<>(configCallbacks)) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        configCallbacks.remove(callback);
    }
}
