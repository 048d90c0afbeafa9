/*
 * Declares the injection scope for SpaceSettingsActivity, combining ActivityModule2, BundleModule
 * and SpaceSettingsModule with the activity, view and lifecycle supplied at build time.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import android.app.Activity;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = {ActivityModule2.class, BundleModule.class, SpaceSettingsModule.class})
public interface SpaceSettingsSubcomponent {

    void inject(SpaceSettingsActivity target);

    // Each @BindsInstance setter makes its argument available for injection inside the
    // subcomponent; set all three before calling build().
    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        Builder activity(Activity activity);

        @BindsInstance
        Builder view(SpaceSettingsView view);

        @BindsInstance
        Builder lifecycle(Observable<ActivityEvent> lifecycle);

        SpaceSettingsSubcomponent build();
    }
}
