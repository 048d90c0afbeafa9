/*
 * Provides the do-not-disturb screen's device id and type, both read from BundleArgs. It also
 * builds the screen's presenter as a new DoNotDisturbPresenter from the view, lifecycle, type and
 * id.
 */
package co.cysavan.awair.feature.device.setting.notification.donotdisturb;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.Module;
import dagger.Provides;

@Module
public class DoNotDisturbSettingModule {

  @Provides public Integer provideDeviceId(BundleArgs bundleArgs) {
    return bundleArgs.getInt("KEY_DEVICE_ID");
  }

  @Provides public DeviceModel provideDeviceType(BundleArgs bundleArgs) {
    // The cast throws a ClassCastException if the stored value is not a DeviceModel.
    return (DeviceModel) bundleArgs.getSerializable("KEY_DEVICE_TYPE");
  }

  @Provides
  public DoNotDisturbSettingPresenter providePresenter(DoNotDisturbSettingView interactor,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle, DeviceModel deviceType, Integer deviceId) {
    return new DoNotDisturbPresenter(interactor, lifecycle, deviceType, deviceId);
  }
}
