/*
 * Links SimpleSensorScoreView's type, value and unit text views and its single DotView to the
 * children with matching ids in a source view, and nulls them again in unbind.
 */
package co.cysavan.awair.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SimpleSensorScoreView_ViewBinding implements Unbinder {
  private SimpleSensorScoreView target;

  public SimpleSensorScoreView_ViewBinding(SimpleSensorScoreView target) {
    // Passes the view as its own source, so the lookups search its inflated layout.
    this(target, target);
  }

  public SimpleSensorScoreView_ViewBinding(SimpleSensorScoreView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found is not of the requested type, so a
    // changed layout fails at bind time.
    target.typeView = Utils.findRequiredViewAsType(source, R.id.sensor_type, "field 'typeView'", TextView.class);
    target.valueView = Utils.findRequiredViewAsType(source, R.id.sensor_value, "field 'valueView'", TextView.class);
    target.unitView = Utils.findRequiredViewAsType(source, R.id.sensor_unit, "field 'unitView'", TextView.class);
    target.singleDot = Utils.findRequiredViewAsType(source, R.id.single_dot, "field 'singleDot'", DotView.class);
  }

  @Override
  public void unbind() {
    SimpleSensorScoreView target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a view no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeView = null;
    target.valueView = null;
    target.unitView = null;
    target.singleDot = null;
  }
}
