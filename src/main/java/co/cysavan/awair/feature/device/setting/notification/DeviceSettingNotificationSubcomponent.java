/*
 * Dagger subcomponent that builds this screen's graph from three modules and injects the activity.
 * Its builder takes the activity, the view and the activity lifecycle observable as bound
 * instances, and onCreate supplies all three before build() and inject.
 */
package co.cysavan.awair.feature.device.setting.notification;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {ActivityModule2.class, BundleModule.class, DeviceSettingNotificationModule.class})
public interface DeviceSettingNotificationSubcomponent {
    void inject(DeviceSettingNotificationActivity activity);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance Builder activity(Activity activity);
        @BindsInstance Builder view(DeviceSettingNotificationView view);
        @BindsInstance Builder setStore(rx.Observable<com.trello.rxlifecycle.ActivityEvent> store);
        DeviceSettingNotificationSubcomponent build();
    }
}
