/*
 * Builds the tips presenter for injection. get() hands the module and six providers to
 * provideFromProviders, which takes one value from each and passes them to
 * provideTipsPresenterValue. That method calls TipsModule.provideTipsPresenter and refuses a null
 * result. No value is stored, so every request repeats the whole chain.
 */
package co.cysavan.awair.feature.device.tips;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.domain.ScoreService;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTipsPresenterFactory implements Factory<TipsPresenter> {
  /**
   * The module whose provideTipsPresenter method creates the presenter.
   */
  private final TipsModule module;

  private final Provider<TipsView> viewProvider;

  /**
   * The fragment lifecycle stream, passed to the module unchanged.
   */
  private final Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>> lifecycleProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<DeviceModel> deviceProvider;

  private final Provider<Integer> deviceIdProvider;

  public ProvideTipsPresenterFactory(
      TipsModule module,
      Provider<TipsView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>> lifecycleProvider,
      Provider<ScoreService> scoreServiceProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<DeviceModel> deviceProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.scoreServiceProvider = scoreServiceProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.deviceProvider = deviceProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public TipsPresenter get() {
    // Resolves every provider again on each call, and the module constructs a new TipsPresenter2
    // each time, so repeated get() calls give distinct presenters.
    return provideFromProviders(
        module,
        viewProvider,
        lifecycleProvider,
        scoreServiceProvider,
        deviceStoreProvider,
        deviceProvider,
        deviceIdProvider);
  }

  /**
   * Static wrapper around the constructor; nothing is resolved until get() is called.
   */
  public static ProvideTipsPresenterFactory create(
      TipsModule module,
      Provider<TipsView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>> lifecycleProvider,
      Provider<ScoreService> scoreServiceProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<DeviceModel> deviceProvider,
      Provider<Integer> deviceIdProvider) {
    return new ProvideTipsPresenterFactory(
        module,
        viewProvider,
        lifecycleProvider,
        scoreServiceProvider,
        deviceStoreProvider,
        deviceProvider,
        deviceIdProvider);
  }

  /**
   * Calls get() once on each provider, in parameter order, before the module is called; a provider
   * that throws stops the build.
   */
  public static TipsPresenter provideFromProviders(
      TipsModule module,
      Provider<TipsView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.FragmentEvent>> lifecycleProvider,
      Provider<ScoreService> scoreServiceProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<DeviceModel> deviceProvider,
      Provider<Integer> deviceIdProvider) {
    return provideTipsPresenterValue(
        module,
        viewProvider.get(),
        lifecycleProvider.get(),
        scoreServiceProvider.get(),
        deviceStoreProvider.get(),
        deviceProvider.get(),
        deviceIdProvider.get());
  }

  /**
   * checkNotNull throws a NullPointerException with the text below on a null result; the module
   * shown returns a newly constructed object, so it never triggers here.
   */
  public static TipsPresenter provideTipsPresenterValue(
      TipsModule instance,
      TipsView view,
      rx.Observable<com.trello.rxlifecycle.FragmentEvent> lifecycle,
      ScoreService scoreService,
      DeviceStore deviceStore,
      DeviceModel device,
      Integer deviceId) {
    return Preconditions.checkNotNull(
        instance.provideTipsPresenter(
            view, lifecycle, scoreService, deviceStore, device, deviceId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
