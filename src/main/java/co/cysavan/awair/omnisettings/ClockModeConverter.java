/*
 * Converts the clock mode to and from a string for RxSharedPreferences: set stores getValue()
 * under the key, and get turns the stored string back into a ClockMode through
 * ClockMode.fromValue.
 */
package co.cysavan.awair.omnisettings;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import co.cysavan.awair.feature.device.setting.omni.ClockMode;

// Stores the clock mode as its string value.
class ClockModeConverter implements Preference.Adapter<ClockMode> {
  final ClockModeProvider owner;

  ClockModeConverter(ClockModeProvider owner) {
    this.owner = owner;
  }

  @Override
  public ClockMode get(String key, SharedPreferences preferences) {
    // An empty string is the fallback when the key is missing; ClockMode.fromValue decides what
    // that maps to.
    return ClockMode.fromValue(preferences.getString(key, ""));
  }

  @Override
  public void set(String key, ClockMode value, SharedPreferences.Editor editor) {
    editor.putString(key, value.getValue());
  }
}
