/*
 * Dagger subcomponent that injects OmniDisplayModeActivity from the activity, bundle and
 * display-mode modules. Its builder binds the view, the activity and the activity lifecycle stream
 * as instances. Each of the three must be supplied before build, as Dagger rejects a missing bound
 * instance there.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import android.app.Activity;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {ActivityModule2.class, BundleModule.class, OmniDisplayModeModule.class})
public interface OmniDisplayModeSubcomponent {

  void inject(OmniDisplayModeActivity activity);

  @Subcomponent.Builder
  interface Builder {

    @BindsInstance
    Builder view(OmniDisplayModeView displayModeView);

    @BindsInstance
    Builder activity(Activity activity);

    @BindsInstance
    Builder lifecycle(rx.Observable<ActivityEvent> lifecycle);

    OmniDisplayModeSubcomponent build();
  }
}
