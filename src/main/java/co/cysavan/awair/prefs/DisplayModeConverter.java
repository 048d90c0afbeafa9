/*
 * Stores a DisplayMode2 as its key string and reads it back through a lookup in SettingsEnums.
 */
package co.cysavan.awair.prefs;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;

import co.cysavan.awair.util.SettingsEnums;

class DisplayModeConverter implements Preference.Adapter<SettingsEnums.DisplayMode2> {

    final DisplayModePreference owner;

    DisplayModeConverter(final DisplayModePreference owner) {
        this.owner = owner;
    }

    @Override
    public SettingsEnums.DisplayMode2 get(final String key, final SharedPreferences preferences) {
        // An absent entry reaches the lookup as an empty string; what that gives is decided by
        // findDisplayMode.
        return SettingsEnums.findDisplayMode(preferences.getString(key, ""));
    }

    @Override
    public void set(final String key, final SettingsEnums.DisplayMode2 value, final SharedPreferences.Editor editor) {
        editor.putString(key, value.getKey());
    }
}
