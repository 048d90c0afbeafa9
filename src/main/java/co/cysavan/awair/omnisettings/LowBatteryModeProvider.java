package co.cysavan.awair.omnisettings;

import java.util.Locale;

import javax.inject.Inject;

import c.b.a.a.f_2;
import c.b.a.a.j_2;
import co.cysavan.awair.api.DeviceModel;

public class LowBatteryModeProvider {
  private j_2 store;
  private int deviceId;
  private DeviceModel deviceType;

  @Inject
  public LowBatteryModeProvider(j_2 store, DeviceModel deviceType, int deviceId) {
    this.store = store;
    this.deviceId = deviceId;
    this.deviceType = deviceType;

  }

  public f_2<Boolean> lowBatteryModePreference() {
    // The key is unique per device type and id; the digits in it follow the default locale because
    // %d is used.
    String key =
        String.format(Locale.getDefault(), "KEY_OMNI_LOW_BATTERY_MODE_%s_%d", deviceType, deviceId);
    return store.a(key, false);
  }
}
