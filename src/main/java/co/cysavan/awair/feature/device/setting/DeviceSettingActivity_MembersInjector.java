package co.cysavan.awair.feature.device.setting;

import dagger.MembersInjector;

public final class DeviceSettingActivity_MembersInjector implements MembersInjector<DeviceSettingActivity> {
  /**
   * Sets the field directly; it must run before the activity first uses presenter.
   */
  public static void injectPresenter(DeviceSettingActivity instance, DeviceSettingPresenter presenter
  ) {
    instance.presenter = presenter;
  }
}
