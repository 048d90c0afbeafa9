/*
 * Turns the screen's launch arguments into injectable values and builds the presenter. Device id,
 * device type and timestamp are read from BundleArgs under the same keys the activity uses when it
 * starts its settings and history screens. The presenter is built from the view, the lifecycle
 * observable, shared services and the device values.
 */
package co.cysavan.awair.feature.device.sleepreport;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.sleepreport.SleepReportFetcher;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

@Module
public class SleepReportModule {

    @Provides
    public Integer provideDeviceId(BundleArgs args) {
        return args.getInt("KEY_DEVICE_ID");
    }

    @Provides
    public DeviceModel provideDeviceType(BundleArgs args) {
        // The stored value is cast, so anything under this key that is not a DeviceModel fails
        // with a ClassCastException.
        return (DeviceModel) args.getSerializable("KEY_DEVICE_TYPE");
    }

    @Provides
    public String provideTimestamp(BundleArgs args) {
        return args.getString("KEY_TIMESTAMP");
    }

    @Provides
    public SleepReportPresenter provideSleepReportPresenter(SleepReportView view, rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
                                                            SleepReportFetcher sleepReportFetcher, com.f2prateek.rx.preferences.RxSharedPreferences prefStore,
                                                            ObjectMapper mapper, DeviceModel deviceType, Integer deviceId) {
        // The presenter interface is met by SleepReportPresenter2, and each call builds a new
        // instance.
        return new SleepReportPresenter2(view, lifecycle, sleepReportFetcher, prefStore, mapper, deviceType, deviceId);
    }
}
