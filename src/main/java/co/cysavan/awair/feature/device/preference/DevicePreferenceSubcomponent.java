/*
 * Subcomponent for the preference screen that combines the activity, bundle and screen modules.
 * Its builder takes the activity, the view and the lifecycle stream as bound instances. The
 * activity binds all three, builds, and then calls inject to fill its fields.
 */
package co.cysavan.awair.feature.device.preference;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {
    ActivityModule2.class, BundleModule.class, DevicePreferenceModule.class
}) public interface DevicePreferenceSubcomponent {

  void inject(DevicePreferenceActivity activity);

  @Subcomponent.Builder interface Builder {
    @BindsInstance Builder bindActivity(Activity activity);

    @BindsInstance Builder bindView(DevicePreferenceView view);

    @BindsInstance Builder bindLifecycle(rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider);

    DevicePreferenceSubcomponent build();
  }
}
