/*
 * Gives an AmbientActivity its presenter: injectMembers takes one AmbientSaver from the provider
 * on each call and passes it to the static injectPresenter, which assigns the field.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AmbientActivityInjector implements MembersInjector<AmbientActivity> {
  private final Provider<AmbientSaver> presenterProvider;

  public AmbientActivityInjector(Provider<AmbientSaver> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AmbientActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AmbientActivity instance, AmbientSaver presenter) {
    // This is a direct field write, so the activity's presenter field cannot be private, and a
    // repeat injection replaces the earlier instance.
    instance.presenter = presenter;
  }
}
