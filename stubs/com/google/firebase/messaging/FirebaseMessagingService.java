/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase messaging), which
 * no registry here serves: a plain Service whose onMessageReceived and onNewToken a subclass
 * overrides; nothing delivers messages, a test calls them.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
