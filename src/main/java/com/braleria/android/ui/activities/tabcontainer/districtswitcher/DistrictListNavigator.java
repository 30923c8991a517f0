/*
 * Error callback that DistrictListFragment registers with DistrictViewModel through setNavigator.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

public interface DistrictListNavigator {
    void handleError(Throwable throwable);
}
