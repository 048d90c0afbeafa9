/*
 * Builds a per-device display-mode preference: the constructor keeps the store, type and id, and
 * displayModePreference makes a key from type and id and returns a DisplayModeConverter-backed
 * object preference defaulting to DisplayMode2.AWAIR_SCORE.
 */
package co.cysavan.awair.omnisettings;

import java.util.Locale;

import javax.inject.Inject;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode2;

public class DisplayModeProvider {
  private RxSharedPreferences store;
  private int deviceId;
  private DeviceModel deviceType;

  @Inject
  public DisplayModeProvider(RxSharedPreferences store, DeviceModel deviceType, int deviceId) {
    this.store = store;
    this.deviceId = deviceId;
    this.deviceType = deviceType;

  }

  public Preference<DisplayMode2> displayModePreference() {
    String key =
        String.format(Locale.getDefault(), "KEY_OMNI_DISPLAY_MODE_%s_%d", deviceType, deviceId);
    return store.getObject(key, DisplayMode2.AWAIR_SCORE, new DisplayModeConverter(this));
  }
}
