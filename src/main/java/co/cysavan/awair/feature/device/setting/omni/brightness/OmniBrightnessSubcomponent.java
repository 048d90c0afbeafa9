/*
 * Declares the Dagger subcomponent that injects the brightness activity, combining the activity,
 * bundle and brightness modules.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {
    ActivityModule2.class, BundleModule.class, OmniBrightnessModule.class
}) public interface OmniBrightnessSubcomponent {
  void inject(OmniBrightnessActivity activity);

  // All three bound instances must be set before build, because the view and lifecycle are
  // presenter inputs; the activity calls each setter in onCreate.
  @Subcomponent.Builder interface SubcomponentBuilder {
    @BindsInstance SubcomponentBuilder activity(Activity activity);

    @BindsInstance SubcomponentBuilder view(OmniBrightnessView view);

    @BindsInstance SubcomponentBuilder lifecycle(rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle);

    OmniBrightnessSubcomponent build();
  }
}
