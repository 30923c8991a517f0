/*
 * Stand-in for com.google.firebase.auth.PhoneAuthCredential (Firebase auth), which no registry
 * here serves: the SMS code the user typed, made by PhoneAuthProvider.getCredential.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential {

    private final String smsCode;

    PhoneAuthCredential(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
