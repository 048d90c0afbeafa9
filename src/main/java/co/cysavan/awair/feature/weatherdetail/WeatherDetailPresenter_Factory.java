/*
 * Supplies a WeatherDetailPresenter by pulling a view and an activity-event observable from their
 * providers and passing them to the module's providePresenter.
 */
package co.cysavan.awair.feature.weatherdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeatherDetailPresenter_Factory implements Factory<WeatherDetailPresenter> {
  private final WeatherDetailModule module;

  private final Provider<WeatherDetailView> viewProvider;

  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> observableProvider;

  public WeatherDetailPresenter_Factory(WeatherDetailModule module,
      Provider<WeatherDetailView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> observableProvider) {
    this.module = module;

    this.viewProvider = viewProvider;

    this.observableProvider = observableProvider;

  }

  @Override
  public WeatherDetailPresenter get() {
    // The providers are queried on every get, so each call yields whatever the module builds from
    // fresh provider values.
    return provideFromProviders(module, viewProvider, observableProvider);
  }

  /**
   * create only wraps the arguments, and nothing is resolved until get is called.
   */
  public static WeatherDetailPresenter_Factory create(WeatherDetailModule module,
      Provider<WeatherDetailView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> observableProvider) {
    return new WeatherDetailPresenter_Factory(module, viewProvider, observableProvider);
  }

  public static WeatherDetailPresenter provideFromProviders(WeatherDetailModule module,
      Provider<WeatherDetailView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> observableProvider) {
    // Resolves the view provider first, then the observable provider, before delegating.
    return provideInstance(module, viewProvider.get(), observableProvider.get());
  }

  public static WeatherDetailPresenter provideInstance(WeatherDetailModule module,
      WeatherDetailView view, rx.Observable<com.trello.rxlifecycle.ActivityEvent> observable) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.providePresenter(view, observable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
