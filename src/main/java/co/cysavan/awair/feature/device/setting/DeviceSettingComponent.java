/*
 * Dagger subcomponent for the device settings screen. It combines the activity, bundle and
 * device-setting modules with three instances bound through its builder: the Activity, the
 * DeviceSettingView and the activity lifecycle event stream. Dagger requires each bound instance
 * to be supplied before build(); inject then fills the activity's members.
 */
package co.cysavan.awair.feature.device.setting;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = { ActivityModule2.class, BundleModule.class, DeviceSettingModule.class })
public interface DeviceSettingComponent {

  void inject(DeviceSettingActivity activity);

  @Subcomponent.Builder
  interface Builder {
    @BindsInstance
    Builder activity(Activity activity);

    @BindsInstance
    Builder view(DeviceSettingView view);

    @BindsInstance
    Builder lifecycleProvider(Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider);

    DeviceSettingComponent build();
  }
}
