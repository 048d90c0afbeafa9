/*
 * Dagger module that reads the device id and model from the screen's bundle arguments, then builds
 * the settings presenter. The presenter gets those two values together with the injected clients,
 * services, stores and display-setting providers. The two bundle-backed providers feed the
 * deviceModel and deviceId parameters of the presenter factory, so the bundle must hold
 * KEY_DEVICE_ID and KEY_DEVICE_TYPE before injection.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.DeviceDeleteClient;
import co.cysavan.awair.domain.PatchUserClient;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.service.device.DevicePatchService;
import co.cysavan.awair.service.device.firmware.FirmwareUpgradeService;
import co.cysavan.awair.service.device.firmware.FirmwareVersionService;
import co.cysavan.awair.repository.DeviceNotificationSettingService;
import co.cysavan.awair.sleepreport.SleepReportSettingFetcher;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.omnisettings.BrightnessModeProvider;
import co.cysavan.awair.omnisettings.BrightnessProvider;
import co.cysavan.awair.omnisettings.ClockModeProvider;
import co.cysavan.awair.omnisettings.DefaultDisplayModeProvider;
import co.cysavan.awair.omnisettings.DisplayModeProvider;
import co.cysavan.awair.util.AppPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import com.trello.rxlifecycle.ActivityEvent;
import rx.Observable;

@Module
public class DeviceSettingModule {

  @Provides
  public Integer provideDeviceId(BundleArgs bundleArgs) {
    return bundleArgs.getInt("KEY_DEVICE_ID");
  }

  @Provides
  public DeviceModel provideDeviceType(BundleArgs bundleArgs) {
    // Unchecked cast: a value under KEY_DEVICE_TYPE that is not a DeviceModel throws
    // ClassCastException here, while a null value passes through as null.
    return (DeviceModel) bundleArgs.getSerializable("KEY_DEVICE_TYPE");
  }

  @Provides
  public DeviceSettingPresenter provideDeviceSettingPresenter(
      DeviceSettingView view, Observable<ActivityEvent> lifecycleProvider,
      DeviceDeleteClient deviceDeleteClient, DeviceCommandClient deviceCommandClient,
      DevicePatchService devicePatchService, PatchUserClient patchUserClient,
      UserPreference userPreference, FirmwareVersionService firmwareVersionService,
      FirmwareUpgradeService firmwareUpgradeService,
      DeviceNotificationSettingService deviceNotificationSettingService,
      SleepReportSettingFetcher sleepReportSettingFetcher,
      SpacePreferenceFetcher spacePreferenceFetcher, BrightnessModeProvider brightnessModeProvider,
      BrightnessProvider brightnessProvider, DisplayModeProvider displayModeProvider,
      DefaultDisplayModeProvider defaultDisplayModeProvider, ClockModeProvider clockModeProvider,
      AppPreferences appPreferences, DeviceStore deviceStore, DeviceModel deviceModel,
      Integer deviceId,
      ObjectMapper objectMapper) {
    // The argument order differs from the parameter order: appPreferences and deviceStore come
    // right after the fetchers and before the display providers. Keep this order when adding
    // dependencies.
    return new DeviceSettingPresenterImpl(view, lifecycleProvider,
        deviceDeleteClient, deviceCommandClient,
        devicePatchService, patchUserClient,
        userPreference, firmwareVersionService,
        firmwareUpgradeService, deviceNotificationSettingService,
        sleepReportSettingFetcher, spacePreferenceFetcher, appPreferences, deviceStore,
        brightnessModeProvider, brightnessProvider, displayModeProvider,
        defaultDisplayModeProvider, clockModeProvider,
        deviceModel, deviceId, objectMapper);
  }
}
