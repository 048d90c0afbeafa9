/*
 * Dagger module for the display mode screen. It reads the device id and model from BundleArgs
 * under the KEY_DEVICE_ID and KEY_DEVICE_TYPE keys that openKnockingMode also writes. It builds an
 * OmniDisplayModePresenterImpl from the view, the activity lifecycle events and three injected
 * collaborators.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.omnisettings.DefaultDisplayModeProvider;
import co.cysavan.awair.omnisettings.DisplayModeProvider;
import co.cysavan.awair.domain.DeviceCommandClient;

import dagger.Module;
import dagger.Provides;

@Module public class OmniDisplayModeModule {

  @Provides public Integer provideDeviceId(BundleArgs args) {
    return args.getInt("KEY_DEVICE_ID");
  }

  @Provides public DeviceModel provideDeviceType(BundleArgs args) {
    // A value under this key that is not a DeviceModel makes the cast throw ClassCastException.
    return (DeviceModel) args.getSerializable("KEY_DEVICE_TYPE");
  }

  @Provides public OmniDisplayModePresenter providePresenter(OmniDisplayModeView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
      DisplayModeProvider displayModeProvider,
      DefaultDisplayModeProvider defaultDisplayModeProvider,
      DeviceCommandClient deviceCommandClient) {
    return new OmniDisplayModePresenterImpl(view, lifecycle, displayModeProvider, defaultDisplayModeProvider, deviceCommandClient);
  }
}
