package com.braleria.android.utils;

/**
 * App-wide constants and the base-URL setting.
 */
public final class AppConstants {

    /**
     * Request codes of the video pickers.
     */
    public static final int GALLERY = 1;
    public static final int CAM = 2;

    /**
     * Java system property that, when set, replaces every base URL the app names (for example
     * http://127.0.0.1:8080/ for the stand-in server).
     */
    public static final String BASE_URL_PROPERTY = "braleria.baseUrl";

    private AppConstants() {
    }

    /**
     * The base URL to use where the code names defaultUrl: the setting when it is set, else
     * defaultUrl. A set value is given a trailing '/' if it lacks one.
     */
    public static String getBaseUrl(String defaultUrl) {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            return defaultUrl;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
