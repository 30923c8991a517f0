/*
 * Stand-in for com.crashlytics.android.core.CrashlyticsCore, which no registry here serves: the
 * core settings with Builder().disabled(b).build(); it reports nothing.
 */
package com.crashlytics.android.core;

public class CrashlyticsCore {

    private CrashlyticsCore() {
    }

    public static class Builder {

        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
