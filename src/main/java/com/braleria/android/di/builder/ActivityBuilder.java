package com.braleria.android.di.builder;

import dagger.Module;

/**
 * <p>
 * Dagger module for activity builder module
 **/
@Module
public abstract class ActivityBuilder {
}
