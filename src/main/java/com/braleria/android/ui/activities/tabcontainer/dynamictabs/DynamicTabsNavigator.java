/*
 * Callbacks the tab view model uses to reach its fragment: the tab adapter, the district flag,
 * data arrival and errors.
 */
package com.braleria.android.ui.activities.tabcontainer.dynamictabs;

import com.braleria.android.ui.adapters.TabAdapter;

public interface DynamicTabsNavigator {
    TabAdapter getTabAdapter();

    boolean isDistrictSwitched();
    void notifyDataReceived();
    void handleError(Throwable throwable);
}
