/*
 * Reads the source, device id and device type from BundleArgs under fixed keys. It builds the
 * presenter from the view, the lifecycle stream, those values, and the setting fetcher and
 * updater.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.sleepreport.SleepReportSettingFetcher;
import co.cysavan.awair.sleepreport.SleepReportSettingUpdater;

import dagger.Module;
import dagger.Provides;

@Module
public class SleepReportSettingModule {

  @Provides
  public String provideSource(BundleArgs args) {
    return args.getString("KEY_SLEEP_REPORT_SOURCE");
  }

  @Provides
  public Integer provideDeviceId(BundleArgs args) {
    // The activity writes this same key back in its result Intent.
    return args.getInt("KEY_DEVICE_ID");
  }

  @Provides
  public DeviceModel provideDeviceType(BundleArgs args) {
    // The cast yields null if the stored value is null; the factory then throws.
    return (DeviceModel) args.getSerializable("KEY_DEVICE_TYPE");
  }

  @Provides
  public SleepReportSettingPresenter providePresenter(SleepReportSettingView view, rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
                                      DeviceModel deviceType, Integer deviceId,
                                      SleepReportSettingFetcher settingFetcher,
                                      SleepReportSettingUpdater settingUpdater) {
    return new SleepReportSettingPresenterImpl(view, lifecycle, deviceType, deviceId, settingFetcher, settingUpdater);
  }
}
