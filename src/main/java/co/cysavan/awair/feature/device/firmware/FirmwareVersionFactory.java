/*
 * Supplies the device's current firmware version string, asking the module afresh on each get.
 * provideFromProvider resolves the bundle arguments, and provideFirmwareVersion delegates to the
 * module and rejects null.
 */
package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirmwareVersionFactory implements Factory<String> {
    private final FirmwareUpdateModule module;
    private final Provider<BundleArgs> provider;

    public FirmwareVersionFactory(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        this.module = firmwareUpdateModule;
        this.provider = provider;
    }

    public static FirmwareVersionFactory create(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        return new FirmwareVersionFactory(firmwareUpdateModule, provider);
    }

    public static String provideFirmwareVersion(FirmwareUpdateModule firmwareUpdateModule, BundleArgs bundleArgs) {
        // Unlike the desired version, a null current version throws here. The launch arguments
        // must therefore carry it even when no update is offered, because it is formatted into the
        // version text in both branches.
        return Preconditions.checkNotNull(firmwareUpdateModule.provideFirmwareVersion(bundleArgs), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static String provideFromProvider(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        return FirmwareVersionFactory.provideFirmwareVersion(firmwareUpdateModule, provider.get());
    }

    @Override
    public String get() {
        return FirmwareVersionFactory.provideFromProvider(this.module, this.provider);
    }
}
