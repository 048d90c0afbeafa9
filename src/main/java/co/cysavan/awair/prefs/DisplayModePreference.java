package co.cysavan.awair.prefs;

import c.b.a.a.f_2;
import c.b.a.a.j_2;

import co.cysavan.awair.util.SettingsEnums;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Display mode setting, kept under its own key for each index.
 */
public class DisplayModePreference {

    private j_2 prefs;
    private int index;

    @Inject
    public DisplayModePreference(j_2 prefs, int index) {
        this.prefs = prefs;
        this.index = index;
    }


    public f_2<SettingsEnums.DisplayMode2> getPreference() {
        // Index 2 gives "PREF_DISPLAY_MODE_2"; writer and reader must use the same index.
        String key = String.format(Locale.getDefault(), "PREF_DISPLAY_MODE_%d", index);
        return prefs.a(key, new DisplayModeConverter(this));
    }
}
