/*
 * Wires LocationDialogFragment's six view fields to views in the inflated layout by id, and clears
 * them again on unbind.
 */
package co.cysavan.awair.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class LocationDialogFragment_ViewBinding implements Unbinder {
  private LocationDialogFragment target;

  /**
   * Each lookup throws an exception naming the field if the layout lacks that id or the view has
   * the wrong type, so a missing view shows up at bind time rather than as a later null.
   */
  public LocationDialogFragment_ViewBinding(LocationDialogFragment target, View source) {
    this.target = target;

    target.locationProgressbar = Utils.findRequiredView(source, R.id.pb_location_dialog, "field 'locationProgressbar'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_location_dialog_title, "field 'titleView'", TextView.class);
    target.bodyView = Utils.findRequiredViewAsType(source, R.id.tv_location_dialog_body, "field 'bodyView'", TextView.class);
    target.negativeView = Utils.findRequiredViewAsType(source, R.id.tv_location_dialog_negative, "field 'negativeView'", TextView.class);
    target.positiveView = Utils.findRequiredViewAsType(source, R.id.tv_location_dialog_positive, "field 'positiveView'", TextView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.tv_location_dialog_other, "field 'otherView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LocationDialogFragment target = this.target;
    // A second unbind throws because target was cleared by the first; nulling the fields drops the
    // fragment's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationProgressbar = null;
    target.titleView = null;
    target.bodyView = null;
    target.negativeView = null;
    target.positiveView = null;
    target.otherView = null;
  }
}
