/*
 * Declares the injection scope for the name dialog. It combines the activity, fragment-bundle and
 * name modules with four instances the dialog binds at creation. The dialog sets activity,
 * fragment, view and lifecycle on the builder, then builds the subcomponent and injects itself;
 * each bound value must be set before build.
 */
package co.cysavan.awair.feature.device.setting.name;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.FragmentBundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(
        modules = {ActivityModule2.class, FragmentBundleModule.class, DeviceSettingNameModule.class}
)
public interface DeviceSettingNameSubcomponent {
    void inject(DeviceSettingNameDialogFragment fragment);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance Builder bindActivity(Activity activity);
        @BindsInstance Builder bindFragment(Fragment fragment);
        @BindsInstance Builder bindView(DeviceSettingNameView view);
        @BindsInstance Builder bindLifecycle(rx.Observable<FragmentEvent> lifecycle);
        DeviceSettingNameSubcomponent build();
    }
}
