/*
 * Binds the single support text view of a support item holder by id and sets it to null on unbind.
 * A second unbind throws IllegalStateException because the holder reference is already gone.
 */
package co.cysavan.awair.feature.device.awairplus.detail.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class AwairPlusSupportItemViewHolder_ViewBinding implements Unbinder {
  private AwairPlusSupportItemViewHolder target;

  public AwairPlusSupportItemViewHolder_ViewBinding(AwairPlusSupportItemViewHolder target,
      View source) {
    this.target = target;

    // The view found under this id must be an AwairTextView, or the lookup fails.
    target.support = Utils.findRequiredViewAsType(source, R.id.item_awair_plus_detail_support_txt, "field 'support'", AwairTextView.class);
  }

  @Override
  public void unbind() {
    AwairPlusSupportItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.support = null;
  }
}
