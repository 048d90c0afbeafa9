/*
 * Builds an AwairSurveyPresenter by calling AwairSurveyModule.providePresenter with a view and a
 * lifecycle observable taken from two providers. get(), create() and the static helpers all end in
 * providePresenter, which refuses a null result.
 */
package co.cysavan.awair.feature.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

import javax.inject.Provider;

public final class AwairSurveyModule_ProvidePresenterFactory implements Factory<AwairSurveyPresenter> {
  private final AwairSurveyModule module;

  /**
   * Supplies the AwairSurveyView passed to the module as the interactor.
   */
  private final Provider<AwairSurveyView> interactorProvider;

  /**
   * Supplies the activity-event stream that the module gets as the presenter's lifecycle.
   */
  private final Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  public AwairSurveyModule_ProvidePresenterFactory(
      AwairSurveyModule module,
      Provider<AwairSurveyView> interactorProvider,
      Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public AwairSurveyPresenter get() {
    // Each call asks both providers again, so the presenter is built anew on every get().
    return proxyProvidePresenter(module, interactorProvider, lifecycleProvider);
  }

  public static AwairSurveyModule_ProvidePresenterFactory create(
      AwairSurveyModule module,
      Provider<AwairSurveyView> interactorProvider,
      Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider) {
    // Stores the module and providers only; nothing is built until get() is called.
    return new AwairSurveyModule_ProvidePresenterFactory(module, interactorProvider, lifecycleProvider);
  }

  /** Proxies {@link AwairSurveyModule#providePresenter(AwairSurveyView, Observable)}. */
  public static AwairSurveyPresenter proxyProvidePresenter(
      AwairSurveyModule instance,
      Provider<AwairSurveyView> interactorProvider,
      Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider) {
    // Resolves both providers here, the view first and then the lifecycle, before the module
    // method runs.
    return providePresenter(instance, interactorProvider.get(), lifecycleProvider.get());
  }

  public static AwairSurveyPresenter providePresenter(
      AwairSurveyModule aSurveyModule,
      AwairSurveyView interactor,
      Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle) {
    AwairSurveyPresenter result = aSurveyModule.providePresenter(interactor, lifecycle);
    // A null presenter from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
