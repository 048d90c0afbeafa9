/*
 * Dagger factory that builds the trigger presenter from eleven dependencies, holding one provider
 * for each. get hands the providers to provideInstance, which calls get on each of them once, left
 * to right, and passes the values to proxyProvidePresenter. That proxy calls
 * TriggerModule.providePresenter and rejects a null result. Nothing is cached here, and
 * providePresenter always constructs a new TriggerPresenter2, so every call to get yields a new
 * presenter.
 */
package co.cysavan.awair.feature.device.trigger;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.functionality.FunctionalityDeleter;
import co.cysavan.awair.functionality.FunctionalityFetcher;
import co.cysavan.awair.functionality.FunctionalityUpdater;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TriggerModule_ProvidePresenterFactory implements Factory<TriggerPresenter> {
  /**
   * The module instance whose providePresenter does the actual construction.
   */
  private final TriggerModule module;

  /**
   * The view the presenter reports to; TriggerSubcomponent's builder binds it as an instance.
   */
  private final Provider<TriggerView> viewProvider;

  /**
   * The lifecycle event stream bound through the subcomponent builder's bindCallback; it is
   * forwarded to the presenter unchanged.
   */
  private final Provider<rx.Observable<FragmentEvent>> callbackProvider;

  /**
   * The providers below are named after their types, unlike TriggerModule's parameters. Their
   * order matches providePresenter's parameter order, which is what puts each value in the right
   * slot.
   */
  private final Provider<FunctionalityFetcher> functionalityFetcherProvider;

  private final Provider<FunctionalityUpdater> functionalityUpdaterProvider;

  private final Provider<FunctionalityDeleter> functionalityDeleterProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider;

  private final Provider<IotStateGetter> iotStateGetterProvider;

  private final Provider<IotStatePoster> iotStatePosterProvider;

  private final Provider<DeviceModel> deviceModelProvider;

  /**
   * A null from this provider reaches providePresenter as null, because only the finished
   * presenter is null-checked here.
   */
  private final Provider<Integer> deviceIdProvider;

  /**
   * Stores the providers without calling any of them; no dependency is resolved until get.
   */
  public TriggerModule_ProvidePresenterFactory(
      TriggerModule module,
      Provider<TriggerView> viewProvider,
      Provider<rx.Observable<FragmentEvent>> callbackProvider,
      Provider<FunctionalityFetcher> functionalityFetcherProvider,
      Provider<FunctionalityUpdater> functionalityUpdaterProvider,
      Provider<FunctionalityDeleter> functionalityDeleterProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<IotStateGetter> iotStateGetterProvider,
      Provider<IotStatePoster> iotStatePosterProvider,
      Provider<DeviceModel> deviceModelProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.callbackProvider = callbackProvider;
    this.functionalityFetcherProvider = functionalityFetcherProvider;
    this.functionalityUpdaterProvider = functionalityUpdaterProvider;
    this.functionalityDeleterProvider = functionalityDeleterProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.spacePreferenceFetcherProvider = spacePreferenceFetcherProvider;
    this.iotStateGetterProvider = iotStateGetterProvider;
    this.iotStatePosterProvider = iotStatePosterProvider;
    this.deviceModelProvider = deviceModelProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Delegates to the static provideInstance, so instance and static callers share one resolution
   * path.
   */
  @Override
  public TriggerPresenter get() {
    return provideInstance(
        module,
        viewProvider,
        callbackProvider,
        functionalityFetcherProvider,
        functionalityUpdaterProvider,
        functionalityDeleterProvider,
        deviceStoreProvider,
        spacePreferenceFetcherProvider,
        iotStateGetterProvider,
        iotStatePosterProvider,
        deviceModelProvider,
        deviceIdProvider);
  }

  /**
   * Resolves each provider once, in argument order, then builds through the proxy. An exception
   * from any provider stops construction before the later providers are touched.
   */
  public static TriggerPresenter provideInstance(
      TriggerModule module,
      Provider<TriggerView> viewProvider,
      Provider<rx.Observable<FragmentEvent>> callbackProvider,
      Provider<FunctionalityFetcher> functionalityFetcherProvider,
      Provider<FunctionalityUpdater> functionalityUpdaterProvider,
      Provider<FunctionalityDeleter> functionalityDeleterProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<IotStateGetter> iotStateGetterProvider,
      Provider<IotStatePoster> iotStatePosterProvider,
      Provider<DeviceModel> deviceModelProvider,
      Provider<Integer> deviceIdProvider) {
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        callbackProvider.get(),
        functionalityFetcherProvider.get(),
        functionalityUpdaterProvider.get(),
        functionalityDeleterProvider.get(),
        deviceStoreProvider.get(),
        spacePreferenceFetcherProvider.get(),
        iotStateGetterProvider.get(),
        iotStatePosterProvider.get(),
        deviceModelProvider.get(),
        deviceIdProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is invoked here.
   */
  public static TriggerModule_ProvidePresenterFactory create(
      TriggerModule module,
      Provider<TriggerView> viewProvider,
      Provider<rx.Observable<FragmentEvent>> callbackProvider,
      Provider<FunctionalityFetcher> functionalityFetcherProvider,
      Provider<FunctionalityUpdater> functionalityUpdaterProvider,
      Provider<FunctionalityDeleter> functionalityDeleterProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<IotStateGetter> iotStateGetterProvider,
      Provider<IotStatePoster> iotStatePosterProvider,
      Provider<DeviceModel> deviceModelProvider,
      Provider<Integer> deviceIdProvider) {
    return new TriggerModule_ProvidePresenterFactory(
        module,
        viewProvider,
        callbackProvider,
        functionalityFetcherProvider,
        functionalityUpdaterProvider,
        functionalityDeleterProvider,
        deviceStoreProvider,
        spacePreferenceFetcherProvider,
        iotStateGetterProvider,
        iotStatePosterProvider,
        deviceModelProvider,
        deviceIdProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding instances rather than providers
   * can call it directly.
   */
  public static TriggerPresenter proxyProvidePresenter(
      TriggerModule instance,
      TriggerView view,
      rx.Observable<FragmentEvent> callback,
      FunctionalityFetcher functionalityFetcher,
      FunctionalityUpdater functionalityUpdater,
      FunctionalityDeleter functionalityDeleter,
      DeviceStore deviceStore,
      SpacePreferenceFetcher spacePreferenceFetcher,
      IotStateGetter iotStateGetter,
      IotStatePoster iotStatePoster,
      DeviceModel deviceModel,
      Integer deviceId) {
    // providePresenter as written always returns a new object, so this check is never triggered
    // today, but it still enforces the non-@Nullable contract if that method changes.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            view,
            callback,
            functionalityFetcher,
            functionalityUpdater,
            functionalityDeleter,
            deviceStore,
            spacePreferenceFetcher,
            iotStateGetter,
            iotStatePoster,
            deviceModel,
            deviceId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
