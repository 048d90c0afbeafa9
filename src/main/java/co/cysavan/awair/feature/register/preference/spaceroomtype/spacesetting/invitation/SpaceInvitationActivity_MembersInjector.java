package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation;

import dagger.MembersInjector;

/**
 * Assigns the presenter straight to the field, so that field must stay non-private.
 */
public final class SpaceInvitationActivity_MembersInjector
    implements MembersInjector<SpaceInvitationActivity> {
  public static void injectPresenter(
      SpaceInvitationActivity instance, SpaceInvitationPresenter presenter) {
    instance.presenter = presenter;
  }
}
