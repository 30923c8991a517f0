/*
 * Dagger module that declares no bindings.
 */
package com.braleria.android.ui.activities.tabcontainer.dynamictabs;

import dagger.Module;

@Module
public abstract class DynamicTabsProvider {
}
