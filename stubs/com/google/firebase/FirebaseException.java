/*
 * Stand-in for com.google.firebase.FirebaseException (Firebase common), which no registry here
 * serves: the base of the errors the auth stand-in reports.
 */
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
