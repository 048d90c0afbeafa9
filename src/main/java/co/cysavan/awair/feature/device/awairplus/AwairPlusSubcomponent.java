/*
 * Dependency scope for one AwairPlus page that combines the activity, bundle and AwairPlus
 * modules; its builder takes four runtime instances, and inject then fills the fragment's
 * presenter.
 */
package co.cysavan.awair.feature.device.awairplus;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.FragmentBundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = {ActivityModule2.class, FragmentBundleModule.class, AwairPlusModule.class})
public interface AwairPlusSubcomponent {
    void inject(AwairPlusFragment fragment);

    // AwairPlusFragment.onCreate sets all four values before it calls build.
    @Subcomponent.Builder
    interface AwairPlusSubcomponentBuilder {
        AwairPlusSubcomponent build();

        @BindsInstance
        AwairPlusSubcomponentBuilder setLifecycle(Observable<com.trello.rxlifecycle.FragmentEvent> provider);

        @BindsInstance
        AwairPlusSubcomponentBuilder setView(AwairPlusView view);

        @BindsInstance
        AwairPlusSubcomponentBuilder setFragment(Fragment fragment);

        @BindsInstance
        AwairPlusSubcomponentBuilder setActivity(Activity activity);
    }
}
