/*
 * Reports the device language as "ko", "ja" or "en", reading the system configuration rather than
 * the app's; every other language maps to "en".
 */
package co.cysavan.awair.util;

import android.content.res.Resources;

public class LocaleUtil {

    public static boolean isJapanese() {
        return getLanguage().equals("ja");
    }

    public static boolean isKorean() {
        return getLanguage().equals("ko");
    }

    public static String getLanguage() {
        String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
        if (lang.equals("ko") || lang.equals("ja") || lang.equals("en")) {
            return lang;
        } else {
            return "en";
        }
    }
}
