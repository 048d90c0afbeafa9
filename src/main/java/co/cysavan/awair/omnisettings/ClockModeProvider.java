package co.cysavan.awair.omnisettings;

import java.util.Locale;

import javax.inject.Inject;

import c.b.a.a.f_2;
import c.b.a.a.j_2;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.setting.omni.ClockMode;

public class ClockModeProvider {
  private j_2 store;
  private int deviceId;
  private DeviceModel deviceType;

  /**
   * The fields are assigned in a different order from the parameters; the factory depends only on
   * the parameter order.
   */
  @Inject
  public ClockModeProvider(j_2 store, DeviceModel deviceType, int deviceId) {
    this.store = store;
    this.deviceId = deviceId;
    this.deviceType = deviceType;

  }

  public f_2<ClockMode> clockModePreference() {
    String key =
        String.format(Locale.getDefault(), "KEY_OMNI_CLOCK_MODE_%s_%d", deviceType, deviceId);
    return store.a(key, ClockMode.CLOCK_24, new ClockModeConverter(this));
  }
}
