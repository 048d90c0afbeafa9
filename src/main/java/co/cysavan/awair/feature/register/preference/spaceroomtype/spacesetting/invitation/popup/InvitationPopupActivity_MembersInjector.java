package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup;

import dagger.MembersInjector;

public final class InvitationPopupActivity_MembersInjector implements MembersInjector<InvitationPopupActivity> {
  /**
   * Writes the field directly, so presenter must be reachable from this package.
   */
  public static void injectPresenter(InvitationPopupActivity instance,
      InvitationPopupPresenter presenter) {
    instance.presenter = presenter;
  }
}
