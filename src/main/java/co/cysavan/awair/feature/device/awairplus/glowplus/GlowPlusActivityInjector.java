/*
 * Sets a Glow Plus screen's presenter field directly through the static method. The
 * MembersInjector entry point cannot be used and always throws.
 */
package co.cysavan.awair.feature.device.awairplus.glowplus;

import dagger.MembersInjector;

public final class GlowPlusActivityInjector implements MembersInjector<GlowPlusActivity> {
  public static void injectPresenter(GlowPlusActivity instance, GlowPlusPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(GlowPlusActivity instance) {
    // The presenter is injected through injectPresenter.
    throw new UnsupportedOperationException();
  }
}
