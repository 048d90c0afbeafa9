/*
 * Dagger subcomponent that injects TutorialActivity from three modules plus an activity, a
 * TutorialListener and an Observable of activity lifecycle events, each handed in through the
 * builder before build().
 */
package co.cysavan.awair.feature.register.tutorial;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

import com.trello.rxlifecycle.ActivityEvent;
import rx.Observable;

@Subcomponent(modules = { ActivityModule2.class, BundleModule.class, TutorialModule.class })
public interface TutorialComponent {

    void inject(TutorialActivity activity);

    // Dagger's generated builder needs every non-nullable @BindsInstance value set before build(),
    // or build() fails.
    @Subcomponent.Builder interface Builder {
        @BindsInstance Builder bindActivity(Activity activity);
        @BindsInstance Builder bindTutorialData(TutorialListener listener);
        @BindsInstance Builder bindCallbacks(Observable<ActivityEvent> callbacks);
        TutorialComponent build();
    }
}
