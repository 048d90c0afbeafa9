/*
 * Deletes a device on the server and, once the server replies, removes the settings stored locally
 * for that device. The delete request runs on the io scheduler, and the reply and the cleanup are
 * handled on the Android main thread. Which keys are removed depends on the model: every model
 * loses its general device preference, and three model groups also lose their own light and
 * display settings.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.util.AppPreferences;

import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class DeviceDeleteClient {

  private InternalService service;
  private AppPreferences preferences;

  @Inject public DeviceDeleteClient(Retrofit retrofit, AppPreferences preferences) {
    service = retrofit.create(InternalService.class);
    this.preferences = preferences;
  }

  public Observable<Object> deleteDevice(DeviceModel deviceModel, int deviceId) {
    return deleteDeviceById(deviceModel, deviceId);
  }

  /**
   * The cleanup sits in doOnNext, so keys are removed only when the server emits a reply. On an
   * error nothing local changes, and no request goes out until someone subscribes.
   */
  private Observable<Object> deleteDeviceById(DeviceModel deviceModel, Integer deviceId) {
    return service.deleteDevice(deviceModel.getValue(), deviceId)
        .subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .doOnNext((Action1<Object>) response -> {
          // Every model loses this key; for device id 42 it is PREF_DEVICE_PREFERENCE_42. Models
          // outside the three branches below lose nothing else.
          preferences.remove(
              String.format(Locale.getDefault(), "PREF_DEVICE_PREFERENCE_%d",
                  deviceId));

          if (deviceModel == DeviceModel.AWAIR) {
            preferences.remove(
                String.format(Locale.getDefault(), "PREF_KNOCKING_%d",
                    deviceId));
            preferences.remove(
                String.format(Locale.getDefault(), "PREF_BRIGHTNESS_%d",
                    deviceId));
            preferences.remove(
                String.format(Locale.getDefault(), "PREF_DISPLAY_MODE_%d",
                    deviceId));
          } else if (deviceModel == DeviceModel.AWAIR_GLOW
              || deviceModel == DeviceModel.AWAIR_GLOW_C) {
            // Glow brightness is keyed by model value and id, so the two glow models keep separate
            // entries. The shutoff and motion keys below use the id alone.
            preferences.remove(
                String.format(Locale.getDefault(), "PREF_GLOW_BRIGHTNESS_%s_%d",
                    deviceModel.getValue(), deviceId));
            preferences.remove(String.format(Locale.getDefault(),
                "PREF_GLOW_AUTOMATIC_SHUTOFF_%d", deviceId));
            preferences.remove(String.format(Locale.getDefault(),
                "PREF_GLOW_MOTION_POWERED_LIGHT_%d", deviceId));
          } else if (deviceModel == DeviceModel.AWAIR_OMNI || deviceModel == DeviceModel.AWAIR_MINT
              || deviceModel == DeviceModel.AWAIR_R2) {
            // Each of these six keys carries both the model value and the id. If two of these
            // models share an id, only the deleted model's entries are removed.
            preferences.remove(
                String.format(Locale.getDefault(), "KEY_OMNI_BRIGHTNESS_%s_%d",
                    deviceModel.getValue(), deviceId));
            preferences.remove(
                String.format(Locale.getDefault(), "KEY_OMNI_BRIGHTNESS_MODE_%s_%d",
                    deviceModel.getValue(), deviceId));
            preferences.remove(
                String.format(Locale.getDefault(), "KEY_OMNI_LOW_BATTERY_MODE_%s_%d",
                    deviceModel.getValue(), deviceId));
            preferences.remove(
                String.format(Locale.getDefault(), "KEY_OMNI_DISPLAY_MODE_%s_%d",
                    deviceModel.getValue(), deviceId));
            preferences.remove(String.format(Locale.getDefault(),
                "KEY_OMNI_DEFAULT_DISPLAY_MODE_%s_%d", deviceModel.getValue(),
                deviceId));
            preferences.remove(
                String.format(Locale.getDefault(), "KEY_OMNI_CLOCK_MODE_%s_%d",
                    deviceModel.getValue(), deviceId));
          }
        });
  }
}
