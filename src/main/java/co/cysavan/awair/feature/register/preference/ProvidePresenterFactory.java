/*
 * Dagger factory that builds the preference presenter from a module and twelve dependency
 * providers. create and the constructor only store the providers. Each get calls provideInstance,
 * which resolves every provider at that moment and hands the values to proxyProvidePresenter; that
 * method calls PreferenceModule.providePresenter and rejects a null result. Nothing is cached
 * here, and providePresenter constructs a new SpacePreferencePresenter on each call, so every get
 * yields a separate presenter.
 */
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

public final class ProvidePresenterFactory implements Factory<PreferencePresenter> {
  /**
   * This is the module whose providePresenter does the actual construction; it is passed along to
   * the static helpers.
   */
  private final PreferenceModule module;

  /**
   * Supplies the PreferenceView the presenter reports back to.
   */
  private final Provider<PreferenceView> viewProvider;

  /**
   * Supplies the activity lifecycle event stream handed to the presenter alongside the view.
   */
  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> eventRelayProvider;

  private final Provider<DevicePatchService> devicePatchServiceProvider;

  private final Provider<DevicesClient> devicesClientProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  private final Provider<DeviceCommandClient> deviceCommandClientProvider;

  private final Provider<DeviceRegistrationService> deviceRegistrationServiceProvider;

  private final Provider<DeviceNotificationSettingUpdateService> deviceNotificationSettingUpdateServiceProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider;

  /**
   * Model and id come from their own providers rather than being read from the bundle here.
   */
  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves nothing and cannot
   * fail on a dependency.
   */
  public ProvidePresenterFactory(PreferenceModule module, Provider<PreferenceView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> eventRelayProvider,
      Provider<DevicePatchService> devicePatchServiceProvider, Provider<DevicesClient> devicesClientProvider,
      Provider<ScoreService> scoreServiceProvider, Provider<DeviceCommandClient> deviceCommandClientProvider,
      Provider<DeviceRegistrationService> deviceRegistrationServiceProvider,
      Provider<DeviceNotificationSettingUpdateService> deviceNotificationSettingUpdateServiceProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider, Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.eventRelayProvider = eventRelayProvider;
    this.devicePatchServiceProvider = devicePatchServiceProvider;
    this.devicesClientProvider = devicesClientProvider;
    this.scoreServiceProvider = scoreServiceProvider;
    this.deviceCommandClientProvider = deviceCommandClientProvider;
    this.deviceRegistrationServiceProvider = deviceRegistrationServiceProvider;
    this.deviceNotificationSettingUpdateServiceProvider = deviceNotificationSettingUpdateServiceProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.spacePreferenceFetcherProvider = spacePreferenceFetcherProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static ProvidePresenterFactory create(PreferenceModule module,
      Provider<PreferenceView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> eventRelayProvider,
      Provider<DevicePatchService> devicePatchServiceProvider, Provider<DevicesClient> devicesClientProvider,
      Provider<ScoreService> scoreServiceProvider, Provider<DeviceCommandClient> deviceCommandClientProvider,
      Provider<DeviceRegistrationService> deviceRegistrationServiceProvider,
      Provider<DeviceNotificationSettingUpdateService> deviceNotificationSettingUpdateServiceProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider, Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return new ProvidePresenterFactory(module, viewProvider, eventRelayProvider, devicePatchServiceProvider, devicesClientProvider, scoreServiceProvider, deviceCommandClientProvider, deviceRegistrationServiceProvider, deviceNotificationSettingUpdateServiceProvider, deviceStoreProvider, spacePreferenceFetcherProvider, deviceTypeProvider, deviceIdProvider);
  }

  /**
   * Calls get on all twelve providers, from the view first to the device id last, each time a
   * presenter is needed. A provider that throws stops construction before the module is reached.
   * For example, if the model provider yields AWAIR_OMNI and the id provider yields 42, the
   * presenter receives AWAIR_OMNI and 42 as its last two arguments.
   */
  public static PreferencePresenter provideInstance(PreferenceModule module,
      Provider<PreferenceView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> eventRelayProvider,
      Provider<DevicePatchService> devicePatchServiceProvider, Provider<DevicesClient> devicesClientProvider,
      Provider<ScoreService> scoreServiceProvider, Provider<DeviceCommandClient> deviceCommandClientProvider,
      Provider<DeviceRegistrationService> deviceRegistrationServiceProvider,
      Provider<DeviceNotificationSettingUpdateService> deviceNotificationSettingUpdateServiceProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider, Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return proxyProvidePresenter(module, viewProvider.get(), eventRelayProvider.get(), devicePatchServiceProvider.get(), devicesClientProvider.get(), scoreServiceProvider.get(), deviceCommandClientProvider.get(), deviceRegistrationServiceProvider.get(), deviceNotificationSettingUpdateServiceProvider.get(), deviceStoreProvider.get(), spacePreferenceFetcherProvider.get(), deviceTypeProvider.get(), deviceIdProvider.get());
  }

  /**
   * Passes the resolved values to PreferenceModule.providePresenter in the same order. Because all
   * twelve parameter types differ, a swapped argument would not compile. checkNotNull throws
   * NullPointerException with this message if the module ever returns null.
   */
  public static PreferencePresenter proxyProvidePresenter(PreferenceModule module, PreferenceView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> relay, DevicePatchService devicePatchService,
      DevicesClient devicesClient, ScoreService scoreService, DeviceCommandClient deviceCommandClient,
      DeviceRegistrationService deviceRegistrationService, DeviceNotificationSettingUpdateService deviceNotificationSettingUpdateService,
      DeviceStore deviceStore, SpacePreferenceFetcher spacePreferenceFetcher, DeviceModel deviceType,
      Integer deviceId) {
    return Preconditions.checkNotNull(module.providePresenter(view, relay, devicePatchService, devicesClient, scoreService, deviceCommandClient, deviceRegistrationService, deviceNotificationSettingUpdateService, deviceStore, spacePreferenceFetcher, deviceType, deviceId), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call repeats the full resolution through provideInstance. A caller that needs a single
   * presenter must keep the result, as PreferenceActivity does through its injected presenter
   * field.
   */
  @Override
  public PreferencePresenter get() {
    return provideInstance(module, viewProvider, eventRelayProvider, devicePatchServiceProvider, devicesClientProvider, scoreServiceProvider, deviceCommandClientProvider, deviceRegistrationServiceProvider, deviceNotificationSettingUpdateServiceProvider, deviceStoreProvider, spacePreferenceFetcherProvider, deviceTypeProvider, deviceIdProvider);
  }
}
