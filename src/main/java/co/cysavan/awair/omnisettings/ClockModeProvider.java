/*
 * Builds a per-device clock-mode preference: the constructor keeps the store, type and id, and
 * clockModePreference combines type and id into a key and asks the store for a
 * ClockModeConverter-backed preference defaulting to ClockMode.CLOCK_24.
 */
package co.cysavan.awair.omnisettings;

import java.util.Locale;

import javax.inject.Inject;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.setting.omni.ClockMode;

public class ClockModeProvider {
  private RxSharedPreferences store;
  private int deviceId;
  private DeviceModel deviceType;

  @Inject
  public ClockModeProvider(RxSharedPreferences store, DeviceModel deviceType, int deviceId) {
    this.store = store;
    this.deviceId = deviceId;
    this.deviceType = deviceType;

  }

  public Preference<ClockMode> clockModePreference() {
    String key =
        String.format(Locale.getDefault(), "KEY_OMNI_CLOCK_MODE_%s_%d", deviceType, deviceId);
    return store.getObject(key, ClockMode.CLOCK_24, new ClockModeConverter(this));
  }
}
