/*
 * Provides the device model, device id and presenter for the brightness screen; the first two are
 * read from the bundle arguments under fixed keys.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.omnisettings.BrightnessModeProvider;
import co.cysavan.awair.omnisettings.BrightnessProvider;
import co.cysavan.awair.omnisettings.LowBatteryModeProvider;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module to provide activity specific objects for the
 * {@link OmniBrightnessActivity}.
 */
@Module public class OmniBrightnessModule {

  @Provides public DeviceModel provideDeviceType(BundleArgs bundleArgs) {
    return (DeviceModel) bundleArgs.getSerializable("KEY_DEVICE_TYPE");
  }

  @Provides public Integer provideDeviceId(BundleArgs bundleArgs) {
    // The primitive result is boxed, so this provider never returns null.
    return bundleArgs.getInt("KEY_DEVICE_ID");
  }

  /**
   * Passes the three preference providers and the command client to a new presenter on every call;
   * no scope is applied, so each injection builds its own presenter.
   */
  @Provides public OmniBrightnessPresenter providePresenter(OmniBrightnessView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle, BrightnessModeProvider modeProvider,
      BrightnessProvider brightnessProvider, LowBatteryModeProvider batteryProvider,
      DeviceCommandClient commander) {
    return new OmniBrightnessPresenterImpl(view, lifecycle, modeProvider, brightnessProvider,
        batteryProvider, commander);
  }
}
