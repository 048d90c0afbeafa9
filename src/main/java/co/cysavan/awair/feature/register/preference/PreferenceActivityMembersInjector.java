/*
 * Fills PreferenceActivity's four @Inject fields from providers, in the order presenter, device
 * id, model, firmware version. The static inject methods assign the package-private fields
 * directly, which is why this class shares the activity's package. injectMembers calls each
 * provider's get once per injection.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferenceActivityMembersInjector implements MembersInjector<PreferenceActivity> {
  @Override public void injectMembers(PreferenceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDeviceId(instance, deviceIdProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectCurrentFwVersion(instance, currentFwVersionProvider.get());
  }

  /**
   * Public and static, so component code can set a single field without an injector instance.
   */
  public static void injectPresenter(PreferenceActivity instance, PreferencePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeviceId(PreferenceActivity instance, Integer deviceId) {
    instance.deviceId = deviceId;
  }

  public static void injectDeviceType(PreferenceActivity instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectCurrentFwVersion(PreferenceActivity instance, String currentFwVersion) {
    instance.currentFwVersion = currentFwVersion;
  }

  /**
   * The constructor only stores the providers; nothing is resolved until injectMembers runs, so a
   * failing provider surfaces during injection, not construction.
   */
  public PreferenceActivityMembersInjector(
      Provider<PreferencePresenter> presenterProvider,
      Provider<Integer> deviceIdProvider, Provider<DeviceModel> deviceTypeProvider,
      Provider<String> currentFwVersionProvider) {
    this.presenterProvider = presenterProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.currentFwVersionProvider = currentFwVersionProvider;
  }

  private final Provider<PreferencePresenter> presenterProvider;
  private final Provider<Integer> deviceIdProvider;
  private final Provider<DeviceModel> deviceTypeProvider;
  private final Provider<String> currentFwVersionProvider;
}
