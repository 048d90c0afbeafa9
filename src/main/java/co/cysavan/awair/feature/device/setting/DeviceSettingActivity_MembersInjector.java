/*
 * Sets the presenter field on a DeviceSettingActivity for Dagger. injectMembers asks the provider
 * for a presenter on every call and hands it to the static injectPresenter, which writes the field
 * directly and can also be called on its own.
 */
package co.cysavan.awair.feature.device.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingActivity_MembersInjector implements MembersInjector<DeviceSettingActivity> {
  private final Provider<DeviceSettingPresenter> presenterProvider;

  public DeviceSettingActivity_MembersInjector(Provider<DeviceSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeviceSettingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeviceSettingActivity instance, DeviceSettingPresenter presenter
  ) {
    instance.presenter = presenter;
  }
}
