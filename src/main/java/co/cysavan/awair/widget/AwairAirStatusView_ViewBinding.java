/*
 * Butterknife binding for AwairAirStatusView. The constructor looks up the five sensor views by id
 * in the source view and assigns them to the target's fields, and unbind clears those fields.
 */
package co.cysavan.awair.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class AwairAirStatusView_ViewBinding implements Unbinder {
  private AwairAirStatusView target;

  public AwairAirStatusView_ViewBinding(AwairAirStatusView target) {
    // The view is its own source, so the lookups search its inflated children.
    this(target, target);
  }

  public AwairAirStatusView_ViewBinding(AwairAirStatusView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view is not a SensorScoreView, and
    // names the field in the error.
    target.tempSensorScoreView = Utils.findRequiredViewAsType(source, R.id.temp_sensor_score_view, "field 'tempSensorScoreView'", SensorScoreView.class);
    target.humidSensorScoreView = Utils.findRequiredViewAsType(source, R.id.humid_sensor_score_view, "field 'humidSensorScoreView'", SensorScoreView.class);
    target.co2SensorScoreView = Utils.findRequiredViewAsType(source, R.id.co2_sensor_score_view, "field 'co2SensorScoreView'", SensorScoreView.class);
    target.vocSensorScoreView = Utils.findRequiredViewAsType(source, R.id.voc_sensor_score_view, "field 'vocSensorScoreView'", SensorScoreView.class);
    target.dustSensorScoreView = Utils.findRequiredViewAsType(source, R.id.dust_sensor_score_view, "field 'dustSensorScoreView'", SensorScoreView.class);
  }

  @Override
  public void unbind() {
    AwairAirStatusView target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tempSensorScoreView = null;
    target.humidSensorScoreView = null;
    target.co2SensorScoreView = null;
    target.vocSensorScoreView = null;
    target.dustSensorScoreView = null;
  }
}
