/*
 * Binds the single spaceName text view of WidgetConfigSpaceItemViewHolder through ButterKnife by
 * looking it up by id in the item view. unbind() sets it to null and throws if the binding was
 * already cleared.
 */
package co.cysavan.awair.appwidget.widgetconfig.adapter;

import android.view.View;

import butterknife.Unbinder;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class WidgetConfigSpaceItemViewHolder_ViewBinding implements Unbinder {
  private WidgetConfigSpaceItemViewHolder target;

  public WidgetConfigSpaceItemViewHolder_ViewBinding(WidgetConfigSpaceItemViewHolder target,
      View view) {
    this.target = target;

    target.spaceName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.widget_space_name_txt, "field 'spaceName'", AwairTextView.class);
  }

  @Override
  public void unbind() {
    WidgetConfigSpaceItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spaceName = null;
  }
}
