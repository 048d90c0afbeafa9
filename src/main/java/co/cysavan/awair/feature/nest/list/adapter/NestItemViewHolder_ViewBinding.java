/*
 * Looks up the two views of a thermostat row by id, assigns them to the holder's fields, and
 * clears those fields again on unbind.
 */
package co.cysavan.awair.feature.nest.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class NestItemViewHolder_ViewBinding implements Unbinder {
  private NestItemViewHolder target;

  public NestItemViewHolder_ViewBinding(NestItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout, so the row layout must
    // contain both ids.
    target.deviceNmTv = Utils.findRequiredViewAsType(source, R.id.device_nm_tv, "field 'deviceNmTv'", TextView.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.iv_interest_check, "field 'checkIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    NestItemViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceNmTv = null;
    target.checkIv = null;
  }
}
