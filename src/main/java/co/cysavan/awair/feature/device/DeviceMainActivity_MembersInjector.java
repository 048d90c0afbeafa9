/*
 * Fills the five injected fields of a DeviceMainActivity from providers: the presenter, device id,
 * device type, starting tab and sleep-report timestamp. injectMembers pulls one value from each
 * provider per call and hands it to a static setter, and those setters can also be called on their
 * own to set one field.
 */
package co.cysavan.awair.feature.device;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceMainActivity_MembersInjector implements MembersInjector<DeviceMainActivity> {
    private final Provider<DeviceMainPresenter> presenterProvider;
    private final Provider<Integer> deviceIdProvider;
    private final Provider<DeviceModel> deviceTypeProvider;
    private final Provider<Integer> pagerPositionProvider;
    private final Provider<String> timestampProvider;

    public DeviceMainActivity_MembersInjector(Provider<DeviceMainPresenter> presenterProvider,
                                              Provider<Integer> deviceIdProvider,
                                              Provider<DeviceModel> deviceTypeProvider,
                                              Provider<Integer> pagerPositionProvider,
                                              Provider<String> timestampProvider) {
        this.presenterProvider = presenterProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.deviceTypeProvider = deviceTypeProvider;
        this.pagerPositionProvider = pagerPositionProvider;
        this.timestampProvider = timestampProvider;
    }

    @Override
    public void injectMembers(DeviceMainActivity instance) {
        // Fields are set in declaration order; the presenter is fetched before the device values
        // it was also built from.
        injectPresenter(instance, presenterProvider.get());
        injectDeviceId(instance, deviceIdProvider.get());
        injectDeviceType(instance, deviceTypeProvider.get());
        // The Integer from the provider is unboxed to int here, so a null from this provider would
        // throw.
        injectPagerPosition(instance, pagerPositionProvider.get());
        injectTimestamp(instance, timestampProvider.get());
    }

    public static void injectPresenter(DeviceMainActivity instance, DeviceMainPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDeviceId(DeviceMainActivity instance, Integer deviceId) {
        instance.deviceId = deviceId;
    }

    public static void injectDeviceType(DeviceMainActivity instance, DeviceModel deviceType) {
        instance.deviceType = deviceType;
    }

    public static void injectPagerPosition(DeviceMainActivity instance, int pagerPosition) {
        instance.currentViewPagerPosition = pagerPosition;
    }

    public static void injectTimestamp(DeviceMainActivity instance, String timestamp) {
        instance.timestampForSleepReport = timestamp;
    }
}
