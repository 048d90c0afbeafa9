/*
 * Provides the notification presenter together with the device type and id it needs. The last two
 * are read from the fragment's bundle arguments under the same keys newInstance writes. Each
 * providePresenter call builds a new NotificationPresenter2.
 */
package co.cysavan.awair.feature.device.notification;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.NotificationListService;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.Provides;

@dagger.Module
public class NotificationModule {
  @Provides
  public NotificationPresenter providePresenter(NotificationView view, rx.Observable<com.trello.rxlifecycle.FragmentEvent> lifecycle, NotificationListService notificationListService, DeviceStore deviceRepo, DeviceModel deviceType, Integer deviceId) {
    return new NotificationPresenter2(view, lifecycle, notificationListService, deviceRepo, deviceType, deviceId);
  }

  @Provides public DeviceModel provideDeviceType(BundleArgs argumentsReader) {
    // The cast throws ClassCastException if the stored value is not a DeviceModel.
    return (DeviceModel) argumentsReader.getSerializable("KEY_DEVICE_TYPE");
  }

  @Provides public Integer provideDeviceId(BundleArgs argumentsReader) {
    return argumentsReader.getInt("KEY_DEVICE_ID");
  }
}
