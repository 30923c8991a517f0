/*
 * Dagger module that builds a new TabContainerViewModel from DataManager and SchedulerProvider
 * each time the activity's view model is requested.
 */
package com.braleria.android.ui.activities.tabcontainer;

import com.braleria.android.data.DataManager;
import com.braleria.android.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class TabContainerActivityModule {

    @Provides
    TabContainerViewModel provideTabContainerViewModel(DataManager dataManager,
                                    SchedulerProvider schedulerProvider) {
        return new TabContainerViewModel(dataManager,schedulerProvider);
    }

}
