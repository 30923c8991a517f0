/*
 * Records analytics events as log lines. Each public method builds an ordered property map and
 * passes it with an event name to sendEvent, which lays the map over a copy of the default
 * properties and logs the name and the JSON through AppLogger.i. One lazily created instance is
 * shared. The instance's lock guards both the defaults and the sending, so a default set on one
 * thread is seen by events sent later on any thread. Post actions share sendPostEvent, which fixes
 * their five property names.
 */
package com.braleria.android.helpers;

import android.content.Context;
import android.os.Bundle;

import com.braleria.android.utils.AppLogger;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records the app's analytics events. The analytics service itself is outside the app: each event
 * is written through AppLogger with its properties, the default properties included.
 */
public class AnalyticsHelper {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AnalyticsHelper instance;

    /**
     * LinkedHashMap keeps insertion order, so defaults appear in the JSON in the order they were
     * first set; setting a name again replaces its value in place.
     */
    private final Map<String, Object> defaultProperties = new LinkedHashMap<>();

    private AnalyticsHelper() {
    }

    /**
     * One instance for the app; the context is not needed to record.
     */
    public static synchronized AnalyticsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsHelper();
        }
        return instance;
    }

    /**
     * Sent with every later event.
     */
    public synchronized void setDefaultProperty(String name, String value) {
        defaultProperties.put(name, value);
    }

    private synchronized void sendEvent(String eventName, Map<String, Object> properties) {
        // Copy first, then overlay: an event property with the same name as a default wins, and
        // events never change the defaults map itself.
        Map<String, Object> all = new LinkedHashMap<>(defaultProperties);
        if (properties != null) {
            all.putAll(properties);
        }
        AppLogger.i("Analytics event %s %s", eventName, new JSONObject(all).toString());
    }

    private void sendPostEvent(String eventName, String authorName, String authorId, String postId,
                               String postTitle, String source) {
        // The keys are fixed; null arguments are still put into the map.
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("author_name", authorName);
        properties.put("author_id", authorId);
        properties.put("post_id", postId);
        properties.put("post_title", postTitle);
        properties.put("source", source);
        sendEvent(eventName, properties);
    }

    public void sendLike(String authorName, String authorId, String postId, String postTitle, String source) {
        sendPostEvent("post_like", authorName, authorId, postId, postTitle, source);
    }

    public void sendPostShareClick(String authorName, String authorId, String postId, String postTitle, String source) {
        sendPostEvent("post_share_click", authorName, authorId, postId, postTitle, source);
    }

    public void sendPostDownloadClicked(String authorName, String authorId, String postId, String postTitle, String source) {
        sendPostEvent("post_download_click", authorName, authorId, postId, postTitle, source);
    }

    public void sendPostFBShareClick(String authorName, String authorId, String postId, String postTitle, String source) {
        sendPostEvent("post_fb_share_click", authorName, authorId, postId, postTitle, source);
    }

    public void sendAppInstall() {
        sendEvent("app_install", null);
    }

    public void sendAppOpen() {
        sendEvent("app_open", null);
    }

    public void sendSelectedTab(Bundle bundle) {
        Map<String, Object> properties = new LinkedHashMap<>();
        // Each bundle key becomes its own property, holding the raw value that bundle.get returns.
        // A null bundle throws NullPointerException.
        for (String key : bundle.keySet()) {
            properties.put(key, bundle.get(key));
        }
        sendEvent("tab_selected", properties);
    }

    public void districtSwitched(String districtName) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("district_name", districtName);
        sendEvent("district_switched", properties);
    }

    public void sendNotificationClicked() {
        sendEvent("notification_clicked", null);
    }

    public void notificationReceived() {
        sendEvent("notification_received", null);
    }

    public void sendNotificationData(Map<String, String> data) {
        // Copied into an Object-valued map to fit sendEvent; a null data map throws
        // NullPointerException in the LinkedHashMap constructor.
        sendEvent("notification_data", new LinkedHashMap<String, Object>(data));
    }

    public void sendSuccess(String action) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("action", action);
        sendEvent("success", properties);
    }

    public void ratingsPopupOpened() {
        sendEvent("ratings_popup_opened", null);
    }

    public void ratingsSubmitClicked(int rating) {
        Map<String, Object> properties = new LinkedHashMap<>();
        // Boxed as an Integer, so it appears in the JSON as a number rather than a string.
        properties.put("rating", rating);
        sendEvent("ratings_submit_clicked", properties);
    }

    public void ratingsLaterClicked() {
        sendEvent("ratings_later_clicked", null);
    }
}
