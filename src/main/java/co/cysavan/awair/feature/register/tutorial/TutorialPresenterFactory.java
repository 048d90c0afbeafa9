package co.cysavan.awair.feature.register.tutorial;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpaceTypesFetcher;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.service.device.firmware.FirmwareUpgradeService;
import co.cysavan.awair.service.device.firmware.FirmwareVersionService;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.omnisettings.BrightnessModeProvider;
import co.cysavan.awair.omnisettings.DefaultDisplayModeProvider;
import co.cysavan.awair.omnisettings.DisplayModeProvider;
import co.cysavan.awair.util.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

/**
 * Builds the TutorialView through TutorialModule.providePresenter from eighteen dependencies.
 * Field and parameter names do not describe the types they hold, so go by the types.
 */
public final class TutorialPresenterFactory implements Factory<TutorialView> {
  /**
   * Providers are held rather than instances, so nothing is resolved until get() is called.
   */
  private final TutorialModule module;
  private final Provider<TutorialListener> listener;
  private final Provider<Observable<ActivityEvent>> observable;
  private final Provider<IotStatePoster> deviceRepository;
  private final Provider<DeviceCommandClient> settings;
  private final Provider<FirmwareVersionService> dataStore;
  private final Provider<FirmwareUpgradeService> thingStore;
  private final Provider<SpacePreferenceFetcher> deviceSettings;
  private final Provider<SpaceTypesFetcher> stateRepository;
  private final Provider<MqttSubscribeUseCase> userRepository;
  private final Provider<RxSharedPreferences> preferences;
  private final Provider<AppPreferences> analytics;
  private final Provider<BrightnessModeProvider> scoreRepository;
  private final Provider<DisplayModeProvider> configRepository;
  private final Provider<DefaultDisplayModeProvider> ambientRepository;
  private final Provider<DeviceStore> firmwareLoader;
  /**
   * Named apiClient, but it carries the DeviceModel handed on as deviceModel.
   */
  private final Provider<DeviceModel> apiClient;
  private final Provider<Integer> deviceId;
  private final Provider<Preference<String>> tokenProvider;

  /**
   * Parameter order must match create, provideInstance and providePresenter. Every type
   * differs, so a swapped pair fails to compile.
   */
  public TutorialPresenterFactory(TutorialModule module, Provider<TutorialListener> listener,
      Provider<Observable<ActivityEvent>> observable,
      Provider<IotStatePoster> deviceRepository, Provider<DeviceCommandClient> settings,
      Provider<FirmwareVersionService> dataStore, Provider<FirmwareUpgradeService> thingStore,
      Provider<SpacePreferenceFetcher> deviceSettings,
      Provider<SpaceTypesFetcher> stateRepository, Provider<MqttSubscribeUseCase> userRepository,
      Provider<RxSharedPreferences> preferences, Provider<AppPreferences> analytics,
      Provider<BrightnessModeProvider> scoreRepository,
      Provider<DisplayModeProvider> configRepository,
      Provider<DefaultDisplayModeProvider> ambientRepository, Provider<DeviceStore> firmwareLoader,
      Provider<DeviceModel> apiClient, Provider<Integer> deviceId,
      Provider<Preference<String>> tokenProvider) {
    this.module = module;
    this.listener = listener;
    this.observable = observable;
    this.deviceRepository = deviceRepository;
    this.settings = settings;
    this.dataStore = dataStore;
    this.thingStore = thingStore;
    this.deviceSettings = deviceSettings;
    this.stateRepository = stateRepository;
    this.userRepository = userRepository;
    this.preferences = preferences;
    this.analytics = analytics;
    this.scoreRepository = scoreRepository;
    this.configRepository = configRepository;
    this.ambientRepository = ambientRepository;
    this.firmwareLoader = firmwareLoader;
    this.apiClient = apiClient;
    this.deviceId = deviceId;
    this.tokenProvider = tokenProvider;
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same arguments.
   */
  public static TutorialPresenterFactory create(TutorialModule module,
      Provider<TutorialListener> listener, Provider<Observable<ActivityEvent>> observable,
      Provider<IotStatePoster> deviceRepository, Provider<DeviceCommandClient> settings,
      Provider<FirmwareVersionService> dataStore, Provider<FirmwareUpgradeService> thingStore,
      Provider<SpacePreferenceFetcher> deviceSettings,
      Provider<SpaceTypesFetcher> stateRepository, Provider<MqttSubscribeUseCase> userRepository,
      Provider<RxSharedPreferences> preferences, Provider<AppPreferences> analytics,
      Provider<BrightnessModeProvider> scoreRepository,
      Provider<DisplayModeProvider> configRepository,
      Provider<DefaultDisplayModeProvider> ambientRepository, Provider<DeviceStore> firmwareLoader,
      Provider<DeviceModel> apiClient, Provider<Integer> deviceId,
      Provider<Preference<String>> tokenProvider) {
    return new TutorialPresenterFactory(module, listener, observable, deviceRepository, settings,
        dataStore, thingStore, deviceSettings, stateRepository, userRepository, preferences,
        analytics, scoreRepository, configRepository, ambientRepository, firmwareLoader, apiClient,
        deviceId, tokenProvider);
  }

  /**
   * Resolves every provider left to right, as Java evaluates arguments, then builds the view. A
   * provider that throws stops the later ones from being resolved.
   */
  public static TutorialView provideInstance(TutorialModule module,
      Provider<TutorialListener> listener, Provider<Observable<ActivityEvent>> observable,
      Provider<IotStatePoster> deviceRepository, Provider<DeviceCommandClient> settings,
      Provider<FirmwareVersionService> dataStore, Provider<FirmwareUpgradeService> thingStore,
      Provider<SpacePreferenceFetcher> deviceSettings,
      Provider<SpaceTypesFetcher> stateRepository, Provider<MqttSubscribeUseCase> userRepository,
      Provider<RxSharedPreferences> preferences, Provider<AppPreferences> analytics,
      Provider<BrightnessModeProvider> scoreRepository,
      Provider<DisplayModeProvider> configRepository,
      Provider<DefaultDisplayModeProvider> ambientRepository, Provider<DeviceStore> firmwareLoader,
      Provider<DeviceModel> apiClient, Provider<Integer> deviceId,
      Provider<Preference<String>> tokenProvider) {
    return proxyProvideTutorialView(module, listener.get(), observable.get(),
        deviceRepository.get(), settings.get(), dataStore.get(), thingStore.get(),
        deviceSettings.get(), stateRepository.get(), userRepository.get(), preferences.get(),
        analytics.get(), scoreRepository.get(), configRepository.get(), ambientRepository.get(),
        firmwareLoader.get(), apiClient.get(), deviceId.get(), tokenProvider.get());
  }

  /**
   * Takes already-resolved instances, so a caller holding them can build the view without
   * providers.
   */
  public static TutorialView proxyProvideTutorialView(TutorialModule instance,
      TutorialListener tutorialListener, Observable<ActivityEvent> lifecycleProvider,
      IotStatePoster ioTStateRepository, DeviceCommandClient deviceCommandClient,
      FirmwareVersionService firmwareVersionService,
      FirmwareUpgradeService firmwareUpgradeService, SpacePreferenceFetcher deviceSettings,
      SpaceTypesFetcher spaceTypesFetcher, MqttSubscribeUseCase userUseCase, RxSharedPreferences preferences,
      AppPreferences analytics, BrightnessModeProvider scoresUseCase,
      DisplayModeProvider displaySettingsUseCase, DefaultDisplayModeProvider displayAmbientUseCase,
      DeviceStore firmwareLoader, DeviceModel deviceModel, Integer deviceId,
      Preference<String> tokenOptional) {
    // providePresenter must not return null. A null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providePresenter(tutorialListener,
        lifecycleProvider, ioTStateRepository, deviceCommandClient, firmwareVersionService,
        firmwareUpgradeService, deviceSettings, spaceTypesFetcher, userUseCase, preferences,
        analytics, scoresUseCase, displaySettingsUseCase, displayAmbientUseCase, firmwareLoader,
        deviceModel, deviceId, tokenOptional), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TutorialView get() {
    // Each call resolves all providers again and asks the module for another view. This factory
    // keeps no instance.
    return provideInstance(module, listener, observable,
        deviceRepository, settings, dataStore, thingStore,
        deviceSettings, stateRepository, userRepository, preferences,
        analytics, scoreRepository, configRepository, ambientRepository,
        firmwareLoader, apiClient, deviceId, tokenProvider);
  }
}
