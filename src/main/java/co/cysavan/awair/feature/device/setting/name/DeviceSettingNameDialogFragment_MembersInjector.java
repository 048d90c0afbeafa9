package co.cysavan.awair.feature.device.setting.name;

import dagger.MembersInjector;

/**
 * Assigns the field directly, so presenter must not be made private.
 */
public final class DeviceSettingNameDialogFragment_MembersInjector
        implements MembersInjector<DeviceSettingNameDialogFragment> {
    public static void injectPresenter(DeviceSettingNameDialogFragment instance,
                                       DeviceSettingNamePresenter presenter) {
        instance.presenter = presenter;
    }
}
