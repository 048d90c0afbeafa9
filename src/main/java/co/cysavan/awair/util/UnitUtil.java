/*
 * Returns "c" when the degree-unit preference is true and "f" otherwise, including when the
 * preference is unset.
 */
package co.cysavan.awair.util;

import co.cysavan.awair.AwairApplication;

public final class UnitUtil {

    public static String getTemperatureUnit() {
        return AppPreferences.getInstance(AwairApplication.getAppContext())
                .getBoolean("PREF_UNIT_OF_DEGREE") ? "c" : "f";
    }
}
