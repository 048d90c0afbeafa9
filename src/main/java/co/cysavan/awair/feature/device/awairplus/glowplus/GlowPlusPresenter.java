package co.cysavan.awair.feature.device.awairplus.glowplus;

import com.trello.rxlifecycle.ActivityEvent;

import rx.Observable;

/**
 * Presenter of the Glow+ screen: holds the screen and its lifecycle.
 */
public class GlowPlusPresenter {

    final GlowPlusInteractor view;
    final Observable<ActivityEvent> lifecycle;

    public GlowPlusPresenter(GlowPlusInteractor view, Observable<ActivityEvent> lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
    }
}
