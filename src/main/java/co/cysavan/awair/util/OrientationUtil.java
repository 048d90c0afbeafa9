/*
 * Reports the system orientation as portrait or landscape only; any other value, including
 * undefined, comes back as landscape.
 */
package co.cysavan.awair.util;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class OrientationUtil {

    public static int getOrientation() {
        int orientation = Resources.getSystem().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return Configuration.ORIENTATION_PORTRAIT;
        } else {
            return Configuration.ORIENTATION_LANDSCAPE;
        }
    }
}
