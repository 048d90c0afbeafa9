/*
 * Finds the refresh card's layout by resource id and sets it on the holder, failing if the view is
 * absent or is not a RelativeLayout. unbind clears the field and throws IllegalStateException if
 * the bindings were already cleared.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class RefreshItemHolder_ViewBinding implements Unbinder {
  private RefreshItemHolder target;

  public RefreshItemHolder_ViewBinding(RefreshItemHolder target, View source) {
    this.target = target;

    target.refreshCardButton = Utils.findRequiredViewAsType(source, R.id.homeroom_refreshitem_layout, "field 'refreshCardButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RefreshItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshCardButton = null;
  }
}
