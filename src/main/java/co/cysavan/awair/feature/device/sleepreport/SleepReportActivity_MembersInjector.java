/*
 * Writes the four injected fields of SleepReportActivity. injectMembers draws one value from each
 * provider and assigns it through the matching static method. The static methods set the
 * activity's package-visible fields directly, which is why this class lives in the same package.
 */
package co.cysavan.awair.feature.device.sleepreport;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepReportActivity_MembersInjector implements MembersInjector<SleepReportActivity> {
    private final Provider<SleepReportPresenter> presenterProvider;

    private final Provider<Integer> deviceIdProvider;

    private final Provider<DeviceModel> deviceTypeProvider;

    private final Provider<String> timestampProvider;

    public SleepReportActivity_MembersInjector(
        Provider<SleepReportPresenter> presenterProvider,
        Provider<Integer> deviceIdProvider,
        Provider<DeviceModel> deviceTypeProvider,
        Provider<String> timestampProvider) {
        this.presenterProvider = presenterProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.deviceTypeProvider = deviceTypeProvider;
        this.timestampProvider = timestampProvider;
    }

    @Override
    public void injectMembers(SleepReportActivity instance) {
        // Each call to injectMembers calls get on every provider once, in the order presenter,
        // device id, device type, timestamp.
        injectPresenter(instance, presenterProvider.get());
        injectDeviceId(instance, deviceIdProvider.get());
        injectDeviceType(instance, deviceTypeProvider.get());
        injectTimestamp(instance, timestampProvider.get());
    }

    public static void injectPresenter(SleepReportActivity instance, SleepReportPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDeviceId(SleepReportActivity instance, Integer deviceId) {
        instance.deviceId = deviceId;
    }

    public static void injectDeviceType(SleepReportActivity instance, DeviceModel deviceType) {
        instance.deviceType = deviceType;
    }

    public static void injectTimestamp(SleepReportActivity instance, String timestamp) {
        instance.timestamp = timestamp;
    }
}
