/*
 * Converts the display mode to and from a string for RxSharedPreferences: set writes the mode's
 * getValue() under the key, and get passes the stored string to DisplayMode2.fromValue to rebuild
 * it.
 */
package co.cysavan.awair.omnisettings;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode2;

// Stores the display mode as its string value.
class DisplayModeConverter implements Preference.Adapter<DisplayMode2> {
  final DisplayModeProvider owner;

  DisplayModeConverter(DisplayModeProvider owner) {
    this.owner = owner;
  }

  @Override
  public DisplayMode2 get(String key, SharedPreferences preferences) {
    // An empty string stands in when the key has no entry; what that yields is up to
    // DisplayMode2.fromValue.
    return DisplayMode2.fromValue(preferences.getString(key, ""));
  }

  @Override
  public void set(String key, DisplayMode2 value, SharedPreferences.Editor editor) {
    editor.putString(key, value.getValue());
  }
}
