/*
 * Provides the tips screen's device, device id and presenter, reading the first two from the
 * argument bundle.
 */
package co.cysavan.awair.feature.device.tips;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.ScoreService;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.Module;
import dagger.Provides;

@Module
public class TipsModule {
  @Provides public Integer provideDeviceId(BundleArgs bundle) {
    // This key must match the one that TipsFragment.newInstance writes.
    return bundle.getInt("KEY_DEVICE_ID");
  }

  @Provides public DeviceModel provideDevice(BundleArgs bundle) {
    return (DeviceModel) bundle.getSerializable("KEY_DEVICE_TYPE");
  }

  @Provides public TipsPresenter provideTipsPresenter(TipsView view,
      rx.Observable<com.trello.rxlifecycle.FragmentEvent> lifecycle, ScoreService scoreService,
      DeviceStore deviceStore, DeviceModel device, Integer deviceId) {
    // Returns a new presenter on every call, so the result is never null.
    return new TipsPresenter2(view, lifecycle, scoreService, deviceStore, device, deviceId);
  }
}
