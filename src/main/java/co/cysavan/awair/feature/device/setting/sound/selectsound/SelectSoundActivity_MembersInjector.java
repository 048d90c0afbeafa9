/*
 * Fills SelectSoundActivity's three injected fields from providers. injectMembers calls get() on
 * each provider in turn (device type, device ID, presenter) and writes each result straight into
 * the activity's package-visible field. Each static inject method sets one field and can be used
 * on its own.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSoundActivity_MembersInjector implements MembersInjector<SelectSoundActivity> {
  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIDProvider;

  private final Provider<SoundPresenter> presenterProvider;

  public SelectSoundActivity_MembersInjector(Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIDProvider, Provider<SoundPresenter> presenterProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIDProvider = deviceIDProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call asks the providers anew, so whether the same objects come back depends on how they
   * are scoped.
   */
  @Override
  public void injectMembers(SelectSoundActivity instance) {
    injectDeviceType(instance, deviceTypeProvider.get());
    injectDeviceId(instance, deviceIDProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDeviceType(SelectSoundActivity instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectDeviceId(SelectSoundActivity instance, Integer deviceID) {
    instance.deviceID = deviceID;
  }

  public static void injectPresenter(SelectSoundActivity instance, SoundPresenter presenter) {
    instance.presenter = presenter;
  }
}
