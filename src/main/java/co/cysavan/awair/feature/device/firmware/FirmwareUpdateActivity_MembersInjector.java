/*
 * Copies injected values into the activity's fields. It holds one provider per injected field, and
 * injectMembers asks each provider in turn and writes each result through a static setter. The
 * static setters also let a caller set a single field directly. Every get call goes back to its
 * provider, so the values reflect the arguments at injection time, not when this injector was
 * built.
 */
package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareUpdateActivity_MembersInjector implements MembersInjector<FirmwareUpdateActivity> {
    private final Provider<FirmwareUpdatePresenter> presenterProvider;

    private final Provider<String> firmwareVersionProvider;

    private final Provider<Boolean> isUpdatingProvider;

    private final Provider<DeviceModel> deviceTypeProvider;

    private final Provider<Boolean> fromOnboardingProvider;

    private final Provider<Integer> deviceIdProvider;

    private final Provider<String> desiredVersionProvider;

    private final Provider<Boolean> firmwareUpdateProvider;

    public FirmwareUpdateActivity_MembersInjector(
        Provider<FirmwareUpdatePresenter> presenterProvider,
        Provider<String> firmwareVersionProvider,
        Provider<Boolean> isUpdatingProvider,
        Provider<DeviceModel> deviceTypeProvider,
        Provider<Boolean> fromOnboardingProvider,
        Provider<Integer> deviceIdProvider,
        Provider<String> desiredVersionProvider,
        Provider<Boolean> firmwareUpdateProvider) {
        this.presenterProvider = presenterProvider;
        this.firmwareVersionProvider = firmwareVersionProvider;
        this.isUpdatingProvider = isUpdatingProvider;
        this.deviceTypeProvider = deviceTypeProvider;
        this.fromOnboardingProvider = fromOnboardingProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.desiredVersionProvider = desiredVersionProvider;
        this.firmwareUpdateProvider = firmwareUpdateProvider;
    }

    @Override
    public void injectMembers(FirmwareUpdateActivity instance) {
        // Resolves all eight providers on every call. A provider that throws, such as a failed
        // null check in an argument factory, stops injection part-way, leaving the earlier fields
        // already set.
        injectPresenter(instance, presenterProvider.get());
        injectFirmwareVersion(instance, firmwareVersionProvider.get());
        injectIsUpdating(instance, isUpdatingProvider.get());
        injectDeviceType(instance, deviceTypeProvider.get());
        injectFromOnboarding(instance, fromOnboardingProvider.get());
        injectDeviceId(instance, deviceIdProvider.get());
        injectDesiredVersion(instance, desiredVersionProvider.get());
        injectFirmwareUpdate(instance, firmwareUpdateProvider.get());
    }

    public static void injectPresenter(FirmwareUpdateActivity firmwareUpdateActivity, FirmwareUpdatePresenter presenter) {
        firmwareUpdateActivity.presenter = presenter;
    }

    public static void injectFirmwareVersion(FirmwareUpdateActivity firmwareUpdateActivity, String firmwareVersion) {
        firmwareUpdateActivity.firmwareVersion = firmwareVersion;
    }

    public static void injectIsUpdating(FirmwareUpdateActivity firmwareUpdateActivity, Boolean isUpdating) {
        firmwareUpdateActivity.isUpdating = isUpdating;
    }

    public static void injectDeviceType(FirmwareUpdateActivity firmwareUpdateActivity, DeviceModel deviceModel) {
        firmwareUpdateActivity.deviceType = deviceModel;
    }

    public static void injectFromOnboarding(FirmwareUpdateActivity firmwareUpdateActivity, Boolean fromOnboarding) {
        firmwareUpdateActivity.fromOnboarding = fromOnboarding;
    }

    public static void injectDeviceId(FirmwareUpdateActivity firmwareUpdateActivity, Integer deviceId) {
        firmwareUpdateActivity.deviceId = deviceId;
    }

    public static void injectDesiredVersion(FirmwareUpdateActivity firmwareUpdateActivity, String desiredVersion) {
        firmwareUpdateActivity.desiredVersion = desiredVersion;
    }

    public static void injectFirmwareUpdate(FirmwareUpdateActivity firmwareUpdateActivity, Boolean firmwareUpdate) {
        firmwareUpdateActivity.firmwareUpdate = firmwareUpdate;
    }
}
