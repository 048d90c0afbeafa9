package co.cysavan.awair.feature.device.setting.glowc.airstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import co.cysavan.awair.device.IotMetaGetter;
import co.cysavan.awair.device.IotMetaPatcher;
import co.cysavan.awair.iotstate.IotStatePoster;

/**
 * Builds AirStatusPresenter through AirStatusModule.providePresenter, reading each dependency from
 * its provider only when asked.
 */
public final class AirStatusPresenterFactory implements Factory<AirStatusPresenter> {
  private final AirStatusModule module;

  private final Provider<AirStatusView> stateProvider;

  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> repositoryProvider;

  private final Provider<IotMetaGetter> apiClientProvider;

  private final Provider<IotMetaPatcher> clockProvider;

  private final Provider<IotStatePoster> dispatcherProvider;

  public AirStatusPresenterFactory(
      AirStatusModule module,
      Provider<AirStatusView> stateProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> repositoryProvider,
      Provider<IotMetaGetter> apiClientProvider,
      Provider<IotMetaPatcher> clockProvider,
      Provider<IotStatePoster> dispatcherProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AirStatusPresenter get() {
    // Every get() reads all five providers again and calls providePresenter again.
    return provideInstance(module, stateProvider, repositoryProvider, apiClientProvider, clockProvider, dispatcherProvider);
  }

  public static AirStatusPresenter provideInstance(
      AirStatusModule module,
      Provider<AirStatusView> stateProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> repositoryProvider,
      Provider<IotMetaGetter> apiClientProvider,
      Provider<IotMetaPatcher> clockProvider,
      Provider<IotStatePoster> dispatcherProvider) {
    // Arguments must follow providePresenter's order: view, repository, apiClient, schedule,
    // dispatcher. clockProvider supplies the schedule argument and stateProvider the view.
    return proxyProvidePresenter(module, stateProvider.get(), repositoryProvider.get(), apiClientProvider.get(), clockProvider.get(), dispatcherProvider.get());
  }

  public static AirStatusPresenter proxyProvidePresenter(
      AirStatusModule instance,
      AirStatusView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> repository,
      IotMetaGetter apiClient,
      IotMetaPatcher schedule,
      IotStatePoster dispatcher) {
    AirStatusPresenter result = instance.providePresenter(view, repository, apiClient, schedule, dispatcher);
    // A null from providePresenter is not returned; it throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AirStatusPresenterFactory create(
      AirStatusModule module,
      Provider<AirStatusView> stateProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> repositoryProvider,
      Provider<IotMetaGetter> apiClientProvider,
      Provider<IotMetaPatcher> clockProvider,
      Provider<IotStatePoster> dispatcherProvider) {
    // Only stores the providers; nothing is fetched until get().
    return new AirStatusPresenterFactory(module, stateProvider, repositoryProvider, apiClientProvider, clockProvider, dispatcherProvider);
  }
}
