package co.cysavan.awair.feature.device.sleepreport;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

public final class SleepReportActivity_MembersInjector implements MembersInjector<SleepReportActivity> {
    public static void injectPresenter(SleepReportActivity instance, SleepReportPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDeviceId(SleepReportActivity instance, Integer deviceId) {
        instance.deviceId = deviceId;
    }

    public static void injectDeviceType(SleepReportActivity instance, DeviceModel deviceType) {
        instance.deviceType = deviceType;
    }

    /**
     * None of these setters checks for null; the providers supply the values already checked.
     */
    public static void injectTimestamp(SleepReportActivity instance, String timestamp) {
        instance.timestamp = timestamp;
    }
}
