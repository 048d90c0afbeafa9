package co.cysavan.awair.omnisettings;

import android.content.SharedPreferences;

import c.b.a.a.f_2;
import co.cysavan.awair.feature.device.setting.omni.ClockMode;

// Stores the clock mode as its string value.
class ClockModeConverter implements f_2.a_2<ClockMode> {
  final ClockModeProvider owner;

  ClockModeConverter(ClockModeProvider owner) {
    this.owner = owner;
  }

  @Override
  public ClockMode a(String key, SharedPreferences preferences) {
    // Absent keys come back as "", so fromValue sees the empty string for a device never saved.
    return ClockMode.fromValue(preferences.getString(key, ""));
  }

  @Override
  public void a(String key, ClockMode value, SharedPreferences.Editor editor) {
    // Write the same string form that fromValue above parses.
    editor.putString(key, value.getValue());
  }
}
