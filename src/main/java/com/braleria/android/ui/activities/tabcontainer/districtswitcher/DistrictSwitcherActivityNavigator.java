/*
 * Callback that the switcher view model calls once the home page response has results and has been
 * saved.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

public interface DistrictSwitcherActivityNavigator {
    void isDataLoaded();
}
