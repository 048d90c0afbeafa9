/*
 * Supplies the Boolean that says whether an update is offered, read from the bundle arguments
 * through the module whenever get is called. provideFromProvider resolves the current arguments,
 * and provideFirmwareUpdate delegates to the module and null-checks the boxed result.
 */
package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirmwareUpdateFlagFactory implements Factory<Boolean> {
    private final FirmwareUpdateModule module;
    private final Provider<BundleArgs> provider;

    public FirmwareUpdateFlagFactory(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        this.module = firmwareUpdateModule;
        this.provider = provider;
    }

    public static FirmwareUpdateFlagFactory create(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        return new FirmwareUpdateFlagFactory(firmwareUpdateModule, provider);
    }

    public static Boolean provideFirmwareUpdate(FirmwareUpdateModule firmwareUpdateModule, BundleArgs bundleArgs) {
        // A null from the module throws here with the message shown. The activity unboxes this
        // flag with booleanValue in onCreate, so a null must not get through.
        return Preconditions.checkNotNull(firmwareUpdateModule.provideFirmwareUpdate(bundleArgs), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Boolean provideFromProvider(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        return FirmwareUpdateFlagFactory.provideFirmwareUpdate(firmwareUpdateModule, provider.get());
    }

    @Override
    public Boolean get() {
        return FirmwareUpdateFlagFactory.provideFromProvider(this.module, this.provider);
    }
}
