/*
 * Dagger members injector for TutorialActivity. create captures five providers. injectMembers then
 * calls get on each provider in a fixed order and writes the value straight into the activity's
 * matching field. The static inject methods can also be called alone to set a single field, which
 * needs those activity fields to be non-private.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  @Override
  public void injectMembers(TutorialActivity instance) {
    // Providers are queried when injection runs, not when the injector is created, so each
    // injection can get new values, depending on how each binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectDeviceId(instance, deviceIdProvider.get());
    injectCurrentFwVersion(instance, currentFwVersionProvider.get());
    injectFromDeviceSettings(instance, fromDeviceSettingsProvider.get());
  }

  /**
   * Takes the providers in the same order as the private constructor. Swapping two arguments of
   * the same type would still compile, so order matters.
   */
  public static MembersInjector<TutorialActivity> create(
      Provider<TutorialView> presenterProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider,
      Provider<String> currentFwVersionProvider,
      Provider<Boolean> fromDeviceSettingsProvider) {
    return new TutorialActivity_MembersInjector(
        presenterProvider,
        deviceTypeProvider,
        deviceIdProvider,
        currentFwVersionProvider,
        fromDeviceSettingsProvider);
  }

  /**
   * Plain field assignments with no null check. Whatever the provider returned, null included,
   * lands in the activity as it is.
   */
  public static void injectPresenter(TutorialActivity instance, TutorialView presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeviceType(TutorialActivity instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectDeviceId(TutorialActivity instance, Integer deviceId) {
    instance.deviceId = deviceId;
  }

  public static void injectCurrentFwVersion(TutorialActivity instance, String currentFwVersion) {
    instance.currentFwVersion = currentFwVersion;
  }

  public static void injectFromDeviceSettings(TutorialActivity instance, Boolean fromDeviceSettings) {
    instance.fromDeviceSettings = fromDeviceSettings;
  }

  private final Provider<TutorialView> presenterProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  private final Provider<String> currentFwVersionProvider;

  private final Provider<Boolean> fromDeviceSettingsProvider;

  /**
   * Private, so the only way to get an instance is through create.
   */
  private TutorialActivity_MembersInjector(
      Provider<TutorialView> presenterProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider,
      Provider<String> currentFwVersionProvider,
      Provider<Boolean> fromDeviceSettingsProvider) {
    this.presenterProvider = presenterProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.currentFwVersionProvider = currentFwVersionProvider;
    this.fromDeviceSettingsProvider = fromDeviceSettingsProvider;
  }
}
