/*
 * Reports whether the device runs the Lollipop API level or newer.
 */
package co.cysavan.awair.util;

import android.os.Build;

public final class SdkVersion {

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
