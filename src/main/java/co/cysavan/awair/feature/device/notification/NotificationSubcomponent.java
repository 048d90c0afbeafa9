/*
 * Dagger subcomponent that injects NotificationFragment using the activity, fragment bundle and
 * notification modules. Its builder binds the activity, fragment, lifecycle stream and view as
 * instances. Each one must be set before build, because Dagger's build throws when a required
 * bound instance is missing.
 */
package co.cysavan.awair.feature.device.notification;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.FragmentBundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {ActivityModule2.class, FragmentBundleModule.class, NotificationModule.class})
public interface NotificationSubcomponent {

  @Subcomponent.Builder
  interface Builder {

    @BindsInstance Builder setActivity(Activity activity);
    @BindsInstance Builder setFragment(Fragment fragment);
    @BindsInstance Builder setLifecycle(rx.Observable<com.trello.rxlifecycle.FragmentEvent> lifecycle);
    @BindsInstance Builder setView(NotificationView view);

    NotificationSubcomponent build();
  }

  void inject(NotificationFragment injectee);
}
