package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.DevicesClient;
import co.cysavan.awair.domain.ScoreService;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.service.device.DevicePatchService;
import co.cysavan.awair.service.device.DeviceRegistrationService;
import co.cysavan.awair.repository.DeviceNotificationSettingUpdateService;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves all twelve dependencies and builds a new SpacePreferencePresenter through
 * the module. Nothing is cached here.
 */
public final class ProvidePresenterFactory implements Factory<PreferencePresenter> {
  private final PreferenceModule module;

  private final Provider<PreferenceView> viewProvider;

  /**
   * The same relay the activity binds through PreferenceSubcomponentBuilder.setEventRelay.
   */
  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> eventRelayProvider;

  /**
   * Field names follow the module's parameter names, not the types they hold. For example,
   * databaseProvider holds a DevicesClient.
   */
  private final Provider<DevicePatchService> apiServiceProvider;

  private final Provider<DevicesClient> databaseProvider;

  private final Provider<ScoreService> preferencesProvider;

  private final Provider<DeviceCommandClient> settingsProvider;

  private final Provider<DeviceRegistrationService> statusProvider;

  private final Provider<DeviceNotificationSettingUpdateService> cacheProvider;

  private final Provider<DeviceStore> locationProvider;

  private final Provider<SpacePreferenceFetcher> timezoneProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  /**
   * Argument order must stay the same across this constructor, create, provideInstance,
   * proxyProvidePresenter and the module's providePresenter.
   */
  public ProvidePresenterFactory(PreferenceModule module, Provider<PreferenceView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> eventRelayProvider,
      Provider<DevicePatchService> apiServiceProvider, Provider<DevicesClient> databaseProvider,
      Provider<ScoreService> preferencesProvider, Provider<DeviceCommandClient> settingsProvider,
      Provider<DeviceRegistrationService> statusProvider,
      Provider<DeviceNotificationSettingUpdateService> cacheProvider,
      Provider<DeviceStore> locationProvider,
      Provider<SpacePreferenceFetcher> timezoneProvider, Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.eventRelayProvider = eventRelayProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
    this.statusProvider = statusProvider;
    this.cacheProvider = cacheProvider;
    this.locationProvider = locationProvider;
    this.timezoneProvider = timezoneProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Same as the constructor.
   */
  public static ProvidePresenterFactory create(PreferenceModule module,
      Provider<PreferenceView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> eventRelayProvider,
      Provider<DevicePatchService> apiServiceProvider, Provider<DevicesClient> databaseProvider,
      Provider<ScoreService> preferencesProvider, Provider<DeviceCommandClient> settingsProvider,
      Provider<DeviceRegistrationService> statusProvider,
      Provider<DeviceNotificationSettingUpdateService> cacheProvider,
      Provider<DeviceStore> locationProvider,
      Provider<SpacePreferenceFetcher> timezoneProvider, Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return new ProvidePresenterFactory(module, viewProvider, eventRelayProvider, apiServiceProvider, databaseProvider, preferencesProvider, settingsProvider, statusProvider, cacheProvider, locationProvider, timezoneProvider, deviceTypeProvider, deviceIdProvider);
  }

  public static PreferencePresenter provideInstance(PreferenceModule module,
      Provider<PreferenceView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> eventRelayProvider,
      Provider<DevicePatchService> apiServiceProvider, Provider<DevicesClient> databaseProvider,
      Provider<ScoreService> preferencesProvider, Provider<DeviceCommandClient> settingsProvider,
      Provider<DeviceRegistrationService> statusProvider,
      Provider<DeviceNotificationSettingUpdateService> cacheProvider,
      Provider<DeviceStore> locationProvider,
      Provider<SpacePreferenceFetcher> timezoneProvider, Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    // Dependencies are resolved in argument order before the module runs. If any get() throws, no
    // presenter is built.
    return proxyProvidePresenter(module, viewProvider.get(), eventRelayProvider.get(), apiServiceProvider.get(), databaseProvider.get(), preferencesProvider.get(), settingsProvider.get(), statusProvider.get(), cacheProvider.get(), locationProvider.get(), timezoneProvider.get(), deviceTypeProvider.get(), deviceIdProvider.get());
  }

  public static PreferencePresenter proxyProvidePresenter(PreferenceModule module, PreferenceView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> relay, DevicePatchService apiService,
      DevicesClient database, ScoreService preferences, DeviceCommandClient settings,
      DeviceRegistrationService status, DeviceNotificationSettingUpdateService cache,
      DeviceStore location, SpacePreferenceFetcher fetchTimezone, DeviceModel deviceType,
      Integer deviceId) {
    // This check cannot fire with the module shown, which always returns a new object. A module
    // that returns null would throw NullPointerException here.
    return Preconditions.checkNotNull(module.providePresenter(view, relay, apiService, database, preferences, settings, status, cache, location, fetchTimezone, deviceType, deviceId), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new presenter on every call, so each injection gets its own.
   */
  @Override
  public PreferencePresenter get() {
    return provideInstance(module, viewProvider, eventRelayProvider, apiServiceProvider, databaseProvider, preferencesProvider, settingsProvider, statusProvider, cacheProvider, locationProvider, timezoneProvider, deviceTypeProvider, deviceIdProvider);
  }
}
