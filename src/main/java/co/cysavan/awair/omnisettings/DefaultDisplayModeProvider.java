package co.cysavan.awair.omnisettings;

import java.util.Locale;

import javax.inject.Inject;

import c.b.a.a.f_2;
import c.b.a.a.j_2;
import co.cysavan.awair.api.DeviceModel;

public class DefaultDisplayModeProvider {
  private j_2 store;
  private DeviceModel deviceType;
  private int deviceId;

  @Inject
  public DefaultDisplayModeProvider(j_2 store, DeviceModel deviceType, int deviceId) {
    this.store = store;
    this.deviceId = deviceId;
    this.deviceType = deviceType;

  }

  public f_2<Boolean> defaultDisplayModePreference() {
    // The key combines type and id, so every device stores its own flag; for id 7 it ends in "_7".
    String key =
        String.format(Locale.getDefault(), "KEY_OMNI_DEFAULT_DISPLAY_MODE_%s_%d", deviceType,
            deviceId);
    return store.a(key, true);
  }
}
