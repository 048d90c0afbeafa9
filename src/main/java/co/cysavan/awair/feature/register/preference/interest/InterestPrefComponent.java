/*
 * Declares the Dagger subcomponent that fills InterestPrefFragment's injected fields. Its builder
 * takes the activity, fragment, view and fragment lifecycle stream as bound instances, which the
 * listed modules draw on; InterestPrefModule turns the bundle into the device values and builds
 * the presenter. Every bound instance must be set before build is called.
 */
package co.cysavan.awair.feature.register.preference.interest;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.FragmentBundleModule;
import rx.Observable;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(
    modules = {
        ActivityModule2.class,
        FragmentBundleModule.class,
        InterestPrefModule.class
    }
)
public interface InterestPrefComponent {

  void inject(InterestPrefFragment fragment);

  @Subcomponent.Builder interface Builder {
    @BindsInstance Builder setActivity(Activity activity);

    @BindsInstance Builder setFragment(Fragment fragment);

    @BindsInstance Builder setView(InterestPrefView view);

    @BindsInstance Builder setLifecycle(Observable<com.trello.rxlifecycle.FragmentEvent> lifecycle);

    InterestPrefComponent build();
  }
}
