/*
 * Fills TrendFragment's injected fields from providers. injectMembers fetches the device id, then
 * the device type, then the presenter, and assigns each straight to the fragment's field. The
 * static inject methods set a single field without going through the providers.
 */
package co.cysavan.awair.feature.device.trend;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendFragmentMembersInjector implements MembersInjector<TrendFragment> {
  private final Provider<Integer> deviceIdProvider;
  private final Provider<DeviceModel> deviceTypeProvider;
  private final Provider<TrendPresenter> presenterProvider;

  public TrendFragmentMembersInjector(
      Provider<Integer> deviceIdProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<TrendPresenter> presenterProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TrendFragment instance) {
    // Each provider is asked once per injectMembers call, in this order, so the presenter is
    // obtained after the id and type.
    injectDeviceId(instance, deviceIdProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDeviceId(TrendFragment instance, Integer deviceId) {
    instance.deviceId = deviceId;
  }

  public static void injectDeviceType(TrendFragment instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectPresenter(TrendFragment instance, TrendPresenter presenter) {
    instance.presenter = presenter;
  }
}
