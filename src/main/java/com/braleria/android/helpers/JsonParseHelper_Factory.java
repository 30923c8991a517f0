/*
 * Supplies JsonParseHelper objects for dependency injection: one shared factory instance, returned
 * by create(), builds a new helper on every get() call.
 */
package com.braleria.android.helpers;

import dagger.internal.Factory;

public final class JsonParseHelper_Factory implements Factory<JsonParseHelper>{
    private static final JsonParseHelper_Factory INSTANCE = new JsonParseHelper_Factory();

    @Override
    public JsonParseHelper get() {
        return new JsonParseHelper();
    }

    public static JsonParseHelper_Factory create() {
        return INSTANCE;
    }

}
