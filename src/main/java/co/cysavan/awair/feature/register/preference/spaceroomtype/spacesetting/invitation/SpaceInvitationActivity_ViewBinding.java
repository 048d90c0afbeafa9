/*
 * Binds a SpaceInvitationActivity's back button, invite button, owner email text and people list
 * to their views by id, and nulls them on unbind. The one-argument constructor searches the
 * activity window's decor view, so its lookups only succeed once the content view holding these
 * ids is set.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class SpaceInvitationActivity_ViewBinding implements Unbinder {
  private SpaceInvitationActivity target;

  public SpaceInvitationActivity_ViewBinding(SpaceInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpaceInvitationActivity_ViewBinding(SpaceInvitationActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.space_invitation_back_button, "field 'backBtn'", ImageView.class);
    // inviteButton is looked up as a plain View, with no class check.
    target.inviteButton = Utils.findRequiredView(source, R.id.space_invitation_invite_button, "field 'inviteButton'");
    target.ownerEmail = Utils.findRequiredViewAsType(source, R.id.space_invitation_owner_email, "field 'ownerEmail'", AwairTextView.class);
    target.peopleList = Utils.findRequiredViewAsType(source, R.id.space_invitation_people_list, "field 'peopleList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpaceInvitationActivity target = this.target;
    // Clearing target first makes unbind one-shot; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.inviteButton = null;
    target.ownerEmail = null;
    target.peopleList = null;
  }
}
