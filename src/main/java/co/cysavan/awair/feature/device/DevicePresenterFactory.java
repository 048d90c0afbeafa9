/*
 * Builds the DeviceMainPresenter for the device screen as a Dagger Factory. It holds one Provider
 * per dependency. get() and provideInstance resolve all seven in the module method's parameter
 * order, view first and device id last, then pass the values to DeviceMainModule.providePresenter.
 * A null presenter from the module becomes a NullPointerException here instead of reaching
 * callers.
 */
package co.cysavan.awair.feature.device;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceUpdater;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicePresenterFactory implements Factory<DeviceMainPresenter> {
  private final DeviceMainModule module;

  private final javax.inject.Provider<DeviceMainView> view;

  private final javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  private final javax.inject.Provider<DeviceStore> deviceStore;

  private final javax.inject.Provider<SpacePreferenceFetcher> spaceSource;

  private final javax.inject.Provider<SpacePreferenceUpdater> spaceApi;

  /**
   * Provider of the device type. Its value can be null when the args carry no type, and that null
   * reaches the presenter unchecked.
   */
  private final javax.inject.Provider<DeviceModel> apiClient;

  private final javax.inject.Provider<Integer> deviceId;

  /**
   * Only stores the providers; no dependency is created until get() or provideInstance runs.
   */
  public DevicePresenterFactory(
      DeviceMainModule module, 
      javax.inject.Provider<DeviceMainView> view, 
      javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider, 
      javax.inject.Provider<DeviceStore> deviceStore, 
      javax.inject.Provider<SpacePreferenceFetcher> spaceSource, 
      javax.inject.Provider<SpacePreferenceUpdater> spaceApi, 
      javax.inject.Provider<DeviceModel> apiClient, 
      javax.inject.Provider<Integer> deviceId) {
    this.module = module;
    this.view = view;
    this.lifecycleProvider = lifecycleProvider;
    this.deviceStore = deviceStore;
    this.spaceSource = spaceSource;
    this.spaceApi = spaceApi;
    this.apiClient = apiClient;
    this.deviceId = deviceId;
  }

  @Override public DeviceMainPresenter get() {
    // Each get() calls every provider again and asks the module for a new presenter, so repeated
    // calls do not share one instance through this class.
    return proxyProvidePresenter(module, view.get(), lifecycleProvider.get(), deviceStore.get(), spaceSource.get(), spaceApi.get(), apiClient.get(), deviceId.get());
  }

  public static DevicePresenterFactory create(
      DeviceMainModule module, 
      javax.inject.Provider<DeviceMainView> view, 
      javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider, 
      javax.inject.Provider<DeviceStore> deviceStore, 
      javax.inject.Provider<SpacePreferenceFetcher> spaceSource, 
      javax.inject.Provider<SpacePreferenceUpdater> spaceApi, 
      javax.inject.Provider<DeviceModel> apiClient, 
      javax.inject.Provider<Integer> deviceId) {
    return new DevicePresenterFactory(module, view, lifecycleProvider, deviceStore, spaceSource, spaceApi, apiClient, deviceId);
  }

  public static DeviceMainPresenter provideInstance(
      DeviceMainModule module, 
      javax.inject.Provider<DeviceMainView> view, 
      javax.inject.Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider, 
      javax.inject.Provider<DeviceStore> deviceStore, 
      javax.inject.Provider<SpacePreferenceFetcher> spaceSource, 
      javax.inject.Provider<SpacePreferenceUpdater> spaceApi, 
      javax.inject.Provider<DeviceModel> apiClient, 
      javax.inject.Provider<Integer> deviceId) {
    // Same resolution as get(), for callers that hold the module and providers but no factory
    // instance.
    return proxyProvidePresenter(module, view.get(), lifecycleProvider.get(), deviceStore.get(), spaceSource.get(), spaceApi.get(), apiClient.get(), deviceId.get());
  }

  /** Proxies {@link DeviceMainModule#providePresenter(DeviceMainView, rx.Observable, DeviceStore, SpacePreferenceFetcher, SpacePreferenceUpdater, DeviceModel, Integer)}. */
  public static DeviceMainPresenter proxyProvidePresenter(
      DeviceMainModule instance,
      DeviceMainView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider,
      DeviceStore deviceStore,
      SpacePreferenceFetcher spaceSource,
      SpacePreferenceUpdater spaceApi,
      DeviceModel apiClient,
      Integer deviceId) {
    // A null presenter fails here with this message, rather than later at the first method call on
    // it.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, lifecycleProvider, deviceStore, spaceSource, spaceApi, apiClient, deviceId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
