/*
 * Fills the injectable fields of OmniClockActivity from three providers. injectMembers pulls one
 * value from each provider per call and writes it through the static setters. The setters assign
 * package-private fields directly, which is why those activity fields cannot be private. The
 * subcomponent's inject method lands here.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OmniClockActivity_MembersInjector implements MembersInjector<OmniClockActivity> {
  @Override
  public void injectMembers(OmniClockActivity instance) {
    // Each call asks the providers again. Injecting twice therefore creates a second presenter
    // through its factory rather than reusing the first.
    injectPresenter(instance, providePresenterProvider.get());
    injectDeviceType(instance, provideDeviceTypeProvider.get());
    injectDeviceId(instance, provideDeviceIdProvider.get());
  }

  private final Provider<OmniClockPresenter> providePresenterProvider;

  private final Provider<DeviceModel> provideDeviceTypeProvider;

  private final Provider<Integer> provideDeviceIdProvider;

  public OmniClockActivity_MembersInjector(
      Provider<OmniClockPresenter> providePresenterProvider,
      Provider<DeviceModel> provideDeviceTypeProvider,
      Provider<Integer> provideDeviceIdProvider) {
    this.providePresenterProvider = providePresenterProvider;
    this.provideDeviceTypeProvider = provideDeviceTypeProvider;
    this.provideDeviceIdProvider = provideDeviceIdProvider;
  }

  /**
   * Plain field assignment with no null check. Callers rely on the factories having already
   * rejected null.
   */
  public static void injectPresenter(OmniClockActivity instance, OmniClockPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeviceType(OmniClockActivity instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectDeviceId(OmniClockActivity instance, Integer deviceId) {
    instance.deviceId = deviceId;
  }
}
