/*
 * Supplies the device model enum for the screen, read from a serialized bundle argument through
 * the module on each get. The arguments are resolved only when a value is requested, and the
 * result passes a null check before it is returned.
 */
package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTypeFactory implements Factory<DeviceModel> {
    private final FirmwareUpdateModule module;
    private final Provider<BundleArgs> provider;

    public DeviceTypeFactory(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        this.module = firmwareUpdateModule;
        this.provider = provider;
    }

    public static DeviceTypeFactory create(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        return new DeviceTypeFactory(firmwareUpdateModule, provider);
    }

    public static DeviceModel provideDeviceType(FirmwareUpdateModule firmwareUpdateModule, BundleArgs bundleArgs) {
        // A missing device type throws here with the message shown, and the cast only narrows the
        // value checkNotNull returns. A serialized value of another class fails earlier, inside
        // the module's own cast.
        return (DeviceModel)Preconditions.checkNotNull(firmwareUpdateModule.provideDeviceType(bundleArgs), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DeviceModel provideFromProvider(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        return DeviceTypeFactory.provideDeviceType(firmwareUpdateModule, provider.get());
    }

    @Override
    public DeviceModel get() {
        return DeviceTypeFactory.provideFromProvider(this.module, this.provider);
    }
}
