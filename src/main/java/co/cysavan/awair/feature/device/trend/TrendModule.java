/*
 * Provides the trend screen's device id and device type from the fragment's BundleArgs. It also
 * builds the screen's presenter as a TrendChartPresenter from the injected view, lifecycle
 * observable, TimelineClient, type and id.
 */
package co.cysavan.awair.feature.device.trend;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.TimelineClient;

import dagger.Module;
import dagger.Provides;

@Module
public class TrendModule {

  @Provides
  public Integer provideDeviceId(BundleArgs bundle) {
    return bundle.getInt("KEY_DEVICE_ID");
  }

  @Provides
  public DeviceModel provideDeviceType(BundleArgs bundle) {
    // The cast expects a DeviceModel under KEY_DEVICE_TYPE; any other stored type throws
    // ClassCastException.
    return (DeviceModel) bundle.getSerializable("KEY_DEVICE_TYPE");
  }

  @Provides
  public TrendPresenter providePresenter(TrendView view, rx.Observable<FragmentEvent> analytics, TimelineClient store,
                                  DeviceModel deviceType, Integer deviceId) {
    return new TrendChartPresenter(view, analytics, store, deviceType, deviceId);
  }
}
