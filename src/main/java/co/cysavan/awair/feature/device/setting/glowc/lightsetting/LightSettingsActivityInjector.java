/*
 * Gives a LightSettingsActivity its presenter: injectMembers takes one LightSettingsPresenter from
 * the provider per call and hands it to the static injectPresenter for the assignment.
 */
package co.cysavan.awair.feature.device.setting.glowc.lightsetting;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LightSettingsActivityInjector implements MembersInjector<LightSettingsActivity> {
  private final Provider<LightSettingsPresenter> presenterProvider;

  public LightSettingsActivityInjector(Provider<LightSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LightSettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LightSettingsActivity instance, LightSettingsPresenter presenter) {
    // The field is written directly from this class, so it must stay non-private; injecting again
    // replaces the presenter already held.
    instance.presenter = presenter;
  }
}
