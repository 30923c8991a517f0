/*
 * Dagger module that builds the splash and login view models, each as a new instance created from
 * the injected DataManager and SchedulerProvider.
 */
package com.braleria.android.ui.activities.splash;

import com.braleria.android.data.DataManager;
import com.braleria.android.ui.activities.login.LoginViewModel;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashActivityModule {

    @Provides
    SplashViewModel provideSplashViewModel(DataManager dataManager,
                                           SchedulerProvider schedulerProvider) {
        return new SplashViewModel(dataManager, schedulerProvider);
    }

    @Provides
    LoginViewModel provideLoginViewModel(DataManager dataManager, SchedulerProvider schedulerProvider){
        return new LoginViewModel(dataManager, schedulerProvider);
    }
}
