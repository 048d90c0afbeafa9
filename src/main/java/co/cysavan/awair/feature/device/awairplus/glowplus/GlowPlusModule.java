/*
 * Builds the Glow+ presenter from the screen and lifecycle stream that GlowPlusSubcomponent's
 * builder binds.
 */
package co.cysavan.awair.feature.device.awairplus.glowplus;

import com.trello.rxlifecycle.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class GlowPlusModule {

    @Provides
    GlowPlusPresenter providePresenter(GlowPlusInteractor view,
                                       Observable<ActivityEvent> lifecycle) {
        return new GlowPlusPresenter(view, lifecycle);
    }
}
