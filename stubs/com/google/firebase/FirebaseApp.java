/*
 * Stand-in for com.google.firebase.FirebaseApp (Firebase common), which no registry here serves.
 * Only what the app calls: initializeApp(Context). There is no Firebase project behind it.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
