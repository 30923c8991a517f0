/*
 * Each call opens the same private preferences file by name and reads or writes one typed key.
 */
package com.braleria.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's preferences, all in one preferences file.
 */
public class SharedPrefsUtils {

    /**
     * Every key the app stores lives under this name, so changing it would make all earlier values
     * read as absent.
     */
    private static final String PREFERENCES_NAME = "sharedmojopref";

    public SharedPrefsUtils() {
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * null when the key has no value.
     */
    public String getStringPreference(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    public void setStringPreference(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        // Returns defaultValue when the key is absent; as with SharedPreferences, reading a key
        // stored under another type throws ClassCastException.
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public void setBooleanPreference(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public int getIntegerPreference(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public void setIntegerPreference(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
