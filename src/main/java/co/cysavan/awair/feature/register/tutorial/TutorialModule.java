/*
 * Dagger module that pulls the tutorial's launch arguments out of BundleArgs and builds its
 * presenter. Four providers each read one bundle key: the from-settings flag, the device model,
 * the device id and the firmware version string. These values reach TutorialActivity through its
 * members injector. providePresenter combines the model and id with many services into one
 * TutorialPresenter.
 */
package co.cysavan.awair.feature.register.tutorial;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpaceTypesFetcher;
import co.cysavan.awair.service.device.firmware.FirmwareUpgradeService;
import co.cysavan.awair.service.device.firmware.FirmwareVersionService;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.omnisettings.BrightnessModeProvider;
import co.cysavan.awair.omnisettings.DefaultDisplayModeProvider;
import co.cysavan.awair.omnisettings.DisplayModeProvider;
import co.cysavan.awair.util.AppPreferences;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class TutorialModule {

  @Provides
  public Boolean provideFromDeviceSettings(BundleArgs bundleArgs) {
    return bundleArgs.getBoolean("KEY_FROM_PREFACTIVITY");
  }

  @Provides
  public DeviceModel provideDeviceType(BundleArgs bundleArgs) {
    // A null result passes the cast unchanged. A stored value of another class throws
    // ClassCastException here.
    return (DeviceModel) bundleArgs.getSerializable("KEY_DEVICE_TYPE");
  }

  @Provides
  public Integer provideDeviceId(BundleArgs bundleArgs) {
    // The int is boxed into the Integer binding, which both the activity's deviceId field and
    // providePresenter receive.
    return bundleArgs.getInt("KEY_DEVICE_ID");
  }

  @Provides
  public String provideFirmwareVersion(BundleArgs bundleArgs) {
    // A plain String binding for the activity. The presenter instead takes a Preference<String>,
    // which is a separate binding from this one.
    return bundleArgs.getString("KEY_FW_VERSION");
  }

  @Provides
  public TutorialView providePresenter(
      final TutorialListener view,
      final Observable<ActivityEvent> lifecycleProvider,
      final IotStatePoster stateService,
      final DeviceCommandClient commandService,
      final FirmwareVersionService versionService,
      final FirmwareUpgradeService firmwareService,
      final SpacePreferenceFetcher spacePreferenceService,
      final SpaceTypesFetcher userService,
      final MqttSubscribeUseCase dataService,
      final RxSharedPreferences preferences,
      final AppPreferences appPreferences,
      final BrightnessModeProvider ledController,
      DisplayModeProvider displayModeController,
      DefaultDisplayModeProvider tempUnitController,
      final DeviceStore deviceStore,
      final DeviceModel deviceType,
      final Integer deviceId,
      Preference<String> firmwareVersion) {
    // Returns the concrete presenter typed as TutorialView. DeviceStore is passed in whole, and
    // the presenter's constructor narrows it to the preference for this model and id. Arguments
    // follow the constructor's order, and several share a type, so any reordering must change both
    // places together.
    return new TutorialPresenter(
        view,
        lifecycleProvider,
        stateService,
        commandService,
        versionService,
        firmwareService,
        spacePreferenceService,
        userService,
        dataService,
        preferences,
        appPreferences,
        ledController,
        displayModeController,
        tempUnitController,
        deviceStore,
        deviceType,
        deviceId,
        firmwareVersion);
  }
}
