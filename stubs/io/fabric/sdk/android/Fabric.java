/*
 * Stand-in for io.fabric.sdk.android.Fabric, which no registry here serves: with(Context, kits...)
 * starts nothing; crash reporting is not rebuilt.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
    }
}
