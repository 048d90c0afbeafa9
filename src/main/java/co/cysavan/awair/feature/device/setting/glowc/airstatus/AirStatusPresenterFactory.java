/*
 * Builds AirStatusPresenter instances for Dagger by taking a view, an activity lifecycle
 * observable and three device helpers from their providers and handing them to
 * AirStatusModule.providePresenter. get goes through provideInstance, which calls each provider
 * once, and then through proxyProvidePresenter, which rejects a null result. create and the
 * constructor only store the module and providers, so nothing is resolved until get is called.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import co.cysavan.awair.device.IotMetaGetter;
import co.cysavan.awair.device.IotMetaPatcher;
import co.cysavan.awair.iotstate.IotStatePoster;

public final class AirStatusPresenterFactory implements Factory<AirStatusPresenter> {
  private final AirStatusModule module;

  private final Provider<AirStatusView> viewProvider;

  /**
   * Emits activity lifecycle events; the presenter receives the observable itself, not a single
   * event.
   */
  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  private final Provider<IotMetaGetter> iotMetaGetterProvider;

  private final Provider<IotMetaPatcher> iotMetaPatcherProvider;

  private final Provider<IotStatePoster> iotStatePosterProvider;

  public AirStatusPresenterFactory(
      AirStatusModule module,
      Provider<AirStatusView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<IotMetaGetter> iotMetaGetterProvider,
      Provider<IotMetaPatcher> iotMetaPatcherProvider,
      Provider<IotStatePoster> iotStatePosterProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.iotMetaGetterProvider = iotMetaGetterProvider;
    this.iotMetaPatcherProvider = iotMetaPatcherProvider;
    this.iotStatePosterProvider = iotStatePosterProvider;
  }

  @Override
  public AirStatusPresenter get() {
    // Every call resolves the providers again, so whether presenters or their parts are shared
    // depends on how those providers are scoped.
    return provideInstance(module, viewProvider, lifecycleProvider, iotMetaGetterProvider, iotMetaPatcherProvider, iotStatePosterProvider);
  }

  public static AirStatusPresenter provideInstance(
      AirStatusModule module,
      Provider<AirStatusView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<IotMetaGetter> iotMetaGetterProvider,
      Provider<IotMetaPatcher> iotMetaPatcherProvider,
      Provider<IotStatePoster> iotStatePosterProvider) {
    // Arguments must follow providePresenter's order: view, lifecycle, iotMetaGetter,
    // iotMetaPatcher, iotStatePoster.
    return proxyProvidePresenter(module, viewProvider.get(), lifecycleProvider.get(), iotMetaGetterProvider.get(), iotMetaPatcherProvider.get(), iotStatePosterProvider.get());
  }

  /**
   * Takes ready-made dependencies, so code that already holds them can skip the providers.
   */
  public static AirStatusPresenter proxyProvidePresenter(
      AirStatusModule instance,
      AirStatusView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
      IotMetaGetter iotMetaGetter,
      IotMetaPatcher iotMetaPatcher,
      IotStatePoster iotStatePoster) {
    AirStatusPresenter result = instance.providePresenter(view, lifecycle, iotMetaGetter, iotMetaPatcher, iotStatePoster);
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // instead of passing null on to the activity.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor, offered as a static entry point.
   */
  public static AirStatusPresenterFactory create(
      AirStatusModule module,
      Provider<AirStatusView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<IotMetaGetter> iotMetaGetterProvider,
      Provider<IotMetaPatcher> iotMetaPatcherProvider,
      Provider<IotStatePoster> iotStatePosterProvider) {
    return new AirStatusPresenterFactory(module, viewProvider, lifecycleProvider, iotMetaGetterProvider, iotMetaPatcherProvider, iotStatePosterProvider);
  }
}
