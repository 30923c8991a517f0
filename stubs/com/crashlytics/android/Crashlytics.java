/*
 * Stand-in for com.crashlytics.android.Crashlytics, which no registry here serves: the kit handed
 * to Fabric.with, with its Builder().core(..).build(); it reports nothing.
 */
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

public class Crashlytics {

    public Crashlytics() {
    }

    public static class Builder {

        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
