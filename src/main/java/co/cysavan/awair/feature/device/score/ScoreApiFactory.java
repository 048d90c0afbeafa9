/*
 * Supplies the score screen's DeviceModel to Dagger. Each get call reads the current BundleArgs
 * from the injected provider and hands them to the module's provideDeviceType. A null result is
 * rejected rather than returned.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreApiFactory implements Factory<DeviceModel> {
    private final ScoreModule module;
    private final Provider<BundleArgs> provider;

    public ScoreApiFactory(ScoreModule scoreModule, Provider<BundleArgs> argsProvider) {
        this.module = scoreModule;
        this.provider = argsProvider;
    }

    public DeviceModel get() {
        return provideFromProvider(this.module, this.provider);
    }

    public static ScoreApiFactory create(ScoreModule module, Provider<BundleArgs> provider) {
        return new ScoreApiFactory(module, provider);
    }

    /**
     * Resolves the BundleArgs provider on every call, so a changed argument bundle yields a newly
     * derived DeviceModel.
     */
    public static DeviceModel provideFromProvider(ScoreModule module, Provider<BundleArgs> provider) {
        return getDeviceModel(module, provider.get());
    }

    /**
     * If the module returns null, checkNotNull throws NullPointerException with this message, so
     * get never returns null.
     */
    public static DeviceModel getDeviceModel(ScoreModule instance, BundleArgs args) {
        DeviceModel provideDeviceType = instance.provideDeviceType(args);
        Preconditions.checkNotNull(provideDeviceType, "Cannot return null from a non-@Nullable @Provides method");
        return (DeviceModel) provideDeviceType;
    }
}
