/*
 * Dagger module that turns the view, lifecycle stream, four fetchers and the user preference into
 * a SpaceRoomPreferencePresenterImpl, exposed as the presenter interface. The provides method has
 * no scope annotation, so each request for the presenter builds a new instance.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcher;
import co.cysavan.awair.onboarding.roompreference.RoomTypesFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpaceTypesFetcher;
import co.cysavan.awair.prefs.UserPreference;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class SpaceRoomPreferenceModule {

    @Provides
    public SpaceRoomPreferencePresenter provideSpaceRoomPreferencePresenter(
            SpaceRoomPreferenceView view, Observable<FragmentEvent> lifecycle,
            SpacePreferenceFetcher preferenceRepository, RoomPreferenceFetcher spaceRepository,
            SpaceTypesFetcher roomRepository, RoomTypesFetcher roomTypeRepository,
            UserPreference userSession) {

        // Arguments are passed by position in the constructor's order. All seven types differ, so
        // a reordering here fails to compile rather than swapping dependencies.
        return new SpaceRoomPreferencePresenterImpl(view, lifecycle,
                preferenceRepository, spaceRepository, roomRepository,
                roomTypeRepository, userSession);
    }
}
