/*
 * Looks up the close view and the mode list in the dialog's root view, stores them in the
 * fragment's fields, and sets both fields back to null on unbind.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class AwairDisplayModeDialogFragment_ViewBinding implements Unbinder {
  private AwairDisplayModeDialogFragment target;

  public AwairDisplayModeDialogFragment_ViewBinding(AwairDisplayModeDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, and the quoted field
    // name appears in the failure.
    target.closeView = Utils.findRequiredViewAsType(source, R.id.awair_display_mode_cancel_view, "field 'closeView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.awair_display_mode_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AwairDisplayModeDialogFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeView = null;
    target.recyclerView = null;
  }
}
