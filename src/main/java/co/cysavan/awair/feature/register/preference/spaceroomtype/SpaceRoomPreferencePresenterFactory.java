/*
 * Dagger Factory that produces a SpaceRoomPreferencePresenter by resolving seven providers and
 * passing their values to SpaceRoomPreferenceModule.provideSpaceRoomPreferencePresenter. get()
 * goes through the static provideInstance, which fetches each provider once per call. It then goes
 * through proxyProvideSpaceRoomPreferencePresenter, which invokes the module and rejects a null
 * result. Nothing is cached, so each get() yields what the module returns for that call; the shown
 * module returns a new SpaceRoomPreferencePresenterImpl every time.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcher;
import co.cysavan.awair.onboarding.roompreference.RoomTypesFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpaceTypesFetcher;
import co.cysavan.awair.prefs.UserPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class SpaceRoomPreferencePresenterFactory implements Factory<SpaceRoomPreferencePresenter> {
  /**
   * Held so the module's instance provides method can be called.
   */
  private final SpaceRoomPreferenceModule module;

  /**
   * The field order mirrors the module's parameters: 0 view, 1 lifecycle, 2 SpacePreferenceFetcher,
   * 3 RoomPreferenceFetcher, 4 SpaceTypesFetcher, 5 RoomTypesFetcher, 6 UserPreference.
   */
  private final Provider<SpaceRoomPreferenceView> viewProvider;

  private final Provider<Observable<FragmentEvent>> lifecycleProvider;

  private final Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider;

  private final Provider<RoomPreferenceFetcher> roomPreferenceFetcherProvider;

  private final Provider<SpaceTypesFetcher> spaceTypesFetcherProvider;

  private final Provider<RoomTypesFetcher> roomTypesFetcherProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  /**
   * Parameters are positional and must follow the module method's order. Because all seven
   * dependency types differ, a mismatch is caught at compile time.
   */
  public SpaceRoomPreferencePresenterFactory(
      SpaceRoomPreferenceModule module,
      Provider<SpaceRoomPreferenceView> viewProvider,
      Provider<Observable<FragmentEvent>> lifecycleProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<RoomPreferenceFetcher> roomPreferenceFetcherProvider,
      Provider<SpaceTypesFetcher> spaceTypesFetcherProvider,
      Provider<RoomTypesFetcher> roomTypesFetcherProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.spacePreferenceFetcherProvider = spacePreferenceFetcherProvider;
    this.roomPreferenceFetcherProvider = roomPreferenceFetcherProvider;
    this.spaceTypesFetcherProvider = spaceTypesFetcherProvider;
    this.roomTypesFetcherProvider = roomTypesFetcherProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public SpaceRoomPreferencePresenter get() {
    // Passes the stored providers rather than their values, so resolution happens inside
    // provideInstance.
    return provideInstance(module, viewProvider, lifecycleProvider, spacePreferenceFetcherProvider, roomPreferenceFetcherProvider, spaceTypesFetcherProvider, roomTypesFetcherProvider, userPreferenceProvider);
  }

  public static SpaceRoomPreferencePresenter provideInstance(
      SpaceRoomPreferenceModule module,
      Provider<SpaceRoomPreferenceView> viewProvider,
      Provider<Observable<FragmentEvent>> lifecycleProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<RoomPreferenceFetcher> roomPreferenceFetcherProvider,
      Provider<SpaceTypesFetcher> spaceTypesFetcherProvider,
      Provider<RoomTypesFetcher> roomTypesFetcherProvider,
      Provider<UserPreference> userPreferenceProvider) {
    // Java evaluates these get() calls left to right, so a provider that throws stops the build
    // before later ones are asked. For example, if the lifecycle provider throws, none of the four
    // fetcher providers and not the user preference provider are resolved.
    return proxyProvideSpaceRoomPreferencePresenter(module, viewProvider.get(), lifecycleProvider.get(), spacePreferenceFetcherProvider.get(), roomPreferenceFetcherProvider.get(), spaceTypesFetcherProvider.get(), roomTypesFetcherProvider.get(), userPreferenceProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static SpaceRoomPreferencePresenterFactory create(
      SpaceRoomPreferenceModule module,
      Provider<SpaceRoomPreferenceView> viewProvider,
      Provider<Observable<FragmentEvent>> lifecycleProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<RoomPreferenceFetcher> roomPreferenceFetcherProvider,
      Provider<SpaceTypesFetcher> spaceTypesFetcherProvider,
      Provider<RoomTypesFetcher> roomTypesFetcherProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new SpaceRoomPreferencePresenterFactory(module, viewProvider, lifecycleProvider, spacePreferenceFetcherProvider, roomPreferenceFetcherProvider, spaceTypesFetcherProvider, roomTypesFetcherProvider, userPreferenceProvider);
  }

  /**
   * Takes already-resolved values, so it can build the presenter without any providers.
   */
  public static SpaceRoomPreferencePresenter proxyProvideSpaceRoomPreferencePresenter(
      SpaceRoomPreferenceModule instance,
      SpaceRoomPreferenceView view,
      Observable<FragmentEvent> lifecycle,
      SpacePreferenceFetcher spacePreferenceFetcher,
      RoomPreferenceFetcher roomPreferenceFetcher,
      SpaceTypesFetcher spaceTypesFetcher,
      RoomTypesFetcher roomTypesFetcher,
      UserPreference userPreference) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSpaceRoomPreferencePresenter(view, lifecycle, spacePreferenceFetcher, roomPreferenceFetcher, spaceTypesFetcher, roomTypesFetcher, userPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
