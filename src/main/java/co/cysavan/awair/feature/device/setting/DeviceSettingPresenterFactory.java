/*
 * Builds the device settings screen's DeviceSettingPresenter for Dagger from the
 * DeviceSettingModule plus twenty-two dependencies held as one Provider each. get passes all
 * providers to provideFromProviders, which calls each provider's get once and passes the values in
 * order to providePresenter. providePresenter delegates to the module's
 * provideDeviceSettingPresenter and throws if that returns null. Nothing is cached in this class,
 * so reuse of presenters or services across get calls is decided by the module and each provider's
 * scoping.
 */
package co.cysavan.awair.feature.device.setting;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.api.DeviceModel;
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DeviceSettingPresenterFactory implements Factory<DeviceSettingPresenter> {
    private final DeviceSettingModule module;
    /**
     * Supplies the view the presenter drives; like every field here it is resolved only inside
     * get, never in the constructor.
     */
    private final Provider<DeviceSettingView> viewProvider;
    /**
     * Stream of RxLifecycle ActivityEvent values, where the score factory uses FragmentEvent; it
     * is passed to the module unchanged.
     */
    private final Provider<Observable<ActivityEvent>> lifecycleProvider;
    private final Provider<DeviceDeleteClient> deviceDeleteClientProvider;
    private final Provider<DeviceCommandClient> deviceCommandClientProvider;
    private final Provider<DevicePatchService> devicePatchServiceProvider;
    private final Provider<PatchUserClient> patchUserClientProvider;
    private final Provider<UserPreference> userPreferenceProvider;
    private final Provider<FirmwareVersionService> firmwareVersionServiceProvider;
    private final Provider<FirmwareUpgradeService> firmwareUpgradeServiceProvider;
    private final Provider<DeviceNotificationSettingService> notificationSettingServiceProvider;
    private final Provider<SleepReportSettingFetcher> sleepReportSettingFetcherProvider;
    private final Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider;
    /**
     * These five fields are javax.inject Providers whose values are themselves the omnisettings
     * provider objects. Calling get on the field yields that object, not a setting value.
     */
    private final Provider<BrightnessModeProvider> brightnessModeProviderProvider;
    private final Provider<BrightnessProvider> brightnessProviderProvider;
    private final Provider<DisplayModeProvider> displayModeProviderProvider;
    private final Provider<DefaultDisplayModeProvider> defaultDisplayModeProviderProvider;
    private final Provider<ClockModeProvider> clockModeProviderProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<DeviceStore> deviceStoreProvider;
    /**
     * Device model and boxed id say which device the presenter acts on; they are resolved together
     * with the services on each get.
     */
    private final Provider<DeviceModel> deviceModelProvider;
    private final Provider<Integer> deviceIdProvider;
    /**
     * Jackson ObjectMapper for the presenter; as the last parameter it is resolved after the
     * device model and id.
     */
    private final Provider<ObjectMapper> objectMapperProvider;

    /**
     * Only stores the module and the twenty-two providers without resolving any, so building the
     * factory creates no dependency.
     */
    public DeviceSettingPresenterFactory(DeviceSettingModule deviceSettingModule, Provider<DeviceSettingView> viewProvider, Provider<Observable<ActivityEvent>> lifecycleProvider, Provider<DeviceDeleteClient> deviceDeleteClientProvider, Provider<DeviceCommandClient> deviceCommandClientProvider, Provider<DevicePatchService> devicePatchServiceProvider, Provider<PatchUserClient> patchUserClientProvider, Provider<UserPreference> userPreferenceProvider, Provider<FirmwareVersionService> firmwareVersionServiceProvider, Provider<FirmwareUpgradeService> firmwareUpgradeServiceProvider, Provider<DeviceNotificationSettingService> notificationSettingServiceProvider, Provider<SleepReportSettingFetcher> sleepReportSettingFetcherProvider, Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider, Provider<BrightnessModeProvider> brightnessModeProviderProvider, Provider<BrightnessProvider> brightnessProviderProvider, Provider<DisplayModeProvider> displayModeProviderProvider, Provider<DefaultDisplayModeProvider> defaultDisplayModeProviderProvider, Provider<ClockModeProvider> clockModeProviderProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeviceStore> deviceStoreProvider, Provider<DeviceModel> deviceModelProvider, Provider<Integer> deviceIdProvider, Provider<ObjectMapper> objectMapperProvider) {
        this.module = deviceSettingModule;
        this.viewProvider = viewProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.deviceDeleteClientProvider = deviceDeleteClientProvider;
        this.deviceCommandClientProvider = deviceCommandClientProvider;
        this.devicePatchServiceProvider = devicePatchServiceProvider;
        this.patchUserClientProvider = patchUserClientProvider;
        this.userPreferenceProvider = userPreferenceProvider;
        this.firmwareVersionServiceProvider = firmwareVersionServiceProvider;
        this.firmwareUpgradeServiceProvider = firmwareUpgradeServiceProvider;
        this.notificationSettingServiceProvider = notificationSettingServiceProvider;
        this.sleepReportSettingFetcherProvider = sleepReportSettingFetcherProvider;
        this.spacePreferenceFetcherProvider = spacePreferenceFetcherProvider;
        this.brightnessModeProviderProvider = brightnessModeProviderProvider;
        this.brightnessProviderProvider = brightnessProviderProvider;
        this.displayModeProviderProvider = displayModeProviderProvider;
        this.defaultDisplayModeProviderProvider = defaultDisplayModeProviderProvider;
        this.clockModeProviderProvider = clockModeProviderProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.deviceModelProvider = deviceModelProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * Every call resolves all twenty-two providers again and asks the module for a presenter.
     */
    public DeviceSettingPresenter get() {
        return provideFromProviders(this.module, this.viewProvider, this.lifecycleProvider, this.deviceDeleteClientProvider, this.deviceCommandClientProvider, this.devicePatchServiceProvider, this.patchUserClientProvider, this.userPreferenceProvider, this.firmwareVersionServiceProvider, this.firmwareUpgradeServiceProvider, this.notificationSettingServiceProvider, this.sleepReportSettingFetcherProvider, this.spacePreferenceFetcherProvider, this.brightnessModeProviderProvider, this.brightnessProviderProvider, this.displayModeProviderProvider, this.defaultDisplayModeProviderProvider, this.clockModeProviderProvider, this.appPreferencesProvider, this.deviceStoreProvider, this.deviceModelProvider, this.deviceIdProvider, this.objectMapperProvider);
    }

    /**
     * Static entry point equivalent to the constructor; the local copy of module changes nothing.
     */
    public static DeviceSettingPresenterFactory create(DeviceSettingModule module, Provider<DeviceSettingView> viewProvider, Provider<Observable<ActivityEvent>> lifecycleProvider, Provider<DeviceDeleteClient> deviceDeleteClientProvider, Provider<DeviceCommandClient> deviceCommandClientProvider, Provider<DevicePatchService> devicePatchServiceProvider, Provider<PatchUserClient> patchUserClientProvider, Provider<UserPreference> userPreferenceProvider, Provider<FirmwareVersionService> firmwareVersionServiceProvider, Provider<FirmwareUpgradeService> firmwareUpgradeServiceProvider, Provider<DeviceNotificationSettingService> notificationSettingServiceProvider, Provider<SleepReportSettingFetcher> sleepReportSettingFetcherProvider, Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider, Provider<BrightnessModeProvider> brightnessModeProviderProvider, Provider<BrightnessProvider> brightnessProviderProvider, Provider<DisplayModeProvider> displayModeProviderProvider, Provider<DefaultDisplayModeProvider> defaultDisplayModeProviderProvider, Provider<ClockModeProvider> clockModeProviderProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeviceStore> deviceStoreProvider, Provider<DeviceModel> deviceModelProvider, Provider<Integer> deviceIdProvider, Provider<ObjectMapper> objectMapperProvider) {
        DeviceSettingModule deviceSettingModule = module;
        return new DeviceSettingPresenterFactory(deviceSettingModule, viewProvider, lifecycleProvider, deviceDeleteClientProvider, deviceCommandClientProvider, devicePatchServiceProvider, patchUserClientProvider, userPreferenceProvider, firmwareVersionServiceProvider, firmwareUpgradeServiceProvider, notificationSettingServiceProvider, sleepReportSettingFetcherProvider, spacePreferenceFetcherProvider, brightnessModeProviderProvider, brightnessProviderProvider, displayModeProviderProvider, defaultDisplayModeProviderProvider, clockModeProviderProvider, appPreferencesProvider, deviceStoreProvider, deviceModelProvider, deviceIdProvider, objectMapperProvider);
    }

    /**
     * Calls get on each provider left to right in parameter order, so creation side effects follow
     * that order. An exception from any provider stops construction before the module is called.
     */
    public static DeviceSettingPresenter provideFromProviders(DeviceSettingModule module, Provider<DeviceSettingView> viewProvider, Provider<Observable<ActivityEvent>> lifecycleProvider, Provider<DeviceDeleteClient> deviceDeleteClientProvider, Provider<DeviceCommandClient> deviceCommandClientProvider, Provider<DevicePatchService> devicePatchServiceProvider, Provider<PatchUserClient> patchUserClientProvider, Provider<UserPreference> userPreferenceProvider, Provider<FirmwareVersionService> firmwareVersionServiceProvider, Provider<FirmwareUpgradeService> firmwareUpgradeServiceProvider, Provider<DeviceNotificationSettingService> notificationSettingServiceProvider, Provider<SleepReportSettingFetcher> sleepReportSettingFetcherProvider, Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider, Provider<BrightnessModeProvider> brightnessModeProviderProvider, Provider<BrightnessProvider> brightnessProviderProvider, Provider<DisplayModeProvider> displayModeProviderProvider, Provider<DefaultDisplayModeProvider> defaultDisplayModeProviderProvider, Provider<ClockModeProvider> clockModeProviderProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeviceStore> deviceStoreProvider, Provider<DeviceModel> deviceModelProvider, Provider<Integer> deviceIdProvider, Provider<ObjectMapper> objectMapperProvider) {
        return providePresenter(module, viewProvider.get(), lifecycleProvider.get(), deviceDeleteClientProvider.get(), deviceCommandClientProvider.get(), devicePatchServiceProvider.get(), patchUserClientProvider.get(), userPreferenceProvider.get(), firmwareVersionServiceProvider.get(), firmwareUpgradeServiceProvider.get(), notificationSettingServiceProvider.get(), sleepReportSettingFetcherProvider.get(), spacePreferenceFetcherProvider.get(), brightnessModeProviderProvider.get(), brightnessProviderProvider.get(), displayModeProviderProvider.get(), defaultDisplayModeProviderProvider.get(), clockModeProviderProvider.get(), appPreferencesProvider.get(), deviceStoreProvider.get(), deviceModelProvider.get(), deviceIdProvider.get(), objectMapperProvider.get());
    }

    /**
     * Parameter names do not follow their types. For example, settingService is the
     * DevicePatchService, batteryAlertService the DeviceNotificationSettingService, formatter the
     * DisplayModeProvider and resources the AppPreferences. The values reach the module by
     * position, in the same order as the provider fields, so match by type and position when
     * editing this call.
     */
    public static DeviceSettingPresenter providePresenter(DeviceSettingModule instance, DeviceSettingView deviceSettingView, Observable<ActivityEvent> lifecycle, DeviceDeleteClient deviceDeleteClient, DeviceCommandClient deviceService, DevicePatchService settingService, PatchUserClient patchUserClient, UserPreference userLocalData, FirmwareVersionService firmwareVersionService, FirmwareUpgradeService firmwareUpgradeClient, DeviceNotificationSettingService batteryAlertService, SleepReportSettingFetcher settingsFetcher, SpacePreferenceFetcher batteryClient, BrightnessModeProvider settingsCalibrationProvider, BrightnessProvider curveProvider, DisplayModeProvider formatter, DefaultDisplayModeProvider timeFormatter, ClockModeProvider dateFormatter, AppPreferences resources, DeviceStore storePreferences, DeviceModel deviceType, Integer deviceId, ObjectMapper objectMapper) {
        DeviceSettingPresenter provideDeviceSettingPresenter = instance.provideDeviceSettingPresenter(deviceSettingView, lifecycle, deviceDeleteClient, deviceService, settingService, patchUserClient, userLocalData, firmwareVersionService, firmwareUpgradeClient, batteryAlertService, settingsFetcher, batteryClient, settingsCalibrationProvider, curveProvider, formatter, timeFormatter, dateFormatter, resources, storePreferences, deviceType, deviceId, objectMapper);
        // A null presenter from the module becomes a NullPointerException with this message, so
        // get never returns null.
        Preconditions.checkNotNull(provideDeviceSettingPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideDeviceSettingPresenter;
    }
}
