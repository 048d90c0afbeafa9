/*
 * Supplies the device settings screen's DeviceModel to Dagger. Each get call reads the current
 * BundleArgs from the provider and passes them to the settings module's provideDeviceType. A null
 * result is refused, so injected code can rely on a non-null model.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingApiFactory implements Factory<DeviceModel> {
    private final DeviceSettingModule module;
    private final Provider<BundleArgs> provider;

    public DeviceSettingApiFactory(DeviceSettingModule deviceSettingModule, Provider<BundleArgs> argsProvider) {
        this.module = deviceSettingModule;
        this.provider = argsProvider;
    }

    public DeviceModel get() {
        return provideFromProvider(this.module, this.provider);
    }

    public static DeviceSettingApiFactory create(DeviceSettingModule module, Provider<BundleArgs> provider) {
        return new DeviceSettingApiFactory(module, provider);
    }

    /**
     * Resolves the BundleArgs provider anew on every call rather than keeping a value from an
     * earlier one.
     */
    public static DeviceModel provideFromProvider(DeviceSettingModule module, Provider<BundleArgs> provider) {
        return getDeviceModel(module, provider.get());
    }

    /**
     * checkNotNull throws NullPointerException with this message when the module yields null;
     * otherwise the model is returned as is.
     */
    public static DeviceModel getDeviceModel(DeviceSettingModule instance, BundleArgs args) {
        DeviceModel provideDeviceType = instance.provideDeviceType(args);
        Preconditions.checkNotNull(provideDeviceType, "Cannot return null from a non-@Nullable @Provides method");
        return (DeviceModel) provideDeviceType;
    }
}
