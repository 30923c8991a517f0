/*
 * Screen actions the login view model calls: start verification, show errors, check a code, finish
 * login.
 */
package com.braleria.android.ui.activities.login;

interface LoginNavigator {
    void initiateLogin(String mobile);
    void showError(String errorMessage);
    void verifyCredentialsManually(String otp);
    void setLoginSuccessful(boolean isSuccessful);
}
