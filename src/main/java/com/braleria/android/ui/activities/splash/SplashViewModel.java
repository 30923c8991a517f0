package com.braleria.android.ui.activities.splash;

import com.braleria.android.data.DataManager;
import com.braleria.android.helpers.JsonParseHelper;
import com.braleria.android.ui.base.BaseViewModel;
import com.braleria.android.utils.rx.SchedulerProvider;

/**
 * Asks the server whether this app version is still supported and tells SplashActivity where to
 * go next.
 */
public class SplashViewModel extends BaseViewModel<SplashNavigator> {

    public SplashViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void checkVersionSupport() {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager()
                .checkVersionSupport()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(status -> {
                    setIsLoading(false);
                    if (!status.getIsVersionSupported()) {
                        getNavigator().showUpdateOptions();
                    } else {
                        getNavigator().openMainActivity();
                    }
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    /**
     * Saves the latest home page, so a post opened from a notification link can be found.
     */
    public void getLatestPosts() {
        getCompositeDisposable().add(getDataManager()
                .getHomePage()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(homePageResponse -> new JsonParseHelper().saveLatestResponseJson(homePageResponse),
                        throwable -> {
                            // checkVersionSupport runs as well and reports the failure.
                        }));
    }

    public void onUpdateClicked() {
        getNavigator().openPlayStoreLink();
    }

    public void onSkipClicked() {
        getNavigator().openMainActivity();
    }
}
