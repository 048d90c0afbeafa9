/*
 * Links SensorScoreView's view fields to the children with matching ids in a source view, and
 * clears those fields again in unbind.
 */
package co.cysavan.awair.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.DotIndicator;

import com.airbnb.lottie.LottieAnimationView;

public class SensorScoreView_ViewBinding implements Unbinder {
  private SensorScoreView target;

  public SensorScoreView_ViewBinding(SensorScoreView target) {
    // Uses the view itself as the source, so the ids are searched among its own inflated children.
    this(target, target);
  }

  public SensorScoreView_ViewBinding(SensorScoreView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is absent or the view found
    // has another type.
    target.typeView = Utils.findRequiredViewAsType(source, R.id.sensor_type, "field 'typeView'", TextView.class);
    target.valueView = Utils.findRequiredViewAsType(source, R.id.sensor_value, "field 'valueView'", TextView.class);
    target.highLowArrow = Utils.findRequiredViewAsType(source, R.id.sensor_high_low, "field 'highLowArrow'", LottieAnimationView.class);
    target.unitView = Utils.findRequiredViewAsType(source, R.id.sensor_unit, "field 'unitView'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DotIndicator.class);
  }

  @Override
  public void unbind() {
    SensorScoreView target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the view fields, so even a partly finished unbind counts as done.
    this.target = null;

    target.typeView = null;
    target.valueView = null;
    target.highLowArrow = null;
    target.unitView = null;
    target.indicator = null;
  }
}
