/*
 * Builds a per-device brightness-mode preference: the injected constructor fixes the store, device
 * type and id, and each call asks the store for an object preference that uses
 * BrightnessModeConverter and defaults to AutoSetting.AUTO.
 */
package co.cysavan.awair.omnisettings;

import java.util.Locale;

import javax.inject.Inject;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.setting.omni.AutoSetting;

public class BrightnessModeProvider {
  private RxSharedPreferences store;
  private DeviceModel deviceType;
  private int deviceId;

  @Inject
  public BrightnessModeProvider(RxSharedPreferences store, DeviceModel deviceType, int deviceId) {
    this.store = store;
    this.deviceType = deviceType;
    this.deviceId = deviceId;
  }

  public Preference<AutoSetting> brightnessModePreference() {
    // The type is printed with %s (its toString) and the id with %d, so id 7 gives
    // KEY_OMNI_BRIGHTNESS_MODE_<type>_7, and the same type and id always reach the same stored
    // entry.
    String key = String.format(Locale.getDefault(), "KEY_OMNI_BRIGHTNESS_MODE_%s_%d", deviceType,
        deviceId);
    return store.getObject(key, AutoSetting.AUTO, new BrightnessModeConverter(this));
  }
}
