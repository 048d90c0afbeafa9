/*
 * Tutorial version of the air status view that shows one metric at a time. updateScore stores the
 * score and sets which dust and CO2 views are visible. updateSensorValue then fills in the chosen
 * metric, so it does nothing until updateScore has supplied a non-null score.
 */
package co.cysavan.awair.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.model.AirModel;
import co.cysavan.awair.util.score.AirModels;

public class AwairAirStatusForTutorialView extends AwairAirStatusView {

  public AwairAirStatusForTutorialView(Context context) {
    super(context);
  }

  public AwairAirStatusForTutorialView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AwairAirStatusForTutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public AwairAirStatusForTutorialView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override public void updateScore(DeviceModel model, AScore score) {

    // Unlike the parent, this stores the score without checking index, sensor or staleness, and
    // writes no values; updateSensorValue does that.
    this.score = score;
    // The dust view shows only for AWAIR, OMNI, MINT and R2, and CO2 is hidden for MINT and
    // GLOW_C, as in the parent.
    if (DeviceModel.AWAIR == model || DeviceModel.AWAIR_OMNI == model || DeviceModel.AWAIR_MINT == model
            || DeviceModel.AWAIR_R2 == model) {
      dustSensorScoreView.setVisibility(View.VISIBLE);
      dustSensorScoreView.updateTypeAndUnit(AirMetric.DUST, model);
    } else {
      dustSensorScoreView.setVisibility(View.GONE);
    }
    if(DeviceModel.AWAIR_MINT == model || DeviceModel.AWAIR_GLOW_C == model) {
      co2SensorScoreView.setVisibility(View.GONE);
    }else{
      co2SensorScoreView.setVisibility(View.VISIBLE);
      co2SensorScoreView.updateTypeAndUnit(AirMetric.CO2, model);
    }


  }

  public void updateSensorValue(DeviceModel model, int airType) {
    if(score == null) return;

    AirModel indexModel = AirModels.modelFromIndex(score.getIndex());
    AirModel sensorModel = AirModels.modelFromSensor(score.getSensor());

    // Each case writes one metric and then resets the views of every later metric. Case 1 clears
    // humidity, CO2, VOC and dust, while case 5 clears none, so stepping from 1 to 5 reveals the
    // metrics in order. Any other number changes nothing.
    switch (airType) {
      case 1:    // Temperature
        int tempScore = indexModel.getTempIndex();
        // celsius is the parent's field, read from preferences when the view was built or last
        // updated.
        int tempValue = celsius ? sensorModel.getTempCelsius() : sensorModel.getTempFahrenheit();

        setTempValue(tempScore, tempValue);
        updateCo2Arrow();
        updateHumidArrow();
        updateVocArrow();
        updateDustArrow();
        break;
      case 2:    // Humidity
        int humidScore = indexModel.getHumidIndex();
        // Readings are rounded to the nearest integer, so a humidity of 45.5 shows as 46.
        int humidValue = (int) Math.round(sensorModel.getHumid());

        setHumidValue(humidScore, humidValue);
        updateHumidArrow();
        updateVocArrow();
        updateDustArrow();
        break;
      case 3:    // Co2
        int co2Score = indexModel.getCo2Index();
        int co2Value = (int) Math.round(sensorModel.getCo2());

        setCo2Value(co2Score, co2Value);
        updateVocArrow();
        updateDustArrow();
        break;
      case 4:    // Voc
        int vocScore = indexModel.getVocIndex();
        int vocValue = (int) Math.round(sensorModel.getVoc());

        setVocValue(vocScore, vocValue);

        updateDustArrow();
        break;
      case 5:    // Dust
        int dustScore;
        long dustValue;

        // OMNI, MINT and R2 report PM2.5 in place of dust; other models use the dust index and
        // reading.
        if (DeviceModel.AWAIR_OMNI == model || DeviceModel.AWAIR_MINT == model
                || DeviceModel.AWAIR_R2 == model) {
          dustScore = indexModel.getPm25Index();
          dustValue = Math.round(sensorModel.getPm25());
        } else {
          dustScore = indexModel.getDustIndex();
          dustValue = Math.round(sensorModel.getDust());
        }
        setDustValue(dustScore, (int) dustValue);

        break;
      default:
        break;
    }
  }
}
