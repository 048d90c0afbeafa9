/*
 * Produces an IFTTT connect presenter for Dagger from three dependencies: an interactor, an
 * activity lifecycle event stream and the user preference store. get() delegates to
 * provideInstance, which pulls a value from each provider and passes them to
 * proxyProvidePresenter. There the module builds the presenter, and a null result is rejected.
 * create and the constructor only store the module and the providers, so nothing is fetched until
 * get() is called.
 */
package co.cysavan.awair.feature.device.awairplus.ifttt;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.prefs.UserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class IftttConnectPresenterFactory implements Factory<IftttConnectPresenter> {
  private final IftttConnectModule module;
  private final Provider<IftttConnectInteractor> interactorProvider;
  private final Provider<Observable<ActivityEvent>> lifecycleProvider;
  private final Provider<UserPreference> userPreferenceProvider;

  public IftttConnectPresenterFactory(IftttConnectModule module,
      Provider<IftttConnectInteractor> interactorProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public IftttConnectPresenter get() {
    return provideInstance(module, interactorProvider, lifecycleProvider, userPreferenceProvider);
  }

  public static IftttConnectPresenter provideInstance(IftttConnectModule module,
      Provider<IftttConnectInteractor> interactorProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<UserPreference> userPreferenceProvider) {
    // The providers are read in argument order (interactor, lifecycle, then preferences) on every
    // call, so any scoping is left to the providers themselves.
    return proxyProvidePresenter(module, interactorProvider.get(), lifecycleProvider.get(), userPreferenceProvider.get());
  }

  public static IftttConnectPresenterFactory create(IftttConnectModule module,
      Provider<IftttConnectInteractor> interactorProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new IftttConnectPresenterFactory(module, interactorProvider, lifecycleProvider, userPreferenceProvider);
  }

  public static IftttConnectPresenter proxyProvidePresenter(IftttConnectModule instance,
      IftttConnectInteractor interactor, Observable<ActivityEvent> lifecycleProvider,
      UserPreference userPreference) {
    // A null from providePresenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(interactor, lifecycleProvider, userPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
