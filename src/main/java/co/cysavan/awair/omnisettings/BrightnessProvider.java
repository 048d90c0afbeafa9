package co.cysavan.awair.omnisettings;

import java.util.Locale;

import javax.inject.Inject;

import c.b.a.a.f_2;
import c.b.a.a.j_2;
import co.cysavan.awair.api.DeviceModel;

public class BrightnessProvider {
  private j_2 store;
  private DeviceModel deviceType;
  private int deviceId;

  @Inject
  public BrightnessProvider(j_2 store, DeviceModel deviceType, int deviceId) {
    this.store = store;
    this.deviceType = deviceType;
    this.deviceId = deviceId;
  }

  public f_2<Integer> brightnessPreference() {
    // Changing this format string, or the default locale's digits used by %d, gives a different
    // key and leaves saved brightness behind.
    String key = String.format(Locale.getDefault(), "KEY_OMNI_BRIGHTNESS_%s_%d", deviceType,
        deviceId);
    return store.a(key, 75);
  }
}
