/*
 * Assigns a display mode row's title and check views to its view holder by id, and clears them
 * again on unbind.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class OmniDisplayModeItemViewHolder_ViewBinding implements Unbinder {
  private OmniDisplayModeItemViewHolder target;

  public OmniDisplayModeItemViewHolder_ViewBinding(OmniDisplayModeItemViewHolder target, View source) {
    this.target = target;

    // The required lookups fail with an error naming the field if the row layout lacks either id,
    // so both ids must exist in it.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_omni_display_mode_title, "field 'titleView'", TextView.class);
    target.checkedView = Utils.findRequiredView(source, R.id.item_omni_display_mode_check, "field 'checkedView'");
  }

  @Override
  public void unbind() {
    // A second unbind returns here, because the first one nulled target.
    if (target == null) {
      return;
    }
    target.titleView = null;
    target.checkedView = null;
    target = null;
  }

}
