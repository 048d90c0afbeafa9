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

/**
 * Dagger factory for the space/room presenter. Nothing is cached: every get() pulls all seven
 * providers and calls the module, so each call yields a new presenter.
 */
public final class SpaceRoomPreferencePresenterFactory implements Factory<SpaceRoomPreferencePresenter> {
  private final SpaceRoomPreferenceModule module;

  /**
   * The argN order mirrors the module's parameters: 0 view, 1 lifecycle, 2 SpacePreferenceFetcher,
   * 3 RoomPreferenceFetcher, 4 SpaceTypesFetcher, 5 RoomTypesFetcher, 6 UserPreference.
   */
  private final Provider<SpaceRoomPreferenceView> arg0Provider;

  private final Provider<Observable<FragmentEvent>> arg1Provider;

  private final Provider<SpacePreferenceFetcher> arg2Provider;

  private final Provider<RoomPreferenceFetcher> arg3Provider;

  private final Provider<SpaceTypesFetcher> arg4Provider;

  private final Provider<RoomTypesFetcher> arg5Provider;

  private final Provider<UserPreference> arg6Provider;

  public SpaceRoomPreferencePresenterFactory(
      SpaceRoomPreferenceModule module,
      Provider<SpaceRoomPreferenceView> arg0Provider,
      Provider<Observable<FragmentEvent>> arg1Provider,
      Provider<SpacePreferenceFetcher> arg2Provider,
      Provider<RoomPreferenceFetcher> arg3Provider,
      Provider<SpaceTypesFetcher> arg4Provider,
      Provider<RoomTypesFetcher> arg5Provider,
      Provider<UserPreference> arg6Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
    this.arg5Provider = arg5Provider;
    this.arg6Provider = arg6Provider;
  }

  @Override
  public SpaceRoomPreferencePresenter get() {
    return provideInstance(module, arg0Provider, arg1Provider, arg2Provider, arg3Provider, arg4Provider, arg5Provider, arg6Provider);
  }

  public static SpaceRoomPreferencePresenter provideInstance(
      SpaceRoomPreferenceModule module,
      Provider<SpaceRoomPreferenceView> arg0Provider,
      Provider<Observable<FragmentEvent>> arg1Provider,
      Provider<SpacePreferenceFetcher> arg2Provider,
      Provider<RoomPreferenceFetcher> arg3Provider,
      Provider<SpaceTypesFetcher> arg4Provider,
      Provider<RoomTypesFetcher> arg5Provider,
      Provider<UserPreference> arg6Provider) {
    // Providers are resolved left to right, in Java's argument evaluation order.
    return proxyProvideSpaceRoomPreferencePresenter(module, arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get(), arg5Provider.get(), arg6Provider.get());
  }

  public static SpaceRoomPreferencePresenterFactory create(
      SpaceRoomPreferenceModule module,
      Provider<SpaceRoomPreferenceView> arg0Provider,
      Provider<Observable<FragmentEvent>> arg1Provider,
      Provider<SpacePreferenceFetcher> arg2Provider,
      Provider<RoomPreferenceFetcher> arg3Provider,
      Provider<SpaceTypesFetcher> arg4Provider,
      Provider<RoomTypesFetcher> arg5Provider,
      Provider<UserPreference> arg6Provider) {
    return new SpaceRoomPreferencePresenterFactory(module, arg0Provider, arg1Provider, arg2Provider, arg3Provider, arg4Provider, arg5Provider, arg6Provider);
  }

  public static SpaceRoomPreferencePresenter proxyProvideSpaceRoomPreferencePresenter(
      SpaceRoomPreferenceModule instance,
      SpaceRoomPreferenceView arg0,
      Observable<FragmentEvent> arg1,
      SpacePreferenceFetcher arg2,
      RoomPreferenceFetcher arg3,
      SpaceTypesFetcher arg4,
      RoomTypesFetcher arg5,
      UserPreference arg6) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideSpaceRoomPreferencePresenter(arg0, arg1, arg2, arg3, arg4, arg5, arg6), "Cannot return null from a non-@Nullable @Provides method");
  }
}
