/*
 * Callbacks the splash view model uses to drive update prompts, errors and navigation.
 */
package com.braleria.android.ui.activities.splash;

public interface SplashNavigator {
    void openPlayStoreLink();

    void openMainActivity();

    void handleError(Throwable throwable);

    void showUpdateOptions();

    void isDataLoaded();
    void renderHomePage();

}
