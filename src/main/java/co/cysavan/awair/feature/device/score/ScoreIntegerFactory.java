/*
 * Supplies the score screen's device id to Dagger as an Integer. Each get call reads the current
 * BundleArgs and passes them to the module's provideDeviceId.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreIntegerFactory implements Factory<Integer> {
    private final ScoreModule module;
    private final Provider<BundleArgs> provider;

    public ScoreIntegerFactory(ScoreModule scoreModule, Provider<BundleArgs> argsProvider) {
        this.module = scoreModule;
        this.provider = argsProvider;
    }

    public Integer get() {
        return provideFromProvider(this.module, this.provider);
    }

    public static ScoreIntegerFactory create(ScoreModule module, Provider<BundleArgs> provider) {
        return new ScoreIntegerFactory(module, provider);
    }

    public static Integer provideFromProvider(ScoreModule module, Provider<BundleArgs> provider) {
        return getDeviceId(module, provider.get());
    }

    /**
     * A null id from the module becomes a NullPointerException with this message, so get always
     * yields a non-null Integer that callers can unbox without a check.
     */
    public static Integer getDeviceId(ScoreModule instance, BundleArgs args) {
        Integer provideDeviceId = instance.provideDeviceId(args);
        Preconditions.checkNotNull(provideDeviceId, "Cannot return null from a non-@Nullable @Provides method");
        return (Integer) provideDeviceId;
    }
}
