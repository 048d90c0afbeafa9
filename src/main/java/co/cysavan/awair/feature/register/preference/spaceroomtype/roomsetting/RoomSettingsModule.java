/*
 * Tells Dagger how to build RoomSettingsPresenter from the bound view, the lifecycle stream and
 * the three room API helpers.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

import com.trello.rxlifecycle.ActivityEvent;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceCreator;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceDeleter;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceUpdater;

import dagger.Provides;

@dagger.Module
public class RoomSettingsModule {
    @Provides
    public RoomSettingsPresenter providePresenter(
            RoomSettingsView view,
            rx.Observable<ActivityEvent> provider,
            RoomPreferenceCreator createApi,
            RoomPreferenceUpdater updateApi,
            RoomPreferenceDeleter deleteApi
    ) {
        // Returns a new RoomSettingsPresenterImpl on each call; the view passed in must also be a
        // Context, because the presenter casts it.
        return new RoomSettingsPresenterImpl(view, provider, createApi, updateApi, deleteApi);
    }
}
