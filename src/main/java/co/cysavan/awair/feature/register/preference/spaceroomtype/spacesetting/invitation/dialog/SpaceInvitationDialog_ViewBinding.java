/*
 * Binds the six views of a SpaceInvitationDialog to views found by id: its title, input field,
 * message text, and cancel, send and delete buttons. It nulls them again on unbind. The
 * one-argument constructor searches the dialog window's decor view, so it only succeeds once the
 * dialog content holding these ids is set.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class SpaceInvitationDialog_ViewBinding implements Unbinder {
  private SpaceInvitationDialog target;

  public SpaceInvitationDialog_ViewBinding(SpaceInvitationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpaceInvitationDialog_ViewBinding(SpaceInvitationDialog target, View source) {
    this.target = target;

    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.space_invitation_invite_title, "field 'dialogTitle'", AwairTextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.space_invitation_invite_edittext, "field 'editText'", EditText.class);
    target.dialogText = Utils.findRequiredViewAsType(source, R.id.space_invitation_dialog_text, "field 'dialogText'", AwairTextView.class);
    // All three buttons are looked up as AwairTextView; a layout that uses another class for any
    // of them makes its lookup throw.
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.space_invitation_invite_cancel_btn, "field 'cancelBtn'", AwairTextView.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.space_invitation_invite_send_btn, "field 'sendBtn'", AwairTextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.space_invitation_invite_delete_btn, "field 'deleteBtn'", AwairTextView.class);
  }

  @Override
  public void unbind() {
    SpaceInvitationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.dialogTitle = null;
    target.editText = null;
    target.dialogText = null;
    target.cancelBtn = null;
    target.sendBtn = null;
    target.deleteBtn = null;
  }
}
