package co.cysavan.awair.feature.device.sleepreport.setting;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

/**
 * Static setters for injection; they can write the fields because the fields are package-private.
 */
public final class SleepReportSettingActivityInjector implements MembersInjector<SleepReportSettingActivity> {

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
