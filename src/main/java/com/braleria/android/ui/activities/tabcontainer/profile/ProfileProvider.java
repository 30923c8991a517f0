/*
 * An abstract Dagger module that declares no bindings or methods.
 */
package com.braleria.android.ui.activities.tabcontainer.profile;

@dagger.Module
public abstract class ProfileProvider {
}
