/*
 * Dagger factory that builds the AwairPlusDetailDataSource presenter from AwairPlusDetailModule.
 * get() delegates to provideInstance, which resolves the view provider and the activity lifecycle
 * event stream provider once each. It then passes both to the module's providePresenter through
 * proxyProvidePresenter. A null result is turned into an exception instead of being injected.
 */
package co.cysavan.awair.feature.device.awairplus.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwairPlusDetailModule_ProvidePresenterFactory implements Factory<AwairPlusDetailDataSource> {
  private final AwairPlusDetailModule module;

  private final Provider<AwairPlusDetailView> viewProvider;

  /**
   * Supplies the activity lifecycle events passed to the module as the presenter's store argument.
   */
  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> storeProvider;

  public AwairPlusDetailModule_ProvidePresenterFactory(AwairPlusDetailModule module,
      Provider<AwairPlusDetailView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> storeProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AwairPlusDetailDataSource get() {
    // Every call resolves both providers again and asks the module for a presenter; no instance is
    // cached here.
    return provideInstance(module, viewProvider, storeProvider);
  }

  public static AwairPlusDetailModule_ProvidePresenterFactory create(AwairPlusDetailModule module,
      Provider<AwairPlusDetailView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> storeProvider) {
    return new AwairPlusDetailModule_ProvidePresenterFactory(module, viewProvider, storeProvider);
  }

  public static AwairPlusDetailDataSource provideInstance(AwairPlusDetailModule module,
      Provider<AwairPlusDetailView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> storeProvider) {
    return proxyProvidePresenter(module, viewProvider.get(), storeProvider.get());
  }

  public static AwairPlusDetailDataSource proxyProvidePresenter(AwairPlusDetailModule instance,
      AwairPlusDetailView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> store) {
    // checkNotNull throws a NullPointerException with this message if providePresenter returns
    // null.
    return Preconditions.checkNotNull(instance.providePresenter(view, store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
