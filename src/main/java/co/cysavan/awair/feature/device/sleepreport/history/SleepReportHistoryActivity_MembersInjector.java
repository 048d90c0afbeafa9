package co.cysavan.awair.feature.device.sleepreport.history;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

public final class SleepReportHistoryActivity_MembersInjector
    implements MembersInjector<SleepReportHistoryActivity> {
  public static void injectPresenter(
      SleepReportHistoryActivity instance, SleepReportHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeviceType(SleepReportHistoryActivity instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectDeviceId(SleepReportHistoryActivity instance, Integer deviceId) {
    instance.deviceId = deviceId;
  }

  public static void injectTimestamp(SleepReportHistoryActivity instance, String timestamp) {
    instance.timestamp = timestamp;
  }
}
