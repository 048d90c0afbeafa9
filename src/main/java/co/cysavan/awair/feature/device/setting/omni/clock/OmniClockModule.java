/*
 * Supplies the device model and id read from the launch bundle, plus the presenter. The presenter
 * is built from the bound view, the lifecycle stream, the clock-mode preference source and the
 * command client.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.omnisettings.ClockModeProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class OmniClockModule {

    @Provides
    public DeviceModel provideDeviceType(BundleArgs b) {
        // Casts the stored serializable. A wrong type throws ClassCastException, and a null result
        // is rejected by the factory's non-null check.
        return (DeviceModel) b.getSerializable("KEY_DEVICE_TYPE");
    }

    @Provides
    public Integer provideDeviceId(BundleArgs b) {
        return b.getInt("KEY_DEVICE_ID");
    }

    @Provides
    public OmniClockPresenter providePresenter(
        OmniClockView view,
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
        ClockModeProvider clockModeProvider,
        DeviceCommandClient deviceApi
    ) {
        // A new presenter is returned on every call; this method caches nothing.
        return new OmniClockPresenterImpl(view, lifecycle, clockModeProvider, deviceApi);
    }
}
