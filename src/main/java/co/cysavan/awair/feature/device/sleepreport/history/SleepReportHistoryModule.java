/*
 * Provides the history screen's device id, device type and timestamp by reading fixed keys from
 * BundleArgs. It also builds the presenter from the view, the lifecycle observable, those device
 * values and the history service. The keys are the same strings the activity writes when it opens
 * a report.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.sleepreport.SleepReportHistoryService;

import dagger.Module;
import dagger.Provides;

@Module
public class SleepReportHistoryModule {

  @Provides
  public Integer provideDeviceId(BundleArgs bundleArgs) {
    return bundleArgs.getInt("KEY_DEVICE_ID");
  }

  @Provides
  public DeviceModel provideDeviceType(BundleArgs bundleArgs) {
    // Unchecked cast: a stored value that is not a DeviceModel throws ClassCastException here.
    return (DeviceModel) bundleArgs.getSerializable("KEY_DEVICE_TYPE");
  }

  @Provides
  public String provideTimestamp(BundleArgs bundleArgs) {
    return bundleArgs.getString("KEY_TIMESTAMP");
  }

  @Provides
  public SleepReportHistoryPresenter providePresenter(
      SleepReportHistoryView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> lazyProvider,
      DeviceModel deviceType,
      Integer deviceId,
      SleepReportHistoryService tracker) {
    // Each call returns a new SleepReportHistoryPresenterImpl. The same device type and id are
    // passed again later through loadSleepReports.
    return new SleepReportHistoryPresenterImpl(view, lazyProvider, deviceType, deviceId, tracker);
  }
}
