/*
 * Scope for the clock screen. Together with the listed modules, it injects the activity and serves
 * the presenter and bundle values. The builder must receive the lifecycle, activity and view
 * before build, because all three are bound instances that the modules depend on.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(
    modules = {ActivityModule2.class, BundleModule.class, OmniClockModule.class}
)
public interface OmniClockSubcomponent {

    void inject(OmniClockActivity activity);

    @Subcomponent.Builder
    interface Builder {
        /**
         * Bound instance that becomes the lifecycle argument of providePresenter.
         */
        @BindsInstance Builder setLifecycle(rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle);

        @BindsInstance Builder setActivity(Activity activity);

        /**
         * Binds the view interface separately from Activity, so the presenter depends on
         * OmniClockView only.
         */
        @BindsInstance Builder setView(OmniClockView view);

        OmniClockSubcomponent build();
    }
}
