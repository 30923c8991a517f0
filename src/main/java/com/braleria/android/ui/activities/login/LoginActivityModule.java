/*
 * Dagger module that builds a LoginViewModel from the injected DataManager and SchedulerProvider,
 * giving a new instance on each request because it has no scope.
 */
package com.braleria.android.ui.activities.login;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginActivityModule {

    @Provides
    LoginViewModel provideLoginViewModel(DataManager dataManager,
                                         SchedulerProvider schedulerProvider) {
        return new LoginViewModel(dataManager, schedulerProvider);
    }

}
