package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import android.app.Activity;

import c.h.a.a_2;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

import l.i_2;

/**
 * Activity, view and lifecycle arrive through the builder, so each of the three setters must be
 * called before build(); Dagger's build() throws IllegalStateException for an unset instance.
 */
@Subcomponent(modules = {ActivityModule2.class, BundleModule.class, SpaceSettingsModule.class})
public interface SpaceSettingsSubcomponent {

    // Fills the activity's injected fields from this graph.
    void inject(SpaceSettingsActivity target);

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        Builder activity(Activity activity);

        @BindsInstance
        Builder view(SpaceSettingsView view);

        @BindsInstance
        Builder lifecycle(i_2<a_2> lifecycle);

        SpaceSettingsSubcomponent build();
    }
}
