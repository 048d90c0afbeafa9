/*
 * Sets the presenter field of a SpaceInvitationActivity. injectMembers asks the provider for a
 * presenter on every call and hands it to injectPresenter, which does the plain assignment and can
 * also be called directly.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpaceInvitationActivity_MembersInjector
    implements MembersInjector<SpaceInvitationActivity> {
  private final Provider<SpaceInvitationPresenter> presenterProvider;

  public SpaceInvitationActivity_MembersInjector(
      Provider<SpaceInvitationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SpaceInvitationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SpaceInvitationActivity instance, SpaceInvitationPresenter presenter) {
    instance.presenter = presenter;
  }
}
