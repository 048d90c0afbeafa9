package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

/**
 * Assigns each injected field directly. The activity fields must stay non-private and keep these
 * types.
 */
public final class FirmwareUpdateActivity_MembersInjector implements MembersInjector<FirmwareUpdateActivity> {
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
