/*
 * Fills the presenter field of an AirStatusActivity with a value taken from the provider given at
 * construction; the static method does the same assignment with a presenter the caller already
 * has.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirStatusActivityInjector implements MembersInjector<AirStatusActivity> {
  private final Provider<AirStatusPresenter> presenterProvider;

  public AirStatusActivityInjector(Provider<AirStatusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AirStatusActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AirStatusActivity instance, AirStatusPresenter presenter) {
    instance.presenter = presenter;
  }
}
