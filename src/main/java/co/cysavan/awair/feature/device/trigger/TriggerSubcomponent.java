/*
 * Dagger subcomponent that injects TriggerFragment using the activity, fragment-bundle and trigger
 * modules. Its builder takes the fragment, activity, view and lifecycle stream as bound instances
 * for those modules to draw on. Dagger requires all four to be set before build.
 */
package co.cysavan.awair.feature.device.trigger;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.FragmentBundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {
        ActivityModule2.class, FragmentBundleModule.class, TriggerModule.class
})
public interface TriggerSubcomponent {

    void inject(TriggerFragment fragment);

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        Builder bindFragment(Fragment fragment);

        @BindsInstance
        Builder bindActivity(Activity activity);

        @BindsInstance
        Builder bindView(TriggerView view);

        @BindsInstance
        Builder bindCallback(rx.Observable<FragmentEvent> callback);

        TriggerSubcomponent build();
    }

}
