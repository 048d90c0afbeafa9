/*
 * Stand-in for Fabric 1.4 (io.fabric.sdk.android:fabric, not served by any registry here):
 * with(Context, Kit...) accepts the kits and does nothing; crash reporting can't be had here.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
