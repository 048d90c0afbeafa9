package co.cysavan.awair.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DensityUtil {

    /**
     * Uses the physical horizontal dpi, not the density bucket: at xdpi 320, 16 dp rounds to 32
     * px.
     */
    private static float getXdpiScale(Context context) {
        return context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * getXdpiScale(context));
    }

    /**
     * The display's logical density (dp to px factor), read from the system resources.
     */
    public static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

}
