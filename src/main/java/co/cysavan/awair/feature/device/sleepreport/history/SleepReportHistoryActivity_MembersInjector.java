/*
 * Fills the history activity's four @Inject fields. injectMembers asks each provider for a value
 * in turn and passes it to a static setter that assigns the field. This works because the fields
 * are package-visible and this class is in the same package. A static setter can also be called
 * alone to set one field.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepReportHistoryActivity_MembersInjector
    implements MembersInjector<SleepReportHistoryActivity> {
  private final Provider<SleepReportHistoryPresenter> presenterProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  private final Provider<String> timestampProvider;

  public SleepReportHistoryActivity_MembersInjector(
      Provider<SleepReportHistoryPresenter> presenterProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider,
      Provider<String> timestampProvider) {
    this.presenterProvider = presenterProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.timestampProvider = timestampProvider;
  }

  @Override
  public void injectMembers(SleepReportHistoryActivity instance) {
    // Fetches fresh values from every provider on each call, in the order presenter, device type,
    // device id, timestamp.
    injectPresenter(instance, presenterProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectDeviceId(instance, deviceIdProvider.get());
    injectTimestamp(instance, timestampProvider.get());
  }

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
