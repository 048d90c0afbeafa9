/*
 * Dagger subcomponent that injects RoomSettingsActivity. Its builder takes the activity, its
 * lifecycle stream and the RoomSettingsView as bound instances, and three modules supply the rest.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

import android.app.Activity;

import com.trello.rxlifecycle.ActivityEvent;
import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {ActivityModule2.class, BundleModule.class, RoomSettingsModule.class})
public interface RoomSettingsSubcomponent {
    void inject(RoomSettingsActivity activity);

    @Subcomponent.Builder
    interface Builder {
        /**
         * The activity passes itself here and again as the RoomSettingsView.
         */
        @BindsInstance Builder setActivity(Activity activity);

        @BindsInstance Builder setLifecycleProvider(rx.Observable<ActivityEvent> provider);

        @BindsInstance Builder setLifecycle(RoomSettingsView view);

        /**
         * All three setters must be called before build.
         */
        RoomSettingsSubcomponent build();
    }
}
