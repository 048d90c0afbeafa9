/*
 * Supplies a per-device boolean preference for the default display mode: the constructor keeps the
 * store, type and id, and each call formats them into a KEY_OMNI_DEFAULT_DISPLAY_MODE_ key and
 * returns the store's boolean preference.
 */
package co.cysavan.awair.omnisettings;

import java.util.Locale;

import javax.inject.Inject;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import co.cysavan.awair.api.DeviceModel;

public class DefaultDisplayModeProvider {
  private RxSharedPreferences store;
  private DeviceModel deviceType;
  private int deviceId;

  @Inject
  public DefaultDisplayModeProvider(RxSharedPreferences store, DeviceModel deviceType, int deviceId) {
    this.store = store;
    this.deviceId = deviceId;
    this.deviceType = deviceType;

  }

  public Preference<Boolean> defaultDisplayModePreference() {
    // For id 9 the key is KEY_OMNI_DEFAULT_DISPLAY_MODE_<type>_9; its prefix differs from the
    // display-mode key, so the two settings never share an entry.
    String key =
        String.format(Locale.getDefault(), "KEY_OMNI_DEFAULT_DISPLAY_MODE_%s_%d", deviceType,
            deviceId);
    // Reads as true until a value is saved.
    return store.getBoolean(key, true);
  }
}
