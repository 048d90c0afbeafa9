/*
 * Holds the app's custom fonts in one lazily created instance, handing out Noto Sans KR faces for
 * Korean locales and Roboto faces otherwise. loadFonts must run with a Context before the static
 * getters are used; until then they return null. Each loadFonts call reads the font files from the
 * app's assets again and replaces the stored faces. The getters check the locale on every call, so
 * the chosen family follows the current language.
 */
package co.cysavan.awair.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

public class TypefaceManager {

    private static TypefaceManager instance;

    private Typeface robotoThin;
    private Typeface robotoMedium;
    private Typeface robotoLight;
    private Typeface robotoRegular;
    private Typeface robotoBold;

    private Typeface notoSansThin;
    private Typeface notoSansMedium;
    private Typeface notoSansLight;
    private Typeface notoSansRegular;

    public static TypefaceManager getInstance()
    {
        // The check outside the lock skips synchronizing once the instance exists. The check
        // inside stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (TypefaceManager.class) {
                if (instance == null) {
                    instance = new TypefaceManager();
                }
            }
        }

        return instance;
    }

    private TypefaceManager() {
        // private constructor
    }

    /**
     * Asset names must match files in the assets folder exactly. No bold Noto face is loaded, and
     * getBoldTypeface returns Roboto Bold in both of its branches.
     */
    public void loadFonts(Context context) {
        AssetManager assetManager = context.getAssets();
        robotoThin = Typeface.createFromAsset(assetManager, "Roboto-Thin.ttf");
        robotoMedium = Typeface.createFromAsset(assetManager, "Roboto-Medium.ttf");
        robotoLight = Typeface.createFromAsset(assetManager, "Roboto-Light.ttf");
        robotoRegular = Typeface.createFromAsset(assetManager, "Roboto-Regular.ttf");
        robotoBold = Typeface.createFromAsset(assetManager, "Roboto-Bold.ttf");

        notoSansThin = Typeface.createFromAsset(assetManager, "NotoSansKR-Thin-Hestia.otf");
        notoSansMedium = Typeface.createFromAsset(assetManager, "NotoSansKR-Medium-Hestia.otf");
        notoSansLight = Typeface.createFromAsset(assetManager, "NotoSansKR-Light-Hestia.otf");
        notoSansRegular = Typeface.createFromAsset(assetManager, "NotoSansKR-Regular-Hestia.otf");
    }

    public static Typeface getLocalizedThinTypeface() {
        if (LocaleUtil.isKorean()) {
            return getInstance().notoSansThin;
        }
        return getInstance().robotoThin;
    }

    public static Typeface getLocalizedMediumTypeface() {
        if (LocaleUtil.isKorean()) {
            return getInstance().notoSansMedium;
        }
        return getInstance().robotoMedium;
    }

    public static Typeface getLocalizedLightTypeface() {
        if (LocaleUtil.isKorean()) {
            return getInstance().notoSansLight;
        }
        return getInstance().robotoLight;
    }

    public static Typeface getLocalizedRegularTypeface() {
        if (LocaleUtil.isKorean()) {
            return getInstance().notoSansRegular;
        }
        return getInstance().robotoRegular;
    }

    public static Typeface getBoldTypeface() {
        if (LocaleUtil.isKorean()) {
            return getInstance().robotoBold;
        }
        return getInstance().robotoBold;
    }

    /**
     * Always Roboto Light, whatever the locale, unlike getLocalizedLightTypeface.
     */
    public static Typeface getRobotoLightTypeface() {
        return getInstance().robotoLight;
    }
}
