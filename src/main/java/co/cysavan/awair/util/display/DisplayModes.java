/*
 * Maps an integer display mode to a mode name, and a mode name to a localized label from string
 * resources.
 */
package co.cysavan.awair.util.display;

import android.content.res.Resources;

import co.cysavan.awair.R;

public class DisplayModes {
    public static String toModeName(Integer mode) {
        // Only 0 and 1 have their own names. Any other number, such as 2, maps to LIGHT_OFF, and a
        // null mode throws when it is unboxed.
        if(mode == 0) {
            return  "DISPLAY_WITH_SOUND";
        } else if(mode == 1) {
            return  "DISPLAY";
        } else {
            return  "LIGHT_OFF";
        }
    }

    public static String getLabel(Resources resources, String modeName) {

        switch (modeName) {
            case "DISPLAY":
                return resources.getString(R.string.display_only_txt);
            case "DISPLAY_WITH_SOUND":
                return resources.getString(R.string.display_with_sound_txt);
            default:
                return resources.getString(R.string.off_txt);
        }
    }
}
