package com.braleria.android.utils;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * Small helpers shared across the app.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * The device id sent with every request: the system's ANDROID_ID, or, where the system gives
     * none, a random id made once and kept in the preferences.
     */
    public static String getDevId(Context context) {
        String devId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (devId != null && !devId.isEmpty()) {
            return devId;
        }
        SharedPrefsUtils sharedPrefsUtils = new SharedPrefsUtils();
        devId = sharedPrefsUtils.getStringPreference(context, "devId");
        if (devId == null || devId.isEmpty()) {
            devId = UUID.randomUUID().toString();
            sharedPrefsUtils.setStringPreference(context, "devId", devId);
        }
        return devId;
    }
}
