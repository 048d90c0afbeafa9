/*
 * Dagger factory for ProfilePresenter that resolves the view, lifecycle stream and UserUpdater
 * from providers and passes them to ProfileModule.providePresenter. get forwards to
 * provideInstance, which calls get on each provider in that order and then calls
 * proxyProvidePresenter. The static create and proxy methods let a component use this logic
 * without holding the object. Nothing is cached, so each get builds through the module again.
 */
package co.cysavan.awair.feature.register.profile;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.user.UserUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  private final Provider<ProfileView> viewProvider;

  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<UserUpdater> userUpdaterProvider;

  public ProfileModule_ProvidePresenterFactory(ProfileModule module,
      Provider<ProfileView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<UserUpdater> userUpdaterProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.userUpdaterProvider = userUpdaterProvider;
  }

  public static ProfileModule_ProvidePresenterFactory create(ProfileModule module,
      Provider<ProfileView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<UserUpdater> userUpdaterProvider) {
    return new ProfileModule_ProvidePresenterFactory(module, viewProvider, lifecycleProvider, userUpdaterProvider);
  }

  public static ProfilePresenter provideInstance(ProfileModule module,
      Provider<ProfileView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<UserUpdater> userUpdaterProvider) {
    // Providers are resolved only when a presenter is requested, not when the factory is created.
    return proxyProvidePresenter(module, viewProvider.get(), lifecycleProvider.get(), userUpdaterProvider.get());
  }

  public static ProfilePresenter proxyProvidePresenter(ProfileModule instance, ProfileView view,
      Observable<ActivityEvent> lifecycleProvider, UserUpdater userUpdater) {
    // A null from the module method becomes a NullPointerException with this message, so injection
    // never stores a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(view, lifecycleProvider, userUpdater), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfilePresenter get() {
    return provideInstance(module, viewProvider, lifecycleProvider, userUpdaterProvider);
  }
}
