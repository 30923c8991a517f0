/*
 * Declares a Dagger module that has no bindings of its own.
 */
package com.braleria.android.ui.activities.tabcontainer.trending;

@dagger.Module
public abstract class TrendingListFragmentProvider {
}
