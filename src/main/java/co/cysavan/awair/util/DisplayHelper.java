/*
 * Converts dp to pixels and reads screen sizes. An instance copies the display metrics and the
 * window width and height in pixels when it is built, so those fields do not follow later
 * rotation. The static helpers read fresh metrics on every call.
 */
package co.cysavan.awair.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public class DisplayHelper {
    private Context context;
    DisplayMetrics metrics;

    public float width;
    public float height;


    public DisplayHelper(Context context) {
        this.context = context;
        metrics = context.getResources().getDisplayMetrics();
        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline and re-reads the metrics each call; 10 dp at
     * 480 dpi gives 30 px.
     */
    public float dpToPixels(float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return dp * (displayMetrics.densityDpi / 160f);
    }

    public static float dpToPixelsF(float dp, Resources resources) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return px;
    }


    /**
     * Truncates rather than rounds: 10.5 dp at density 1.5 gives 15.75 and returns 15.
     */
    public static int dpToPx(float dp, Resources resources) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return (int) px;
    }

    /**
     * Above API 17 this uses the physical display size, including system bars. Older versions fall
     * back to the width of the usable app area.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point size = new Point();
            display.getRealSize(size);
            width = size.x;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1) {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        } else {
            width = display.getWidth();
        }
        return width;
    }
}
