package co.cysavan.awair.omnisettings;

import android.content.SharedPreferences;

import co.cysavan.awair.feature.device.setting.omni.AutoSetting;
import c.b.a.a.f_2;

// Stores the brightness mode as its string value.
class BrightnessModeConverter implements f_2.a_2<AutoSetting> {
  final BrightnessModeProvider owner;

  BrightnessModeConverter(BrightnessModeProvider owner) {
    this.owner = owner;
  }

  @Override
  public AutoSetting a(String key, SharedPreferences preferences) {
    // A key that was never written reads back as the empty string, and fromValue receives that.
    return AutoSetting.fromValue(preferences.getString(key, ""));
  }

  @Override
  public void a(String key, AutoSetting value, SharedPreferences.Editor editor) {
    // The stored string has to parse back through fromValue in the read above.
    editor.putString(key, value.getValue());
  }
}
