/*
 * Fills InterestPrefFragment's four injected fields from Dagger providers. injectMembers asks each
 * provider once per call, in the order device type, id, room name and presenter, and assigns each
 * value through a static helper. The helpers write the fragment's package-private fields directly,
 * so this class must stay in the fragment's package.
 */
package co.cysavan.awair.feature.register.preference.interest;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestPrefFragmentInjector implements MembersInjector<InterestPrefFragment> {
  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  private final Provider<String> roomNameProvider;

  private final Provider<InterestPrefPresenter> presenterProvider;

  public InterestPrefFragmentInjector(
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider,
      Provider<String> roomNameProvider,
      Provider<InterestPrefPresenter> presenterProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.roomNameProvider = roomNameProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The deviceType check in onCreate reads a field set here, so injection must run before that
   * check.
   */
  @Override
  public void injectMembers(InterestPrefFragment instance) {
    injectDeviceType(instance, deviceTypeProvider.get());
    injectDeviceId(instance, deviceIdProvider.get());
    injectRoomName(instance, roomNameProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDeviceType(InterestPrefFragment instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectDeviceId(InterestPrefFragment instance, Integer deviceId) {
    instance.deviceId = deviceId;
  }

  public static void injectRoomName(InterestPrefFragment instance, String roomName) {
    instance.roomName = roomName;
  }

  public static void injectPresenter(InterestPrefFragment instance, InterestPrefPresenter presenter) {
    instance.presenter = presenter;
  }
}
