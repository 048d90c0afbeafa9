/*
 * Maps the activity's bundle arguments to injectable values, with one provides method per value.
 * It also builds the presenter from the view, the lifecycle and two of those values. Each method
 * reads one key each time it is called, and the module keeps no state of its own.
 */
package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.DeviceCommandClient;

import dagger.Module;
import dagger.Provides;

@Module
public class FirmwareUpdateModule {
    @Provides
    public String provideDesiredVersion(BundleArgs args) {
        // Each key must match an extra written by whatever starts the activity. The device id and
        // device type use short keys, while the other values use package-qualified ones.
        return args.getString("co.cysavan.awair.feature.device.firmware.intent_desired_firmware_version");
    }

    @Provides
    public Integer provideDeviceId(BundleArgs args) {
        return args.getInt("KEY_DEVICE_ID");
    }

    @Provides
    public DeviceModel provideDeviceType(BundleArgs args) {
        return (DeviceModel)args.getSerializable("KEY_DEVICE_TYPE");
    }

    @Provides
    public Boolean provideFirmwareUpdate(BundleArgs args) {
        return args.getBoolean("co.cysavan.awair.feature.device.firmware.intent_firmware_update");
    }

    @Provides
    public String provideFirmwareVersion(BundleArgs args) {
        return args.getString("co.cysavan.awair.feature.device.firmware.intent_firmware_version");
    }

    @Provides
    public Boolean provideFromOnboarding(BundleArgs args) {
        return args.getBoolean("co.cysavan.awair.feature.device.firmware.intent_from_on_boarding");
    }

    @Provides
    public Boolean provideIsUpdating(BundleArgs args) {
        return args.getBoolean("co.cysavan.awair.feature.device.firmware.intent_is_updating");
    }

    @Provides
    public FirmwareUpdatePresenter providePresenter(FirmwareUpdateView view, rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle, DeviceModel deviceType, Integer deviceId, DeviceCommandClient commandClient) {
        return new FirmwareUpdaterImpl(view, lifecycle, deviceType, deviceId, commandClient);
    }
}
