/*
 * Declares an abstract Dagger module with no bindings, so including it adds nothing to a
 * component.
 */
package com.braleria.android.ui.activities.tabcontainer.districtswitcher;

@dagger.Module
public abstract class DistrictListFragmentProvider {

}
