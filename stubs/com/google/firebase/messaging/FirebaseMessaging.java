/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase messaging), which no
 * registry here serves. No push service behind it: subscribeToTopic hands back a successful real
 * Task (play-services-tasks).
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }
}
