package co.cysavan.awair.feature.device.awairplus.ifttt;

import co.cysavan.awair.prefs.UserPreference;

import com.trello.rxlifecycle.ActivityEvent;

import rx.Observable;

/**
 * Presenter of the IFTTT connect screen: holds the screen, its lifecycle and the signed-in user's
 * preference the IFTTT connection is made for.
 */
public class IftttConnectPresenter {

    final IftttConnectInteractor view;
    final Observable<ActivityEvent> lifecycle;
    final UserPreference userPreference;

    public IftttConnectPresenter(IftttConnectInteractor view, Observable<ActivityEvent> lifecycle,
                                 UserPreference userPreference) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.userPreference = userPreference;
    }
}
