/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase messaging), which no registry
 * here serves: a message holding its data payload, built from a map.
 */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
