/*
 * Assigns the activity's three injected fields from providers. injectMembers pulls the presenter,
 * then the device type, then the device id, calling get() on each provider once per injection. The
 * static inject methods write the fields directly, so those fields must stay visible within the
 * package.
 */
package co.cysavan.awair.feature.device.preference;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicePreferenceActivity_MembersInjector
    implements MembersInjector<DevicePreferenceActivity> {
  private final Provider<DevicePreferencePresenter> devicePreferencePresenterProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public DevicePreferenceActivity_MembersInjector(
      Provider<DevicePreferencePresenter> devicePreferencePresenterProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    this.devicePreferencePresenterProvider = devicePreferencePresenterProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Every call asks each provider again, so an unscoped provider yields fresh objects for each
   * injection.
   */
  @Override public void injectMembers(DevicePreferenceActivity instance) {
    injectPresenter(instance, devicePreferencePresenterProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectDeviceId(instance, deviceIdProvider.get());
  }

  public static void injectPresenter(DevicePreferenceActivity instance,
      DevicePreferencePresenter devicePreferencePresenter) {
    instance.presenter = devicePreferencePresenter;
  }

  public static void injectDeviceType(DevicePreferenceActivity instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectDeviceId(DevicePreferenceActivity instance, Integer deviceId) {
    instance.deviceId = deviceId;
  }
}
