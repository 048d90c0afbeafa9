/*
 * Supplies NamePresenter instances to the injection graph by delegating to
 * AccountSettingNameModule.providePresenter. get resolves every provider at call time through
 * provideProxy, and providePresenterChecked throws a NullPointerException with the shown message
 * if the module returns null. Nothing is cached, so each get builds a new presenter. create is a
 * static way to build the factory with the same arguments as the constructor.
 */
package co.cysavan.awair.feature.account.name;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.user.UserUpdater;
import co.cysavan.awair.prefs.UserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class PresenterFactory implements Factory<NamePresenter> {
  private final AccountSettingNameModule module;
  private final Provider<NameView> viewProvider;
  private final Provider<Observable<FragmentEvent>> lifecycleProvider;
  private final Provider<UserUpdater> apiProvider;
  private final Provider<UserPreference> userRepoProvider;

  public PresenterFactory(AccountSettingNameModule module, Provider<NameView> viewProvider,
      Provider<Observable<FragmentEvent>> lifecycleProvider, Provider<UserUpdater> apiProvider,
      Provider<UserPreference> userRepository) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.apiProvider = apiProvider;
    this.userRepoProvider = userRepository;
  }

  @Override
  public NamePresenter get() {
    return provideProxy(module, viewProvider, lifecycleProvider, apiProvider, userRepoProvider);
  }

  public static PresenterFactory create(AccountSettingNameModule module, Provider<NameView> viewProvider,
      Provider<Observable<FragmentEvent>> lifecycleProvider, Provider<UserUpdater> api,
      Provider<UserPreference> userRepository) {
    return new PresenterFactory(module, viewProvider, lifecycleProvider, api, userRepository);
  }

  public static NamePresenter provideProxy(AccountSettingNameModule module,
      Provider<NameView> viewProvider,
      Provider<Observable<FragmentEvent>> lifecycleProvider, Provider<UserUpdater> api,
      Provider<UserPreference> userRepository) {
    // Each provider's get runs here, in argument order, once per presenter request.
    return providePresenterChecked(module, viewProvider.get(), lifecycleProvider.get(), api.get(),
        userRepository.get());
  }

  public static NamePresenter providePresenterChecked(AccountSettingNameModule module,
      NameView view,
      Observable<FragmentEvent> lifecycleProvider, UserUpdater api,
      UserPreference userRepository) {
    // A null result from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.providePresenter(view, lifecycleProvider, api, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
