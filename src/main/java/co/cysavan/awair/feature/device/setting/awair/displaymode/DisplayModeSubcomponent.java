/*
 * Dagger subcomponent that uses the activity and display mode modules to inject the display mode
 * dialog.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode;

import co.cysavan.awair.dagger.module.ActivityModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {ActivityModule.class, AwairDisplayModeModule.class}
)
public interface DisplayModeSubcomponent {
    void inject(AwairDisplayModeDialogFragment fragment);
}
