/*
 * Dagger module that builds the preference presenter and reads the device model, id and firmware
 * version from the screen's bundle arguments. It uses the same keys that PreferenceActivity later
 * puts into the tutorial intent. providePresenter passes its twelve arguments positionally to
 * SpacePreferencePresenter, so their order must follow that constructor rather than the parameter
 * names.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.DevicesClient;
import co.cysavan.awair.domain.ScoreService;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.service.device.DevicePatchService;
import co.cysavan.awair.service.device.DeviceRegistrationService;
import co.cysavan.awair.repository.DeviceNotificationSettingUpdateService;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.Module;
import dagger.Provides;

@Module
public class PreferenceModule {
  @Provides
  public PreferencePresenter providePresenter(PreferenceView view, rx.Observable<com.trello.rxlifecycle.ActivityEvent> relay,
      DevicePatchService apiService, DevicesClient database, ScoreService preferences,
      DeviceCommandClient settings, DeviceRegistrationService status,
      DeviceNotificationSettingUpdateService cache, DeviceStore location,
      SpacePreferenceFetcher fetchTimezone,
      DeviceModel deviceType, Integer deviceId) {

    return new SpacePreferencePresenter(view, relay, apiService, database, preferences, settings,
        status, cache, location, fetchTimezone, deviceType, deviceId);
  }

  /// //////////////////////////BUNDLE ITEMS /////////////////////////////

  @Provides
  public DeviceModel provideDeviceType(BundleArgs bundleArgs) {
    // The cast throws ClassCastException if the stored value is not a DeviceModel. A null result
    // is rejected by ProvideDeviceTypeFactory's null check.
    return (DeviceModel) bundleArgs.getSerializable("KEY_DEVICE_TYPE");
  }

  @Provides
  public Integer provideDeviceId(BundleArgs bundleArgs) {
    return bundleArgs.getInt("KEY_DEVICE_ID");
  }

  @Provides
  public String provideFwVersion(BundleArgs bundleArgs) {
    // May yield null. ProvideFwVersionFactory passes it through, and PreferenceActivity checks for
    // null or empty before using it.
    return bundleArgs.getString("KEY_FW_VERSION");
  }
}
