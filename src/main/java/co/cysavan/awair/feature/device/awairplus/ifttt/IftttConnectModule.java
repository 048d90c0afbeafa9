/*
 * Builds the IFTTT connect presenter from the screen and lifecycle stream bound by
 * IftttSubcomponent's builder. The builder does not bind the user preference, so it comes from
 * elsewhere in the component graph.
 */
package co.cysavan.awair.feature.device.awairplus.ifttt;

import co.cysavan.awair.prefs.UserPreference;

import com.trello.rxlifecycle.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class IftttConnectModule {

    @Provides
    IftttConnectPresenter providePresenter(IftttConnectInteractor view,
                                           Observable<ActivityEvent> lifecycle,
                                           UserPreference userPreference) {
        return new IftttConnectPresenter(view, lifecycle, userPreference);
    }
}
