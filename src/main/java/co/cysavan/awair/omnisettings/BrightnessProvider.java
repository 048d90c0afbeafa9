/*
 * Gives a per-device integer brightness preference: the constructor stores the store, device type
 * and id, and brightnessPreference formats them into a key such as KEY_OMNI_BRIGHTNESS_<type>_3
 * for id 3.
 */
package co.cysavan.awair.omnisettings;

import java.util.Locale;

import javax.inject.Inject;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import co.cysavan.awair.api.DeviceModel;

public class BrightnessProvider {
  private RxSharedPreferences store;
  private DeviceModel deviceType;
  private int deviceId;

  @Inject
  public BrightnessProvider(RxSharedPreferences store, DeviceModel deviceType, int deviceId) {
    this.store = store;
    this.deviceType = deviceType;
    this.deviceId = deviceId;
  }

  public Preference<Integer> brightnessPreference() {
    String key = String.format(Locale.getDefault(), "KEY_OMNI_BRIGHTNESS_%s_%d", deviceType,
        deviceId);
    // Until a value is saved under that key the preference reads as 75.
    return store.getInteger(key, 75);
  }
}
