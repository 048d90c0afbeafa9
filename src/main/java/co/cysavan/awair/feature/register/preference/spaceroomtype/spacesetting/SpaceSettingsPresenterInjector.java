/*
 * Member injector for SpaceSettingsActivity: injectMembers takes one presenter from the provider
 * and stores it in the activity's package-private presenter field.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpaceSettingsPresenterInjector implements MembersInjector<SpaceSettingsActivity> {
  private final Provider<SpaceSettingsPresenter> presenterProvider;

  public SpaceSettingsPresenterInjector(Provider<SpaceSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SpaceSettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter that is already obtained can be set without a provider.
   */
  public static void injectPresenter(SpaceSettingsActivity instance, SpaceSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
