/*
 * Dagger subcomponent for the settings activity: its builder takes the activity, view and
 * lifecycle stream as bound instances, and its modules turn them into the presenter and device id
 * injected into the activity.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import com.trello.rxlifecycle.ActivityEvent;

import rx.Observable;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {ActivityModule2.class, BundleModule.class, RoomDeviceSettingModule.class})
public interface RoomDeviceSettingSubcomponent {

    void inject(RoomDeviceSettingActivity activity);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder setActivity(Activity activity);

        @BindsInstance
        Builder setView(RoomDeviceSettingView view);

        @BindsInstance
        Builder setLifecycleProvider(Observable<ActivityEvent> lifecycleProvider);

        /**
         * Call only after all three setters, since each bound instance is required.
         */
        RoomDeviceSettingSubcomponent build();
    }
}
