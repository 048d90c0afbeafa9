/*
 * Binds four views of an InvitationPopupActivity for ButterKnife: the constructor looks each one
 * up by id beneath a source view and writes it into the activity's fields, and unbind clears them
 * again. The one-argument form uses the window's decor view as the source, so it must run after
 * the content view is set.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class InvitationPopupActivity_ViewBinding implements Unbinder {
  private InvitationPopupActivity target;

  public InvitationPopupActivity_ViewBinding(InvitationPopupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationPopupActivity_ViewBinding(InvitationPopupActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong class, naming the
    // quoted field in the message.
    target.textContainer = Utils.findRequiredViewAsType(source, R.id.invitation_popup_text_container, "field 'textContainer'", LinearLayout.class);
    target.blank = Utils.findRequiredView(source, R.id.invitation_popup_blank, "field 'blank'");
    target.inviteButton = Utils.findRequiredViewAsType(source, R.id.invitation_popup_invite_button, "field 'inviteButton'", AwairTextView.class);
    target.noThanksButton = Utils.findRequiredViewAsType(source, R.id.invitation_popup_no_thanks_button, "field 'noThanksButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvitationPopupActivity target = this.target;
    // The nulled target marks the bindings as cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContainer = null;
    target.blank = null;
    target.inviteButton = null;
    target.noThanksButton = null;
  }
}
