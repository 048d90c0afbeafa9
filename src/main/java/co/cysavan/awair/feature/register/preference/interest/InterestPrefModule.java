/*
 * Supplies the fragment's injected values from its arguments bundle, using the same keys
 * newInstance writes, and builds its presenter. The presenter is a DisplayMetaPresenter given the
 * view, an IotMetaPatcher and the fragment lifecycle stream.
 */
package co.cysavan.awair.feature.register.preference.interest;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.device.IotMetaPatcher;
import rx.Observable;

import dagger.Module;
import dagger.Provides;

@Module
public class InterestPrefModule {

  @Provides public Integer provideDeviceId(BundleArgs bundles) {
    return bundles.getInt("KEY_DEVICE_ID");
  }

  @Provides public DeviceModel provideDeviceType(BundleArgs bundles) {
    // The value stored under KEY_DEVICE_TYPE must be a DeviceModel, or this cast throws
    // ClassCastException.
    return (DeviceModel) bundles.getSerializable("KEY_DEVICE_TYPE");
  }

  @Provides public String provideRoomName(BundleArgs bundles) {
    return bundles.getString("KEY_ROOM_NAME");
  }

  @Provides public InterestPrefPresenter provideInterestPresenter(InterestPrefView view,
      IotMetaPatcher metaPatcher, Observable<com.trello.rxlifecycle.FragmentEvent> lifecycle) {
    return new DisplayMetaPresenter(view, metaPatcher, lifecycle);
  }
}
