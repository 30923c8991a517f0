/*
 * Single callback telling the implementer that the district was switched.
 */
package com.braleria.android.ui.activities.tabcontainer;

public interface DistrictUpdateListener {

    void onDistrictSwitched();

}
