package co.cysavan.awair.appwidget.widgetconfig;

import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.prefs.WidgetPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a WidgetConfigPresenter through WidgetConfigModule.providePresenter. Providers are passed
 * by position: dependencyProvider and dependencyProvider2 feed the first two module arguments in
 * that order, and a swap would not be caught by name.
 */
public final class WidgetConfigPresenterFactory implements Factory<WidgetConfigPresenter> {
  private final WidgetConfigModule module;

  private final Provider<WidgetConfigView> dependencyProvider;

  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> dependencyProvider2;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<SpacePreferenceFetcher> preferencesProvider;

  private final Provider<IotStateGetter> analyticsProvider;

  public WidgetConfigPresenterFactory(
      WidgetConfigModule module,
      Provider<WidgetConfigView> dependencyProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> dependencyProvider2,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<SpacePreferenceFetcher> preferencesProvider,
      Provider<IotStateGetter> analyticsProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.dependencyProvider2 = dependencyProvider2;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Resolves all five providers and calls the module on every get(). Nothing is cached in this
   * factory.
   */
  @Override public WidgetConfigPresenter get() {
    return provideProxyPresenter(module, dependencyProvider, dependencyProvider2, widgetPreferencesProvider, preferencesProvider, analyticsProvider);
  }

  public static WidgetConfigPresenterFactory create(
      WidgetConfigModule module,
      Provider<WidgetConfigView> dependencyProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> dependencyProvider2,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<SpacePreferenceFetcher> preferencesProvider,
      Provider<IotStateGetter> analyticsProvider) {
    return new WidgetConfigPresenterFactory(module, dependencyProvider, dependencyProvider2, widgetPreferencesProvider, preferencesProvider, analyticsProvider);
  }

  public static WidgetConfigPresenter provideProxyPresenter(
      WidgetConfigModule module, Provider<WidgetConfigView> dependencyProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> dependencyProvider2,
      Provider<WidgetPreferences> widgetPreferencesProvider, Provider<SpacePreferenceFetcher> preferencesProvider,
      Provider<IotStateGetter> analyticsProvider) {
    // The get() calls run left to right, matching the module's parameter order.
    return providePresenter(module, dependencyProvider.get(), dependencyProvider2.get(), widgetPreferencesProvider.get(), preferencesProvider.get(), analyticsProvider.get());
  }

  public static WidgetConfigPresenter providePresenter(WidgetConfigModule instance,
      WidgetConfigView dependency, rx.Observable<com.trello.rxlifecycle.ActivityEvent> dependency2,
      WidgetPreferences widgetPreferences, SpacePreferenceFetcher preferences, IotStateGetter analytics) {
    // A null presenter from the module throws NullPointerException here with this message rather
    // than returning null.
    return Preconditions.checkNotNull(instance.providePresenter(dependency, dependency2, widgetPreferences, preferences, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
