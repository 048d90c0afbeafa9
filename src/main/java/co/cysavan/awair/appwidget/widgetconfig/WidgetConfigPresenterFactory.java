/*
 * Supplies WidgetConfigPresenter instances for Dagger from WidgetConfigModule. The factory stores
 * the module and five providers. Each get() resolves every provider in turn and passes the view,
 * the lifecycle Observable and three collaborators to the module, then rejects a null result with
 * a NullPointerException. Nothing is cached here, so each get() call repeats all five provider
 * lookups.
 */
package co.cysavan.awair.appwidget.widgetconfig;

import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.prefs.WidgetPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a WidgetConfigPresenter through WidgetConfigModule.providePresenter. Providers are passed
 * by position: viewProvider and lifecycleProvider feed the first two module arguments in
 * that order.
 */
public final class WidgetConfigPresenterFactory implements Factory<WidgetConfigPresenter> {
  private final WidgetConfigModule module;

  private final Provider<WidgetConfigView> viewProvider;

  /**
   * Supplies the rx Observable of ActivityEvent values that the module receives alongside the
   * view.
   */
  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider;

  private final Provider<IotStateGetter> iotStateGetterProvider;

  public WidgetConfigPresenterFactory(
      WidgetConfigModule module,
      Provider<WidgetConfigView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<IotStateGetter> iotStateGetterProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.spacePreferenceFetcherProvider = spacePreferenceFetcherProvider;
    this.iotStateGetterProvider = iotStateGetterProvider;
  }

  /**
   * Routes through provideProxyPresenter, so the providers are queried anew on every call.
   */
  @Override public WidgetConfigPresenter get() {
    return provideProxyPresenter(module, viewProvider, lifecycleProvider, widgetPreferencesProvider, spacePreferenceFetcherProvider, iotStateGetterProvider);
  }

  /**
   * Only forwards to the constructor and checks no argument, so a null surfaces as a
   * NullPointerException when get() runs.
   */
  public static WidgetConfigPresenterFactory create(
      WidgetConfigModule module,
      Provider<WidgetConfigView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<IotStateGetter> iotStateGetterProvider) {
    return new WidgetConfigPresenterFactory(module, viewProvider, lifecycleProvider, widgetPreferencesProvider, spacePreferenceFetcherProvider, iotStateGetterProvider);
  }

  public static WidgetConfigPresenter provideProxyPresenter(
      WidgetConfigModule module, Provider<WidgetConfigView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider, Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<IotStateGetter> iotStateGetterProvider) {
    // Providers are called left to right, and an exception from one stops the remaining calls, so
    // no presenter is built.
    return providePresenter(module, viewProvider.get(), lifecycleProvider.get(), widgetPreferencesProvider.get(), spacePreferenceFetcherProvider.get(), iotStateGetterProvider.get());
  }

  /**
   * Can be called directly when the view, the lifecycle and the collaborators are already
   * resolved.
   */
  public static WidgetConfigPresenter providePresenter(WidgetConfigModule instance,
      WidgetConfigView view, rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
      WidgetPreferences widgetPreferences, SpacePreferenceFetcher spacePreferenceFetcher, IotStateGetter iotStateGetter) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so get() never returns null.
    return Preconditions.checkNotNull(instance.providePresenter(view, lifecycle, widgetPreferences, spacePreferenceFetcher, iotStateGetter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
