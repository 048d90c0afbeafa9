package co.cysavan.awair.feature.register.preference.interest;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

/**
 * Writes the fragment's injected fields directly, so those fields must not be private.
 */
public final class InterestPrefFragmentInjector implements MembersInjector<InterestPrefFragment> {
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
