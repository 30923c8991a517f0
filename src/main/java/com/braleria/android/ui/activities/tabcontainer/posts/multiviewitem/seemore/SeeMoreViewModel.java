/*
 * Adds nothing to BaseViewModel: it passes the data manager and scheduler provider to the base
 * constructor and uses SeeMoreNavigator as its navigator type.
 */
package com.braleria.android.ui.activities.tabcontainer.posts.multiviewitem.seemore;

import com.braleria.android.data.DataManager;
import com.braleria.android.ui.base.BaseViewModel;
import com.braleria.android.utils.rx.SchedulerProvider;

public class SeeMoreViewModel extends BaseViewModel<SeeMoreNavigator> {
    public SeeMoreViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
