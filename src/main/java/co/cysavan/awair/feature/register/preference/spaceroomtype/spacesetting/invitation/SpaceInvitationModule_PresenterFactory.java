/*
 * Builds SpaceInvitationPresenter instances for Dagger through SpaceInvitationModule. get()
 * forwards the six stored providers to provideInstance. provideInstance pulls one value from each
 * provider and passes them to proxyProvidePresenter, which calls the module's providePresenter and
 * rejects a null result. Nothing is cached here, so every get() calls providePresenter again with
 * newly requested dependencies.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.domain.account.store.InvitedPeopleDeleter;
import co.cysavan.awair.domain.account.store.InvitedPeopleGetter;
import co.cysavan.awair.domain.account.store.InvitePeoplePoster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class SpaceInvitationModule_PresenterFactory implements Factory<SpaceInvitationPresenter> {
  private final SpaceInvitationModule module;

  private final Provider<SpaceInvitationView> viewProvider;

  /**
   * Stream of RxLifecycle activity events, handed to providePresenter as its session argument.
   */
  private final Provider<Observable<ActivityEvent>> sessionProvider;

  /**
   * spaceRepositoryProvider supplies the InvitedPeopleGetter, userRepositoryProvider the
   * InvitePeoplePoster, and deviceRepositoryProvider the InvitedPeopleDeleter.
   */
  private final Provider<InvitedPeopleGetter> spaceRepositoryProvider;

  private final Provider<InvitePeoplePoster> userRepositoryProvider;

  private final Provider<InvitedPeopleDeleter> deviceRepositoryProvider;

  public SpaceInvitationModule_PresenterFactory(
      SpaceInvitationModule module,
      Provider<SpaceInvitationView> viewProvider,
      Provider<Observable<ActivityEvent>> sessionProvider,
      Provider<InvitedPeopleGetter> spaceRepositoryProvider,
      Provider<InvitePeoplePoster> userRepositoryProvider,
      Provider<InvitedPeopleDeleter> deviceRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.sessionProvider = sessionProvider;
    this.spaceRepositoryProvider = spaceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public SpaceInvitationPresenter get() {
    return provideInstance(
        module,
        viewProvider,
        sessionProvider,
        spaceRepositoryProvider,
        userRepositoryProvider,
        deviceRepositoryProvider);
  }

  /**
   * Static way to build the factory; it does the same as the constructor.
   */
  public static SpaceInvitationModule_PresenterFactory create(
      SpaceInvitationModule module,
      Provider<SpaceInvitationView> viewProvider,
      Provider<Observable<ActivityEvent>> sessionProvider,
      Provider<InvitedPeopleGetter> spaceRepositoryProvider,
      Provider<InvitePeoplePoster> userRepositoryProvider,
      Provider<InvitedPeopleDeleter> deviceRepositoryProvider) {
    return new SpaceInvitationModule_PresenterFactory(
        module,
        viewProvider,
        sessionProvider,
        spaceRepositoryProvider,
        userRepositoryProvider,
        deviceRepositoryProvider);
  }

  public static SpaceInvitationPresenter provideInstance(
      SpaceInvitationModule module,
      Provider<SpaceInvitationView> viewProvider,
      Provider<Observable<ActivityEvent>> sessionProvider,
      Provider<InvitedPeopleGetter> spaceRepositoryProvider,
      Provider<InvitePeoplePoster> userRepositoryProvider,
      Provider<InvitedPeopleDeleter> deviceRepositoryProvider) {
    // Each provider's get() runs once per call, in argument order: view, session, getter, poster,
    // deleter.
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        sessionProvider.get(),
        spaceRepositoryProvider.get(),
        userRepositoryProvider.get(),
        deviceRepositoryProvider.get());
  }

  /** Proxies {@link SpaceInvitationModule#providePresenter} */
  public static SpaceInvitationPresenter proxyProvidePresenter(
      SpaceInvitationModule instance,
      SpaceInvitationView view,
      Observable<ActivityEvent> session,
      InvitedPeopleGetter spaceRepository,
      InvitePeoplePoster userRepository,
      InvitedPeopleDeleter deviceRepository) {
    SpaceInvitationPresenter presenter =
        instance.providePresenter(view, session, spaceRepository, userRepository, deviceRepository);
    // A null from providePresenter fails here with a NullPointerException carrying this message,
    // instead of reaching the activity's presenter field.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
