/*
 * Wires three text views from an inflated item layout into a description view holder's fields and
 * later clears them. The constructor looks up each view by id and assigns it straight into the
 * holder. unbind drops the stored holder first, so a second call throws instead of clearing the
 * fields again.
 */
package co.cysavan.awair.feature.device.awairplus.detail.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class AwairPlusDescriptionItemViewHolder_ViewBinding implements Unbinder {
  private AwairPlusDescriptionItemViewHolder target;

  public AwairPlusDescriptionItemViewHolder_ViewBinding(
      AwairPlusDescriptionItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the layout lacks this id or holds a different view
    // type there, so the layout and the holder must agree.
    target.descriptionTitle = Utils.findRequiredViewAsType(source, R.id.item_awair_plus_detail_description_title, "field 'descriptionTitle'", AwairTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_awair_plus_detail_description, "field 'description'", AwairTextView.class);
    target.descriptionMore = Utils.findRequiredViewAsType(source, R.id.item_awair_plus_detail_description_more, "field 'descriptionMore'", AwairTextView.class);
  }

  @Override
  public void unbind() {
    AwairPlusDescriptionItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTitle = null;
    target.description = null;
    target.descriptionMore = null;
  }
}
