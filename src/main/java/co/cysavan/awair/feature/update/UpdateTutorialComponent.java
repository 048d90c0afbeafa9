/*
 * Declares the Dagger subcomponent that injects UpdateTutorialActivity. Its builder must receive
 * the activity, the tutorial host and the lifecycle stream before build().
 */
package co.cysavan.awair.feature.update;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

/**
 * UpdateTutorialModule supplies the tutorial type; it needs the BundleArgs that its provider
 * method takes.
 */
@Subcomponent(
        modules = {
                ActivityModule2.class,
                BundleModule.class,
                UpdateTutorialModule.class
        }
)
public interface UpdateTutorialComponent {
    void inject(UpdateTutorialActivity activity);

    @Subcomponent.Builder
    interface Builder {
        /**
         * Each BindsInstance setter puts the given object into the graph as-is.
         */
        @BindsInstance
        Builder setActivity(Activity activity);

        @BindsInstance
        Builder setHost(TutorialHost host);

        @BindsInstance
        Builder setLifecycle(Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle);

        UpdateTutorialComponent build();
    }
}
