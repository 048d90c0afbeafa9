/*
 * Dagger members injector that fills the presenter, deviceType and deviceId fields of
 * OmniDisplayModeActivity from three providers. create only stores the providers. Each
 * injectMembers call then asks every provider for a value and writes it through the matching
 * static inject method. The static methods assign the fields directly, so those fields must stay
 * visible to this package. They can also be called on their own to set one field without touching
 * the others.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OmniDisplayModeActivityMembersInjector implements MembersInjector<OmniDisplayModeActivity> {
  @Override
  public void injectMembers(OmniDisplayModeActivity instance) {
    // The presenter is set first, then the device type, then the id; each call draws a new value
    // from its provider rather than reusing one from an earlier injection.
    injectPresenter(instance, presenterProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectDeviceId(instance, deviceIdProvider.get());
  }

  public static MembersInjector<OmniDisplayModeActivity> create(
      Provider<OmniDisplayModePresenter> presenterProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return new OmniDisplayModeActivityMembersInjector(presenterProvider, deviceTypeProvider, deviceIdProvider);
  }

  public static void injectPresenter(OmniDisplayModeActivity instance,
      OmniDisplayModePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeviceType(OmniDisplayModeActivity instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectDeviceId(OmniDisplayModeActivity instance, Integer deviceId) {
    instance.deviceId = deviceId;
  }

  /**
   * Kept as providers, not values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<OmniDisplayModePresenter> presenterProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  private OmniDisplayModeActivityMembersInjector(
      Provider<OmniDisplayModePresenter> presenterProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.presenterProvider = presenterProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }
}
