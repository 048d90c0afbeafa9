/*
 * Shows temperature, humidity, CO2, VOC and dust readings side by side, one SimpleSensorScoreView
 * each, taken from an inflated layout. init inflates and binds the child views and sets the
 * temperature unit from a stored preference. updateScores then hides the sensors a device model
 * lacks. It turns an AScore's index and sensor data into AirModels, then pushes each index and
 * rounded value to its child view, or clears the dots when the score is stale. It also keeps the
 * last two accepted scores and the device type, which hasIndexChanged needs to tell whether a new
 * score would change any shown sensor's index.
 */
package co.cysavan.awair.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.model.AirModel;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.display.DeviceUtils;
import co.cysavan.awair.util.score.AirModels;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AwairSimpleAirStatusView extends LinearLayout {
    // The five child views stay null until ButterKnife.bind in init fills them from the inflated
    // layout.
    SimpleSensorScoreView tempSensorScoreView;
    SimpleSensorScoreView humidSensorScoreView;
    SimpleSensorScoreView co2SensorScoreView;
    SimpleSensorScoreView vocSensorScoreView;
    SimpleSensorScoreView dustSensorScoreView;

    // Read only by hasIndexChanged; updateScores stores its device type parameter here.
    protected DeviceModel deviceType;
    // Set only by updateScores, and only for a score that passes its null checks; the old value
    // moves into previousScore first.
    protected AScore currentScore;
    protected AScore previousScore;
    // Read from the preference in init and again on each accepted updateScores, so a unit change
    // shows up on the next update.
    protected boolean useCelsius;

    public AwairSimpleAirStatusView(Context context) {
        super(context);
        init(context);
    }

    public AwairSimpleAirStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public AwairSimpleAirStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AwairSimpleAirStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    // Every constructor calls this once, so all four build the same view.
    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_awair_simple_air_status, this);
        // Must run after inflate and before the setAirType calls below, since binding is what
        // fills the child view fields.
        ButterKnife.bind(this);

        useCelsius = AppPreferences.getInstance(getContext()).getBoolean("PREF_UNIT_OF_DEGREE");
        if (useCelsius) {
            tempSensorScoreView.setAirType(AirMetric.TEMP_C);
        } else {
            tempSensorScoreView.setAirType(AirMetric.TEMP_F);
        }
        humidSensorScoreView.setAirType(AirMetric.HUMID);
        co2SensorScoreView.setAirType(AirMetric.CO2);
        vocSensorScoreView.setAirType(AirMetric.VOC);
        dustSensorScoreView.setAirType(AirMetric.DUST);
    }

    private void setDustScore(int index, int value) {
        dustSensorScoreView.setValueAndColor(index, value);
    }

    private void setHumidScore(int index, int value) {
        humidSensorScoreView.setValueAndColor(index, value);
    }

    private void setTempScore(int index, int value) {
        tempSensorScoreView.setValueAndColor(index, value);
    }

    private void setVocScore(int index, int value) {
        vocSensorScoreView.setValueAndColor(index, value);
    }

    // Visibility is set before the null check, so a null or incomplete score still hides or shows
    // the CO2 and dust views for the given model, but leaves the shown readings and both stored
    // scores unchanged.
    public void updateScores(DeviceModel deviceType, AScore score) {
        this.deviceType = deviceType;
        if (DeviceModel.AWAIR_MINT == deviceType || DeviceModel.AWAIR_GLOW_C == deviceType) {
            co2SensorScoreView.setVisibility(GONE);
        } else {
            co2SensorScoreView.setVisibility(VISIBLE);
        }

        if (DeviceModel.AWAIR_GLOW == deviceType || DeviceModel.AWAIR_GLOW_C == deviceType) {
            dustSensorScoreView.setVisibility(GONE);
        } else {
            dustSensorScoreView.setVisibility(VISIBLE);
        }

        // A score missing either its index or its sensor data is ignored whole, because both are
        // needed below.
        if (score == null || score.getIndex() == null || score.getSensor() == null)  {
            return;
        }

        // Shifting the scores here means hasIndexChanged later compares against the score before
        // this one, not this one.
        this.previousScore = this.currentScore;
        this.currentScore = score;

        useCelsius = AppPreferences.getInstance(getContext()).getBoolean("PREF_UNIT_OF_DEGREE");
        if (useCelsius) {
            tempSensorScoreView.updateTypeAndUnit(AirMetric.TEMP_C, deviceType);
        } else {
            tempSensorScoreView.updateTypeAndUnit(AirMetric.TEMP_F, deviceType);
        }
        humidSensorScoreView.updateTypeAndUnit(AirMetric.HUMID, deviceType);
        co2SensorScoreView.updateTypeAndUnit(AirMetric.CO2, deviceType);
        vocSensorScoreView.updateTypeAndUnit(AirMetric.VOC, deviceType);
        dustSensorScoreView.updateTypeAndUnit(AirMetric.DUST, deviceType);

        int tempIndex = 0;
        int humidIndex = 0;
        int co2Index = 0;
        int vocIndex = 0;
        int dustIndex = 0;

        // Indexes come from score.getIndex() and readings from score.getSensor(), so the colour
        // level and the number shown are worked out separately.
        AirModel indexAirModel = AirModels.modelFromIndex(score.getIndex());
        tempIndex = indexAirModel.getTempIndex();
        humidIndex = indexAirModel.getHumidIndex();
        co2Index = indexAirModel.getCo2Index();
        vocIndex = indexAirModel.getVocIndex();
        // OMNI, MINT and R2 report their dust slot from the PM2.5 fields, and all other models use
        // the dust fields; hasIndexChanged makes the same choice.
        if (DeviceModel.AWAIR_OMNI == deviceType || DeviceModel.AWAIR_MINT == deviceType || DeviceModel.AWAIR_R2 == deviceType) {
            dustIndex = indexAirModel.getPm25Index();
        } else {
            dustIndex = indexAirModel.getDustIndex();
        }

        int tempValue = 0;
        int humidValue = 0;
        int co2Value = 0;
        int vocValue = 0;
        int dustValue = 0;
        AirModel sensorAirModel = AirModels.modelFromSensor(score.getSensor());
        if (useCelsius) {
            tempValue = sensorAirModel.getTempCelsius();
        } else {
            tempValue = sensorAirModel.getTempFahrenheit();
        }
        // Readings are rounded to the nearest whole number, so a humidity of 45.6 shows as 46 and
        // 45.4 as 45.
        humidValue = (int)Math.round(sensorAirModel.getHumid());
        co2Value = (int)Math.round(sensorAirModel.getCo2());
        vocValue = (int)Math.round(sensorAirModel.getVoc());
        if (DeviceModel.AWAIR_OMNI == deviceType || DeviceModel.AWAIR_MINT == deviceType || DeviceModel.AWAIR_R2 == deviceType) {
            dustValue = (int)Math.round(sensorAirModel.getPm25());
        } else {
            dustValue = (int)Math.round(sensorAirModel.getDust());
        }

        // A stale score clears every dot instead of showing old numbers, but still counts as the
        // current score for hasIndexChanged.
        if (DeviceUtils.isStale(score)) {
            tempSensorScoreView.resetDot();
            humidSensorScoreView.resetDot();
            co2SensorScoreView.resetDot();
            vocSensorScoreView.resetDot();
            dustSensorScoreView.resetDot();
        } else {
            setTempScore(tempIndex, tempValue);
            setHumidScore(humidIndex, humidValue);
            setVocScore(vocIndex, vocValue);
            setCo2Score(co2Index, co2Value);
            setDustScore(dustIndex, dustValue);
        }
    }

    private void setCo2Score(int index, int value) {
        co2SensorScoreView.setValueAndColor(index, value);
    }

    // Compares the index of nextScore with previousScore, the score accepted before the latest
    // one. It returns false until two scores have been accepted, and it branches on the deviceType
    // from the last updateScores call.
    public boolean hasIndexChanged(AScore nextScore) {
        if (previousScore == null) {
            return false;
        }

        AirModel indexPreviousAirModel = AirModels.modelFromIndex(previousScore.getIndex());
        int tempPreviousIndex = indexPreviousAirModel.getTempIndex();
        int humidPreviousIndex = indexPreviousAirModel.getHumidIndex();
        int co2PreviousIndex = indexPreviousAirModel.getCo2Index();
        int vocPreviousIndex = indexPreviousAirModel.getVocIndex();
        int dustPreviousIndex = 0;
        if (DeviceModel.AWAIR_OMNI == deviceType || DeviceModel.AWAIR_MINT == deviceType || DeviceModel.AWAIR_R2 == deviceType) {
            dustPreviousIndex = indexPreviousAirModel.getPm25Index();
        } else {
            dustPreviousIndex = indexPreviousAirModel.getDustIndex();
        }

        AirModel indexCurrentAirModel = AirModels.modelFromIndex(nextScore.getIndex());
        int tempCurrentIndex = indexCurrentAirModel.getTempIndex();
        int humidCurrentIndex = indexCurrentAirModel.getHumidIndex();
        int co2CurrentIndex = indexCurrentAirModel.getCo2Index();
        int vocCurrentIndex = indexCurrentAirModel.getVocIndex();
        int dustCurrentIndex = 0;
        if (DeviceModel.AWAIR_OMNI == deviceType || DeviceModel.AWAIR_MINT == deviceType || DeviceModel.AWAIR_R2 == deviceType) {
            dustCurrentIndex = indexCurrentAirModel.getPm25Index();
        } else {
            dustCurrentIndex = indexCurrentAirModel.getDustIndex();
        }

        // Sensors hidden for a model are left out of the comparison: dust for the GLOW models, CO2
        // for MINT and GLOW_C.
        if (DeviceModel.AWAIR_GLOW == deviceType || DeviceModel.AWAIR_GLOW_C == deviceType) {
            // AWAIR_GLOW still compares CO2, while AWAIR_GLOW_C skips both CO2 and dust.
            return (tempPreviousIndex != tempCurrentIndex) ||
                    (humidPreviousIndex != humidCurrentIndex) ||
                    (DeviceModel.AWAIR_GLOW == deviceType && co2PreviousIndex != co2CurrentIndex) ||
                    (vocPreviousIndex != vocCurrentIndex);
        } else if (DeviceModel.AWAIR_MINT == deviceType) {
            return (tempPreviousIndex != tempCurrentIndex) ||
                    (humidPreviousIndex != humidCurrentIndex) ||
                    (vocPreviousIndex != vocCurrentIndex) ||
                    (dustPreviousIndex != dustCurrentIndex);
        } else {
            // Every other model, OMNI and R2 included, compares all five indexes.
            return (tempPreviousIndex != tempCurrentIndex) ||
                    (humidPreviousIndex != humidCurrentIndex) ||
                    (co2PreviousIndex != co2CurrentIndex) ||
                    (vocPreviousIndex != vocCurrentIndex) ||
                    (dustPreviousIndex != dustCurrentIndex);
        }
    }
}
