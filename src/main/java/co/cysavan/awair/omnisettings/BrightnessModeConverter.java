/*
 * Converts the brightness-mode setting to and from a string for RxSharedPreferences: set writes
 * the setting's getValue() string under the key, and get reads that string back and rebuilds the
 * setting with AutoSetting.fromValue.
 */
package co.cysavan.awair.omnisettings;

import android.content.SharedPreferences;

import co.cysavan.awair.feature.device.setting.omni.AutoSetting;
import com.f2prateek.rx.preferences.Preference;

// Stores the brightness mode as its string value.
class BrightnessModeConverter implements Preference.Adapter<AutoSetting> {
  final BrightnessModeProvider owner;

  BrightnessModeConverter(BrightnessModeProvider owner) {
    this.owner = owner;
  }

  @Override
  public AutoSetting get(String key, SharedPreferences preferences) {
    // The empty string is what getString yields when the key has no entry; the result for it is up
    // to AutoSetting.fromValue.
    return AutoSetting.fromValue(preferences.getString(key, ""));
  }

  @Override
  public void set(String key, AutoSetting value, SharedPreferences.Editor editor) {
    editor.putString(key, value.getValue());
  }
}
