/*
 * Builds SpaceSettingsPresenter instances for dependency injection by taking one value from each
 * dependency provider and passing them all to SpaceSettingsModule.providePresenter. Each get()
 * call resolves the providers afresh and asks the module again, so no instance is cached here. The
 * static create and provideInstance helpers offer the same path without an existing factory, and
 * proxyProvidePresenter rejects a null result from the module.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcher;
import co.cysavan.awair.onboarding.roompreference.RoomTypesFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceCreator;
import co.cysavan.awair.domain.account.store.SpacePreferenceDeleter;
import co.cysavan.awair.domain.account.store.SpacePreferenceUpdater;
import co.cysavan.awair.prefs.UserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class SpaceSettingsPresenter_Factory implements Factory<SpaceSettingsPresenter> {
  /**
   * The module whose providePresenter method constructs the presenter.
   */
  private final SpaceSettingsModule presenterFactory;

  /**
   * Each Provider field supplies one presenter constructor argument and is resolved only when
   * get() runs, not when the factory is built.
   */
  private final Provider<SpaceSettingsView> viewProvider;

  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<SpacePreferenceCreator> spaceCreatorProvider;

  private final Provider<SpacePreferenceUpdater> spaceUpdaterProvider;

  private final Provider<SpacePreferenceDeleter> spaceDeleterProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<RoomPreferenceFetcher> roomPreferenceFetcherProvider;

  private final Provider<RoomTypesFetcher> roomTypesFetcherProvider;

  /**
   * Stores the module and providers without calling any of them, so building the factory does not
   * touch the dependencies.
   */
  public SpaceSettingsPresenter_Factory(
      SpaceSettingsModule presenterFactory,
      Provider<SpaceSettingsView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SpacePreferenceCreator> spaceCreatorProvider,
      Provider<SpacePreferenceUpdater> spaceUpdaterProvider,
      Provider<SpacePreferenceDeleter> spaceDeleterProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<RoomPreferenceFetcher> roomPreferenceFetcherProvider,
      Provider<RoomTypesFetcher> roomTypesFetcherProvider) {
    this.presenterFactory = presenterFactory;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.spaceCreatorProvider = spaceCreatorProvider;
    this.spaceUpdaterProvider = spaceUpdaterProvider;
    this.spaceDeleterProvider = spaceDeleterProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.roomPreferenceFetcherProvider = roomPreferenceFetcherProvider;
    this.roomTypesFetcherProvider = roomTypesFetcherProvider;
  }

  @Override
  public SpaceSettingsPresenter get() {
    // Delegates to the static provideInstance with this factory's fields, so both paths share one
    // construction routine.
    return provideInstance(
        presenterFactory,
        viewProvider,
        lifecycleProvider,
        spaceCreatorProvider,
        spaceUpdaterProvider,
        spaceDeleterProvider,
        userPreferenceProvider,
        roomPreferenceFetcherProvider,
        roomTypesFetcherProvider);
  }

  /**
   * Static shortcut, equivalent to calling the constructor with the same arguments in the same
   * order.
   */
  public static SpaceSettingsPresenter_Factory create(
      SpaceSettingsModule presenterFactory,
      Provider<SpaceSettingsView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SpacePreferenceCreator> spaceCreatorProvider,
      Provider<SpacePreferenceUpdater> spaceUpdaterProvider,
      Provider<SpacePreferenceDeleter> spaceDeleterProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<RoomPreferenceFetcher> roomPreferenceFetcherProvider,
      Provider<RoomTypesFetcher> roomTypesFetcherProvider) {
    return new SpaceSettingsPresenter_Factory(
        presenterFactory,
        viewProvider,
        lifecycleProvider,
        spaceCreatorProvider,
        spaceUpdaterProvider,
        spaceDeleterProvider,
        userPreferenceProvider,
        roomPreferenceFetcherProvider,
        roomTypesFetcherProvider);
  }

  public static SpaceSettingsPresenter provideInstance(
      SpaceSettingsModule presenterFactory,
      Provider<SpaceSettingsView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SpacePreferenceCreator> spaceCreatorProvider,
      Provider<SpacePreferenceUpdater> spaceUpdaterProvider,
      Provider<SpacePreferenceDeleter> spaceDeleterProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<RoomPreferenceFetcher> roomPreferenceFetcherProvider,
      Provider<RoomTypesFetcher> roomTypesFetcherProvider) {
    // Calls get() on all eight providers in declaration order before the module is invoked; an
    // exception from any provider aborts the build before providePresenter runs.
    return proxyProvidePresenter(
        presenterFactory,
        viewProvider.get(),
        lifecycleProvider.get(),
        spaceCreatorProvider.get(),
        spaceUpdaterProvider.get(),
        spaceDeleterProvider.get(),
        userPreferenceProvider.get(),
        roomPreferenceFetcherProvider.get(),
        roomTypesFetcherProvider.get());
  }

  /**
   * Parameter names match those of SpaceSettingsPresenterImpl's constructor, and the arguments
   * reach the module unchanged and in the same order.
   */
  public static SpaceSettingsPresenter proxyProvidePresenter(
      SpaceSettingsModule instance,
      SpaceSettingsView view,
      Observable<ActivityEvent> lifecycleProvider,
      SpacePreferenceCreator spaceLocationRepository,
      SpacePreferenceUpdater spaceCreationRepository,
      SpacePreferenceDeleter spaceRepository,
      UserPreference UserSessionManager,
      RoomPreferenceFetcher RegisterRepository,
      RoomTypesFetcher spaceRoomRepository) {
    // checkNotNull throws NullPointerException with the given message if providePresenter returns
    // null, and otherwise returns the presenter as is.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            view,
            lifecycleProvider,
            spaceLocationRepository,
            spaceCreationRepository,
            spaceRepository,
            UserSessionManager,
            RegisterRepository,
            spaceRoomRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
