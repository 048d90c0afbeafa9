/*
 * Dagger module that builds the space settings presenter. It takes the screen's view, its activity
 * lifecycle stream, the space create, update and delete stores, user preferences and the two room
 * fetchers from the graph, and passes them all to SpaceSettingsPresenterImpl.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcher;
import co.cysavan.awair.onboarding.roompreference.RoomTypesFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceCreator;
import co.cysavan.awair.domain.account.store.SpacePreferenceDeleter;
import co.cysavan.awair.domain.account.store.SpacePreferenceUpdater;
import co.cysavan.awair.prefs.UserPreference;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class SpaceSettingsModule {

    /**
     * Carries no scope annotation, so every injection gets a new presenter.
     */
    @Provides
    public SpaceSettingsPresenter providePresenter(SpaceSettingsView view, Observable<ActivityEvent> lifecycle,
        SpacePreferenceCreator spaceCreator, SpacePreferenceUpdater spaceUpdater, SpacePreferenceDeleter spaceDeleter, UserPreference userPreference, RoomPreferenceFetcher roomPreferenceFetcher, RoomTypesFetcher roomTypesFetcher) {
        return new SpaceSettingsPresenterImpl(view, lifecycle,  spaceCreator, spaceUpdater, spaceDeleter, userPreference, roomPreferenceFetcher, roomTypesFetcher);
    }

}
