/*
 * Supplies a display-mode preference per index, stored through DisplayModeConverter under a key
 * built from that index.
 */
package co.cysavan.awair.prefs;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import co.cysavan.awair.util.SettingsEnums;

import java.util.Locale;

import javax.inject.Inject;

public class DisplayModePreference {

    private RxSharedPreferences prefs;
    private int index;

    @Inject
    public DisplayModePreference(RxSharedPreferences prefs, int index) {
        this.prefs = prefs;
        this.index = index;
    }


    public Preference<SettingsEnums.DisplayMode2> getPreference() {
        // The key is rebuilt on each call; index 2 gives PREF_DISPLAY_MODE_2, with digits
        // following the default locale.
        String key = String.format(Locale.getDefault(), "PREF_DISPLAY_MODE_%d", index);
        return prefs.getObject(key, new DisplayModeConverter(this));
    }
}
