/*
 * Sets the activity's four injected fields from their providers. injectMembers calls each provider
 * once per injection, in the order presenter, device id, device type, source, and writes each
 * result straight into the package-private field. The public static inject methods do the same for
 * one field at a time.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepReportSettingActivityInjector implements MembersInjector<SleepReportSettingActivity> {

  private final Provider<SleepReportSettingPresenter> presenterProvider;

  private final Provider<Integer> deviceIdProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<String> sourceProvider;

  /**
   * Providers are stored, not resolved, so values are created only when injectMembers runs.
   */
  public SleepReportSettingActivityInjector(
      Provider<SleepReportSettingPresenter> presenterProvider,
      Provider<Integer> deviceIdProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<String> sourceProvider) {
    this.presenterProvider = presenterProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public void injectMembers(SleepReportSettingActivity instance) {
    // Fields are plain assignments, so calling injectMembers again replaces every value.
    injectPresenter(instance, presenterProvider.get());
    injectDeviceId(instance, deviceIdProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectSource(instance, sourceProvider.get());
  }

  public static void injectPresenter(SleepReportSettingActivity instance, SleepReportSettingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeviceId(SleepReportSettingActivity instance, Integer deviceId) {
    instance.deviceId = deviceId;
  }

  public static void injectDeviceType(SleepReportSettingActivity instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectSource(SleepReportSettingActivity instance, String source) {
    instance.source = source;
  }
}
