/*
 * Binds a SpaceInvitationItemViewHolder's email text, type text and delete icon to the views with
 * matching ids in a row, and nulls them on unbind. Each lookup throws if its id is missing or the
 * view has another class.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class SpaceInvitationItemViewHolder_ViewBinding implements Unbinder {
  private SpaceInvitationItemViewHolder target;

  public SpaceInvitationItemViewHolder_ViewBinding(SpaceInvitationItemViewHolder target,
      View source) {
    this.target = target;

    target.email = Utils.findRequiredViewAsType(source, R.id.space_invitation_people_email, "field 'email'", AwairTextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.space_invitation_people_type, "field 'type'", AwairTextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.space_invitation_people_delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpaceInvitationItemViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.type = null;
    target.delete = null;
  }
}
