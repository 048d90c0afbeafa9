/*
 * Supplies the device id as an Integer, read from the bundle arguments by the module on every get.
 * provideFromProvider resolves the arguments, and provideDeviceId delegates to the module and
 * null-checks the result.
 */
package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceIdFactory implements Factory<Integer> {
    private final FirmwareUpdateModule module;
    private final Provider<BundleArgs> provider;

    public DeviceIdFactory(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        this.module = firmwareUpdateModule;
        this.provider = provider;
    }

    public static DeviceIdFactory create(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        return new DeviceIdFactory(firmwareUpdateModule, provider);
    }

    public static Integer provideDeviceId(FirmwareUpdateModule firmwareUpdateModule, BundleArgs bundleArgs) {
        // checkNotNull throws with this message if the module yields null. A null id therefore
        // fails injection instead of reaching the activity, which unboxes it with intValue in the
        // done button handler.
        return Preconditions.checkNotNull(firmwareUpdateModule.provideDeviceId(bundleArgs), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Integer provideFromProvider(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        return DeviceIdFactory.provideDeviceId(firmwareUpdateModule, provider.get());
    }

    @Override
    public Integer get() {
        return DeviceIdFactory.provideFromProvider(this.module, this.provider);
    }
}
