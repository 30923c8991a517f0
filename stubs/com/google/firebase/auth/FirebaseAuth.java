/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase auth), which no registry here
 * serves. signInWithCredential hands back a real Task (play-services-tasks): successful for a
 * credential with a non-empty code, failed with FirebaseAuthInvalidCredentialsException otherwise.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void setLanguageCode(String languageCode) {
    }

    public Task<Void> signInWithCredential(PhoneAuthCredential credential) {
        String code = credential.getSmsCode();
        if (code == null || code.trim().isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("empty verification code"));
        }
        return Tasks.forResult(null);
    }
}
