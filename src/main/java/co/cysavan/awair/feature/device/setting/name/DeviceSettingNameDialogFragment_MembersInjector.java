/*
 * Sets the name dialog's presenter field from a provider. injectMembers fetches one presenter per
 * call and hands it to injectPresenter, which can also be called directly with a ready instance.
 */
package co.cysavan.awair.feature.device.setting.name;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingNameDialogFragment_MembersInjector
        implements MembersInjector<DeviceSettingNameDialogFragment> {
    private final Provider<DeviceSettingNamePresenter> presenterProvider;

    public DeviceSettingNameDialogFragment_MembersInjector(
        Provider<DeviceSettingNamePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DeviceSettingNameDialogFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(DeviceSettingNameDialogFragment instance,
                                       DeviceSettingNamePresenter presenter) {
        // The field is package-private, so it can be assigned from here.
        instance.presenter = presenter;
    }
}
