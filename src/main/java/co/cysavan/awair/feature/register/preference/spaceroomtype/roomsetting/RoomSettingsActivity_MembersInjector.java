/*
 * Sets RoomSettingsActivity's presenter field from a Provider when the subcomponent injects the
 * activity.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomSettingsActivity_MembersInjector implements MembersInjector<RoomSettingsActivity> {
  private final Provider<RoomSettingsPresenter> presenterProvider;

  public RoomSettingsActivity_MembersInjector(Provider<RoomSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RoomSettingsActivity instance) {
    // Asks the provider for a presenter on each injection; the module builds a new instance each
    // time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RoomSettingsActivity instance, RoomSettingsPresenter presenter ) {
    // Writes the package-visible field directly, so presenter must not be private.
    instance.presenter = presenter;
  }
}
