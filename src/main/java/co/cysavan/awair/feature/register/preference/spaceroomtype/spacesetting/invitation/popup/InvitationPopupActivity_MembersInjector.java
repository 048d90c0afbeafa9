/*
 * Sets the presenter field of an InvitationPopupActivity for Dagger. injectMembers takes a new
 * value from the provider on every call and passes it to the static injectPresenter, which callers
 * that already hold a presenter can also use.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationPopupActivity_MembersInjector implements MembersInjector<InvitationPopupActivity> {
  private final Provider<InvitationPopupPresenter> presenterProvider;

  public InvitationPopupActivity_MembersInjector(
      Provider<InvitationPopupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InvitationPopupActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvitationPopupActivity instance,
      InvitationPopupPresenter presenter) {
    instance.presenter = presenter;
  }
}
