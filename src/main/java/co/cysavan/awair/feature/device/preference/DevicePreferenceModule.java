/*
 * Provides the bindings for the preference screen: the device id and device type read from the
 * launch arguments, and the presenter built from them. None of the methods carries a scope
 * annotation, so each request makes a new value.
 */
package co.cysavan.awair.feature.device.preference;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.preference.PreferenceApi;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.Module;
import dagger.Provides;

@Module public class DevicePreferenceModule {

  @Provides public Integer provideDeviceId(BundleArgs args) {
    // The key must match the one used when the screen is launched.
    return args.getInt("KEY_DEVICE_ID");
  }

  @Provides public DeviceModel provideDeviceType(BundleArgs args) {
    // Unchecked cast; a null result is rejected by the factory with a NullPointerException.
    return (DeviceModel) args.getSerializable("KEY_DEVICE_TYPE");
  }

  @Provides public DevicePreferencePresenter providePresenter(DevicePreferenceView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
      PreferenceApi preferenceApi, DeviceStore deviceStore, DeviceModel deviceType, Integer deviceId) {
    return new DevicePreferencePresenterImpl(
        view,
        lifecycle,
        preferenceApi, deviceStore,
        deviceType,
        deviceId);
  }
}
