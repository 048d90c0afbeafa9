/*
 * Looks up the row's icon, title and check views by id and stores them on the view holder, then
 * clears those fields again on unbind. The target reference is nulled on unbind, so each binding
 * instance can be unbound only once.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class AwairDisplayModeItemViewHolder_ViewBinding implements Unbinder {
  private AwairDisplayModeItemViewHolder target;

  public AwairDisplayModeItemViewHolder_ViewBinding(AwairDisplayModeItemViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails when the id is missing or the view has the wrong
    // type, and the quoted field name goes into that error message.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.awair_display_mode_icon, "field 'iconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.awair_display_mode_title, "field 'titleView'", TextView.class);
    target.checkImageView = Utils.findRequiredView(source, R.id.awair_display_mode_check, "field 'checkImageView'");
  }

  @Override
  public void unbind() {
    AwairDisplayModeItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.titleView = null;
    target.checkImageView = null;
  }
}
