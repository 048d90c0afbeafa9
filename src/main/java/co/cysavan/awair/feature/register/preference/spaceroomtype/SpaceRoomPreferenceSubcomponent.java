/*
 * Dagger subcomponent that injects SpaceRoomPreferenceFragment using ActivityModule2,
 * FragmentBundleModule and SpaceRoomPreferenceModule. The builder must receive the activity,
 * fragment, view and lifecycle Observable before build(). These bound instances are what the
 * presenter's view and lifecycle parameters resolve to.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.FragmentBundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = {
        ActivityModule2.class,
        FragmentBundleModule.class,
        SpaceRoomPreferenceModule.class
})
public interface SpaceRoomPreferenceSubcomponent {

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder bindActivity(Activity activity);

        @BindsInstance
        Builder bindFragment(Fragment fragment);

        @BindsInstance
        Builder bindView(SpaceRoomPreferenceView view);

        @BindsInstance
        Builder bindLifecycle(Observable<FragmentEvent> lifecycle);

        SpaceRoomPreferenceSubcomponent build();
    }

    void inject(SpaceRoomPreferenceFragment fragment);
}
