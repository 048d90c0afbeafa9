/*
 * ButterKnife binding for DateLabelViewHolder: the constructor looks up item_date_label as a
 * required TextView and stores it in dateView, and unbind clears that field again.
 */
package co.cysavan.awair.feature.device.notification.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class DateLabelViewHolder_ViewBinding implements Unbinder {
  private DateLabelViewHolder target;

  public DateLabelViewHolder_ViewBinding(DateLabelViewHolder target, View source) {
    this.target = target;

    target.dateView = Utils.findRequiredViewAsType(source, R.id.item_date_label, "field 'dateView'", TextView.class);
  }

  @Override
  public void unbind() {
    DateLabelViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateView = null;
  }
}
