/*
 * Supplies a per-device boolean low-battery-mode preference: the constructor keeps the store, type
 * and id, and lowBatteryModePreference formats them into a key and returns the store's boolean
 * preference for it.
 */
package co.cysavan.awair.omnisettings;

import java.util.Locale;

import javax.inject.Inject;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import co.cysavan.awair.api.DeviceModel;

public class LowBatteryModeProvider {
  private RxSharedPreferences store;
  private int deviceId;
  private DeviceModel deviceType;

  @Inject
  public LowBatteryModeProvider(RxSharedPreferences store, DeviceModel deviceType, int deviceId) {
    this.store = store;
    this.deviceId = deviceId;
    this.deviceType = deviceType;

  }

  public Preference<Boolean> lowBatteryModePreference() {
    // For id 2 the key is KEY_OMNI_LOW_BATTERY_MODE_<type>_2, with the type rendered by %s.
    String key =
        String.format(Locale.getDefault(), "KEY_OMNI_LOW_BATTERY_MODE_%s_%d", deviceType, deviceId);
    // Reads as false until a value is saved.
    return store.getBoolean(key, false);
  }
}
