/*
 * Supplies the desired firmware version string for injection. Each get asks the module to read it
 * from the bundle arguments again. provideFromProvider fetches the current arguments from the
 * provider, and provideDesiredVersion then passes them to the module.
 */
package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesiredVersionFactory implements Factory<String> {
    private final FirmwareUpdateModule module;
    private final Provider<BundleArgs> provider;

    public DesiredVersionFactory(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        this.module = firmwareUpdateModule;
        this.provider = provider;
    }

    public static DesiredVersionFactory create(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        return new DesiredVersionFactory(firmwareUpdateModule, provider);
    }

    public static String provideDesiredVersion(FirmwareUpdateModule firmwareUpdateModule, BundleArgs bundleArgs) {
        // Unlike the other argument factories, this result is not null-checked. A missing version
        // can reach the activity as null, where the isNullOrEmpty test sends it down the
        // up-to-date branch.
        return firmwareUpdateModule.provideDesiredVersion(bundleArgs);
    }

    public static String provideFromProvider(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        return DesiredVersionFactory.provideDesiredVersion(firmwareUpdateModule, provider.get());
    }

    @Override
    public String get() {
        return DesiredVersionFactory.provideFromProvider(this.module, this.provider);
    }
}
