/*
 * Creates an OverviewPresenter for Dagger from eighteen dependency providers plus the
 * OverviewModule instance. Control runs from get to provideInstance, which resolves every
 * provider, then to proxyProvideOverviewPresenter, which calls the module's
 * provideOverviewPresenter and rejects a null result. create is a static alternative to the
 * constructor. The same argument order is kept across the constructor, create, provideInstance and
 * the module call, so reordering one list without the others hands the module different
 * dependencies; the distinct parameter types turn most such mismatches into compile errors.
 */
package co.cysavan.awair.feature.overview;

import com.f2prateek.rx.preferences.Preference;

import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.SwitchService;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.domain.WeatherClient;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceUpdater;
import co.cysavan.awair.domain.account.store.SpaceTypesFetcher;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.notice.NoticeFetcher;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class OverviewPresenter_Factory implements Factory<OverviewPresenter> {
  /**
   * Held as an instance rather than a provider because provideOverviewPresenter is an instance
   * method on the module.
   */
  private final OverviewModule module;

  private final Provider<OverviewView> viewProvider;

  private final Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  private final Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider;

  private final Provider<DeviceCommandClient> deviceCommandClientProvider;

  private final Provider<SwitchService> switchServiceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<WeatherClient> weatherClientProvider;

  private final Provider<SpacePreferenceUpdater> spacePreferenceUpdaterProvider;

  private final Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider;

  private final Provider<NoticeFetcher> noticeFetcherProvider;

  private final Provider<SpaceTypesFetcher> spaceTypesFetcherProvider;

  /**
   * The two Preference providers differ only in their type argument, Integer here and String at
   * the end; which preference each one reads is decided where it is bound, not in this class.
   */
  private final Provider<Preference<Integer>> integerValueProvider;

  private final Provider<RoomPreferenceFetcher> roomPreferenceFetcherProvider;

  private final Provider<IotStateGetter> iotStateGetterProvider;

  private final Provider<IotStatePoster> iotStatePosterProvider;

  /**
   * Passed to the module as the last argument, matching the last parameter of
   * provideOverviewPresenter.
   */
  private final Provider<Preference<String>> stringValueProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public OverviewPresenter_Factory(
      OverviewModule module,
      Provider<OverviewView> viewProvider,
      Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<DeviceCommandClient> deviceCommandClientProvider,
      Provider<SwitchService> switchServiceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<UserClient> userClientProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<WeatherClient> weatherClientProvider,
      Provider<SpacePreferenceUpdater> spacePreferenceUpdaterProvider,
      Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider,
      Provider<NoticeFetcher> noticeFetcherProvider,
      Provider<SpaceTypesFetcher> spaceTypesFetcherProvider,
      Provider<Preference<Integer>> integerValueProvider,
      Provider<RoomPreferenceFetcher> roomPreferenceFetcherProvider,
      Provider<IotStateGetter> iotStateGetterProvider,
      Provider<IotStatePoster> iotStatePosterProvider,
      Provider<Preference<String>> stringValueProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.spacePreferenceFetcherProvider = spacePreferenceFetcherProvider;
    this.deviceCommandClientProvider = deviceCommandClientProvider;
    this.switchServiceProvider = switchServiceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.userClientProvider = userClientProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.weatherClientProvider = weatherClientProvider;
    this.spacePreferenceUpdaterProvider = spacePreferenceUpdaterProvider;
    this.mqttSubscribeUseCaseProvider = mqttSubscribeUseCaseProvider;
    this.noticeFetcherProvider = noticeFetcherProvider;
    this.spaceTypesFetcherProvider = spaceTypesFetcherProvider;
    this.integerValueProvider = integerValueProvider;
    this.roomPreferenceFetcherProvider = roomPreferenceFetcherProvider;
    this.iotStateGetterProvider = iotStateGetterProvider;
    this.iotStatePosterProvider = iotStatePosterProvider;
    this.stringValueProvider = stringValueProvider;
  }

  @Override
  public OverviewPresenter get() {
    // The factory itself caches nothing: each call resolves every provider and calls the module
    // again, so any reuse of a presenter comes from the providers or from scoping elsewhere.
    return provideInstance(module, viewProvider, lifecycleProvider, spacePreferenceFetcherProvider, deviceCommandClientProvider, switchServiceProvider, userPreferenceProvider, userClientProvider, deviceStoreProvider, weatherClientProvider, spacePreferenceUpdaterProvider, mqttSubscribeUseCaseProvider, noticeFetcherProvider, spaceTypesFetcherProvider, integerValueProvider, roomPreferenceFetcherProvider, iotStateGetterProvider, iotStatePosterProvider, stringValueProvider);
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new factory on
   * every call.
   */
  public static OverviewPresenter_Factory create(
      OverviewModule module,
      Provider<OverviewView> viewProvider,
      Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<DeviceCommandClient> deviceCommandClientProvider,
      Provider<SwitchService> switchServiceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<UserClient> userClientProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<WeatherClient> weatherClientProvider,
      Provider<SpacePreferenceUpdater> spacePreferenceUpdaterProvider,
      Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider,
      Provider<NoticeFetcher> noticeFetcherProvider,
      Provider<SpaceTypesFetcher> spaceTypesFetcherProvider,
      Provider<Preference<Integer>> integerValueProvider,
      Provider<RoomPreferenceFetcher> roomPreferenceFetcherProvider,
      Provider<IotStateGetter> iotStateGetterProvider,
      Provider<IotStatePoster> iotStatePosterProvider,
      Provider<Preference<String>> stringValueProvider) {
    // The returned factory holds only these references, so it stays cheap to create until get is
    // called.
    return new OverviewPresenter_Factory(module, viewProvider, lifecycleProvider, spacePreferenceFetcherProvider, deviceCommandClientProvider, switchServiceProvider, userPreferenceProvider, userClientProvider, deviceStoreProvider, weatherClientProvider, spacePreferenceUpdaterProvider, mqttSubscribeUseCaseProvider, noticeFetcherProvider, spaceTypesFetcherProvider, integerValueProvider, roomPreferenceFetcherProvider, iotStateGetterProvider, iotStatePosterProvider, stringValueProvider);
  }

  /**
   * Shared creation path for get; it resolves each provider exactly once per call, before the
   * module method runs.
   */
  public static OverviewPresenter provideInstance(
      OverviewModule module,
      Provider<OverviewView> viewProvider,
      Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<DeviceCommandClient> deviceCommandClientProvider,
      Provider<SwitchService> switchServiceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<UserClient> userClientProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<WeatherClient> weatherClientProvider,
      Provider<SpacePreferenceUpdater> spacePreferenceUpdaterProvider,
      Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider,
      Provider<NoticeFetcher> noticeFetcherProvider,
      Provider<SpaceTypesFetcher> spaceTypesFetcherProvider,
      Provider<Preference<Integer>> integerValueProvider,
      Provider<RoomPreferenceFetcher> roomPreferenceFetcherProvider,
      Provider<IotStateGetter> iotStateGetterProvider,
      Provider<IotStatePoster> iotStatePosterProvider,
      Provider<Preference<String>> stringValueProvider) {
    // Providers are resolved left to right, so an exception from one of them stops creation before
    // the module method is reached and before later providers are asked.
    return proxyProvideOverviewPresenter(module, viewProvider.get(), lifecycleProvider.get(), spacePreferenceFetcherProvider.get(), deviceCommandClientProvider.get(), switchServiceProvider.get(), userPreferenceProvider.get(), userClientProvider.get(), deviceStoreProvider.get(), weatherClientProvider.get(), spacePreferenceUpdaterProvider.get(), mqttSubscribeUseCaseProvider.get(), noticeFetcherProvider.get(), spaceTypesFetcherProvider.get(), integerValueProvider.get(), roomPreferenceFetcherProvider.get(), iotStateGetterProvider.get(), iotStatePosterProvider.get(), stringValueProvider.get());
  }

  /**
   * Takes already-resolved dependencies, so a presenter can be built directly from instances
   * instead of providers.
   */
  public static OverviewPresenter proxyProvideOverviewPresenter(
      OverviewModule instance,
      OverviewView view,
      Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
      SpacePreferenceFetcher spacePreferenceFetcher,
      DeviceCommandClient deviceCommandClient,
      SwitchService switchService,
      UserPreference userPreference,
      UserClient userClient,
      DeviceStore deviceStore,
      WeatherClient weatherClient,
      SpacePreferenceUpdater spacePreferenceUpdater,
      MqttSubscribeUseCase mqttSubscribeUseCase,
      NoticeFetcher noticeFetcher,
      SpaceTypesFetcher spaceTypesFetcher,
      Preference<Integer> integerValue,
      RoomPreferenceFetcher roomPreferenceFetcher,
      IotStateGetter iotStateGetter,
      IotStatePoster iotStatePoster,
      Preference<String> stringValue) {
    // The argument order here must match the parameter list of provideOverviewPresenter.
    OverviewPresenter result = instance.provideOverviewPresenter(view, lifecycle, spacePreferenceFetcher, deviceCommandClient, switchService, userPreference, userClient, deviceStore, weatherClient, spacePreferenceUpdater, mqttSubscribeUseCase, noticeFetcher, spaceTypesFetcher, integerValue, roomPreferenceFetcher, iotStateGetter, iotStatePoster, stringValue);
    // Dagger's checkNotNull throws a NullPointerException with this message when the module
    // returns null, because the provider method is not marked Nullable.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
