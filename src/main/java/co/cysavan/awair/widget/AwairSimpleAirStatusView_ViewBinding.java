/*
 * Binds the five sensor views of an AwairSimpleAirStatusView by id and clears them again. The
 * constructor fills the target's fields, and unbind nulls them so that the target no longer holds
 * the child views.
 */
package co.cysavan.awair.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class AwairSimpleAirStatusView_ViewBinding implements Unbinder {
  private AwairSimpleAirStatusView view;

  public AwairSimpleAirStatusView_ViewBinding(AwairSimpleAirStatusView target) {
    // With only a target, the view itself is where the child ids are looked up.
    this(target, target);
  }

  public AwairSimpleAirStatusView_ViewBinding(AwairSimpleAirStatusView target, View source) {
    this.view = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is not a
    // SimpleSensorScoreView, so a layout change fails when the view is built.
    target.tempSensorScoreView = Utils.findRequiredViewAsType(source, R.id.temp_sensor_score_view, "field 'tempSensorScoreView'", SimpleSensorScoreView.class);
    target.humidSensorScoreView = Utils.findRequiredViewAsType(source, R.id.humid_sensor_score_view, "field 'humidSensorScoreView'", SimpleSensorScoreView.class);
    target.co2SensorScoreView = Utils.findRequiredViewAsType(source, R.id.co2_sensor_score_view, "field 'co2SensorScoreView'", SimpleSensorScoreView.class);
    target.vocSensorScoreView = Utils.findRequiredViewAsType(source, R.id.voc_sensor_score_view, "field 'vocSensorScoreView'", SimpleSensorScoreView.class);
    target.dustSensorScoreView = Utils.findRequiredViewAsType(source, R.id.dust_sensor_score_view, "field 'dustSensorScoreView'", SimpleSensorScoreView.class);
  }

  @Override
  public void unbind() {
    AwairSimpleAirStatusView target = this.view;
    // Unbinding twice throws, because the first call clears view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.view = null;

    target.tempSensorScoreView = null;
    target.humidSensorScoreView = null;
    target.co2SensorScoreView = null;
    target.vocSensorScoreView = null;
    target.dustSensorScoreView = null;
  }
}
