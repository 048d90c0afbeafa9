/*
 * Assigns the activity's three injected fields from their providers, in the order device type,
 * device id, presenter. Each field setter is static, so it can be called without an injector
 * instance. Every injectMembers call invokes each provider's get again rather than reusing earlier
 * values.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of {@link OmniBrightnessActivity}.
 */
public final class OmniBrightnessActivityMembersInjector
  implements MembersInjector<OmniBrightnessActivity> {

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  private final Provider<OmniBrightnessPresenter> presenterProvider;

  public OmniBrightnessActivityMembersInjector(
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider,
      Provider<OmniBrightnessPresenter> presenterProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The order of these assignments does not matter to the activity, because onCreate reads none of
   * the fields until component.inject returns.
   */
  @Override
  public void injectMembers(OmniBrightnessActivity instance) {
    setDeviceType(instance, deviceTypeProvider.get());
    setDeviceId(instance, deviceIdProvider.get());
    setPresenter(instance, presenterProvider.get());
  }

  public static void setDeviceType(OmniBrightnessActivity instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void setDeviceId(OmniBrightnessActivity instance, Integer deviceId) {
    instance.deviceId = deviceId;
  }

  public static void setPresenter(OmniBrightnessActivity instance,
      OmniBrightnessPresenter presenter) {
    instance.presenter = presenter;
  }
}
