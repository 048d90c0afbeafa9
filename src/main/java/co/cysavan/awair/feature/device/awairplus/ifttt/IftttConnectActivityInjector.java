/*
 * Sets an IFTTT connect screen's presenter field directly through the static method. The
 * MembersInjector entry point cannot be used and always throws.
 */
package co.cysavan.awair.feature.device.awairplus.ifttt;

import dagger.MembersInjector;

public final class IftttConnectActivityInjector implements MembersInjector<IftttConnectActivity> {
  public static void injectPresenter(IftttConnectActivity instance, IftttConnectPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(IftttConnectActivity instance) {
    // The presenter is injected through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
