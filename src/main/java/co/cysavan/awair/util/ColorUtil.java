/*
 * Linearly interpolates each ARGB channel between two colors.
 */
package co.cysavan.awair.util;

import android.graphics.Color;

public class ColorUtil {

    /**
     * A ratio of 0 gives backgroundColor and 1 gives fillColor. Red 200 under fill red 40 at ratio
     * 0.25 gives 40*0.25 + 200*0.75 = 160, and the int casts truncate any fractions.
     */
    public static int blendColors(int backgroundColor, int fillColor, float ratio) {
        final float inverseRatio = 1 - ratio;
        float a = (Color.alpha(fillColor) * ratio) + (Color.alpha(backgroundColor) * inverseRatio);
        float r = (Color.red(fillColor) * ratio) + (Color.red(backgroundColor) * inverseRatio);
        float g = (Color.green(fillColor) * ratio) + (Color.green(backgroundColor) * inverseRatio);
        float b = (Color.blue(fillColor) * ratio) + (Color.blue(backgroundColor) * inverseRatio);
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
