package co.cysavan.awair.omnisettings;

import android.content.SharedPreferences;

import c.b.a.a.f_2;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode;

// Stores the display mode as its string value.
class DisplayModeConverter implements f_2.a_2<DisplayMode> {
  final DisplayModeProvider owner;

  DisplayModeConverter(DisplayModeProvider owner) {
    this.owner = owner;
  }

  @Override
  public DisplayMode a(String key, SharedPreferences preferences) {
    // For a missing key the empty string is handed to fromValue.
    return DisplayMode.fromValue(preferences.getString(key, ""));
  }

  @Override
  public void a(String key, DisplayMode value, SharedPreferences.Editor editor) {
    // The stored text must be something fromValue above accepts.
    editor.putString(key, value.getValue());
  }
}
