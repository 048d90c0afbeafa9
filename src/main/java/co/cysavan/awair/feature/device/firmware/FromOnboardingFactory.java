/*
 * Supplies the flag that tells whether the screen was opened during device onboarding, read from
 * the bundle arguments through the module on each get. provideFromProvider fetches the arguments,
 * then provideFromOnboarding delegates and null-checks.
 */
package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FromOnboardingFactory implements Factory<Boolean> {
    private final FirmwareUpdateModule module;
    private final Provider<BundleArgs> provider;

    public FromOnboardingFactory(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        this.module = firmwareUpdateModule;
        this.provider = provider;
    }

    public static FromOnboardingFactory create(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        return new FromOnboardingFactory(firmwareUpdateModule, provider);
    }

    public static Boolean provideFromOnboarding(FirmwareUpdateModule firmwareUpdateModule, BundleArgs bundleArgs) {
        // The activity unboxes this flag in onCreate, in back handling, in the done button and in
        // the one-minute timeout, so a null is stopped here with an exception.
        return Preconditions.checkNotNull(firmwareUpdateModule.provideFromOnboarding(bundleArgs), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Boolean provideFromProvider(FirmwareUpdateModule firmwareUpdateModule, Provider<BundleArgs> provider) {
        return FromOnboardingFactory.provideFromOnboarding(firmwareUpdateModule, provider.get());
    }

    @Override
    public Boolean get() {
        return FromOnboardingFactory.provideFromProvider(this.module, this.provider);
    }
}
