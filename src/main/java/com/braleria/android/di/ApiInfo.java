package com.braleria.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * <p>
 * qualifier to differentiate it be passed for differnt API keys
 */

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {

}
