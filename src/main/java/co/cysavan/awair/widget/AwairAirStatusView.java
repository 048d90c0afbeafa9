/*
 * Horizontal row of five sensor views filled from an air score. The views are bound from the
 * inflated layout. updateScore reads the unit preference, converts the score's index and sensor
 * parts through AirModels, and then either writes each value or shows the disconnected state when
 * the score is stale. The last usable score is kept so refreshTemperature and updateArrows can
 * reuse it. Whether the dust and CO2 views appear depends on the device model.
 */
package co.cysavan.awair.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.api.model.score.AScoreMeta;
import co.cysavan.awair.model.AirModel;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.display.DeviceUtils;
import co.cysavan.awair.util.score.AirModels;

public class AwairAirStatusView extends LinearLayout {

	/**
	 * Assigned by the generated binding during initView; null before binding and after unbind.
	 */
	SensorScoreView tempSensorScoreView;
	SensorScoreView humidSensorScoreView;
	SensorScoreView co2SensorScoreView;
	SensorScoreView vocSensorScoreView;
	SensorScoreView dustSensorScoreView;

	private ViewActionListener listener;
	/**
	 * Set by updateScore; this class stores it only when index and sensor are present, and
	 * subclasses read it.
	 */
	protected AScore score;
	/**
	 * True for Celsius. It is read again from the unit preference on each update, so a changed
	 * setting takes effect.
	 */
	protected boolean celsius;

	public AwairAirStatusView(Context context) {
		super(context);
		initView(context);
	}

	public AwairAirStatusView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public AwairAirStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public AwairAirStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context);
	}

	private void initView(Context context) {
		setOrientation(LinearLayout.HORIZONTAL);
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_awair_air_status, this);
		// Binding must run before the lines below, which use the sensor view fields.
		ButterKnife.bind(this);

		celsius = AppPreferences.getInstance(getContext()).getBoolean("PREF_UNIT_OF_DEGREE");
		if (celsius) {
			tempSensorScoreView.setAirType(AirMetric.TEMP_C);
		} else {
			tempSensorScoreView.setAirType(AirMetric.TEMP_F);
		}
		humidSensorScoreView.setAirType(AirMetric.HUMID);
		co2SensorScoreView.setAirType(AirMetric.CO2);
		vocSensorScoreView.setAirType(AirMetric.VOC);
		dustSensorScoreView.setAirType(AirMetric.DUST);

	}

	public void setDisconnectStatus(DeviceModel model) {
		tempSensorScoreView.showDisconnected();
		humidSensorScoreView.showDisconnected();
		co2SensorScoreView.showDisconnected();
		vocSensorScoreView.showDisconnected();
		dustSensorScoreView.showDisconnected();
		// Dust is hidden for Glow models and CO2 for MINT and GLOW_C; other models keep their
		// current visibility.
		if(DeviceModel.AWAIR_GLOW == model || DeviceModel.AWAIR_GLOW_C == model) {
			dustSensorScoreView.setVisibility(View.GONE);
		}
		if(DeviceModel.AWAIR_MINT == model || DeviceModel.AWAIR_GLOW_C == model) {
			co2SensorScoreView.setVisibility(View.GONE);
		}

	}

	public void setOnAirStatusClickListener(ViewActionListener listener) {
		this.listener = listener;
	}

	public void updateScore(DeviceModel model, AScore score) {

		// Units and types are refreshed before the null check, so the labels follow the model even
		// when the score can't be used.
		celsius = AppPreferences.getInstance(getContext()).getBoolean("PREF_UNIT_OF_DEGREE");
		if (celsius) {
			tempSensorScoreView.updateTypeAndUnit(AirMetric.TEMP_C, model);
		} else {
			tempSensorScoreView.updateTypeAndUnit(AirMetric.TEMP_F, model);
		}
		humidSensorScoreView.updateTypeAndUnit(AirMetric.HUMID, model);
		co2SensorScoreView.updateTypeAndUnit(AirMetric.CO2, model);
		vocSensorScoreView.updateTypeAndUnit(AirMetric.VOC, model);
		dustSensorScoreView.updateTypeAndUnit(AirMetric.DUST, model);

		// An incomplete score leaves the views and the stored score unchanged.
		if( score == null || score.getIndex()==null || score.getSensor()==null) {
			return;
		}

		this.score = score;

		int tempScore;
		int humidScore;
		int co2Score;
		int vocScore;
		int dustScore;
		int tempValue;
		int humidValue;
		int co2Value;
		int vocValue;
		int dustValue;

		AirModel indexModel = AirModels.modelFromIndex(score.getIndex());
		tempScore = indexModel.getTempIndex();
		humidScore = indexModel.getHumidIndex();
		co2Score = indexModel.getCo2Index();
		vocScore = indexModel.getVocIndex();
		// OMNI, MINT and R2 report PM2.5, so their dust slot takes the PM2.5 index and reading.
		if(DeviceModel.AWAIR_OMNI == model || DeviceModel.AWAIR_MINT == model
				|| DeviceModel.AWAIR_R2== model) {
			dustScore = indexModel.getPm25Index();
		} else {
			dustScore = indexModel.getDustIndex();
		}

		AirModel sensorModel = AirModels.modelFromSensor(score.getSensor());

		tempValue = celsius ? sensorModel.getTempCelsius() : sensorModel.getTempFahrenheit();
		// Readings are rounded half up, so 412.5 ppm of CO2 shows as 413.
		humidValue = (int) Math.round(sensorModel.getHumid());
		co2Value = (int) Math.round(sensorModel.getCo2());
		vocValue = (int) Math.round(sensorModel.getVoc());

		if (DeviceModel.AWAIR_OMNI == model || DeviceModel.AWAIR_MINT == model
				|| DeviceModel.AWAIR_R2== model) {
			dustValue = (int) Math.round(sensorModel.getPm25());
		} else {
			dustValue = (int) Math.round(sensorModel.getDust());
		}

		// Values are computed first but written only when the score is fresh; a reading more than
		// 40 seconds old shows the disconnected state instead.
		if( DeviceUtils.isStale(score)) {
			setDisconnectStatus(model);
		} else {

			setTempValue(tempScore, tempValue);
			setHumidValue(humidScore, humidValue);
			setVocValue(vocScore, vocValue);
			// Dust appears only for AWAIR, OMNI, MINT and R2, so GLOW and GLOW_C hide it.
			if( DeviceModel.AWAIR == model || DeviceModel.AWAIR_OMNI == model
					|| DeviceModel.AWAIR_MINT == model || DeviceModel.AWAIR_R2== model) {
				dustSensorScoreView.setVisibility(View.VISIBLE);
				setDustValue(dustScore, dustValue);
			} else {
				dustSensorScoreView.setVisibility(View.GONE);
			}

			if(DeviceModel.AWAIR_MINT == model || DeviceModel.AWAIR_GLOW_C == model) {
				co2SensorScoreView.setVisibility(View.GONE);
			}else{
				co2SensorScoreView.setVisibility(View.VISIBLE);
				setCo2Value(co2Score, co2Value);
			}
		}

		// Click handlers are attached only if a listener was set before this update. Each handler
		// passes the tapped sensor's container view to a different listener callback.
		if (listener != null) {
			tempSensorScoreView.setOnClickListener(v -> listener.onViewDetached(tempSensorScoreView.findViewById(R.id.sensor_container)));

			humidSensorScoreView.setOnClickListener(v -> listener.onViewAttached(humidSensorScoreView.findViewById(R
					.id.sensor_container)));

			co2SensorScoreView.setOnClickListener(v -> listener.onViewSelected(co2SensorScoreView.findViewById(R.id
					.sensor_container)));

			vocSensorScoreView.setOnClickListener(v -> listener.onViewPressed(vocSensorScoreView.findViewById(R.id
					.sensor_container)));

			dustSensorScoreView.setOnClickListener(v -> listener.onViewReleased(dustSensorScoreView.findViewById(R.id
					.sensor_container)));
		}
	}

	public void setTempValue(int score, int value) {
		tempSensorScoreView.setValue(score, value);
	}

	public void setHumidValue(int score, int value) {
		humidSensorScoreView.setValue(score, value);
	}

	public void setCo2Value(int score, int value) {
		co2SensorScoreView.setValue(score, value);
	}

	public void setVocValue(int score, int value) {
		vocSensorScoreView.setValue(score, value);
	}

	public void setDustValue(int score, int value) {
		dustSensorScoreView.setValue(score, value);
	}

	public void refreshTemperature(Context context, DeviceModel model) {
		celsius = AppPreferences.getInstance(context).getBoolean("PREF_UNIT_OF_DEGREE");
		if (celsius) {
			tempSensorScoreView.updateTypeAndUnit(AirMetric.TEMP_C, model);
		} else {
			tempSensorScoreView.updateTypeAndUnit(AirMetric.TEMP_F, model);
		}

		// Reuses the stored score, so a unit change redraws the temperature without a new reading;
		// staleness is not checked here.
		if( score != null ) {
			int tempScore;
			int tempValue;

			AirModel indexModel = AirModels.modelFromIndex(score.getIndex());
			tempScore = indexModel.getTempIndex();

			AirModel sensorModel = AirModels.modelFromSensor(score.getSensor());
			tempValue = celsius ? sensorModel.getTempCelsius() : sensorModel.getTempFahrenheit();

			setTempValue(tempScore, tempValue);
		}
	}

	public void updateArrows() {
		// Arrows are drawn only for a fresh score that has meta data.
		if( score==null || score.getMeta()==null || DeviceUtils.isStale(score)) {
			return;
		}

		AScoreMeta meta = score.getMeta();
		// An arrow is set only when that metric's index is at least 1; a lower index leaves the
		// arrow as it was.
		if(score.getIndex().getTemp() >=1) {
			tempSensorScoreView.setHighLowArrow(meta.getTemp());
		}
		if( score.getIndex().getHumid() >=1) {
			humidSensorScoreView.setHighLowArrow(meta.getHumid());
		}
	}

	public void updateHumidArrow() {
		co2SensorScoreView.resetValue();
	}

	public void updateDustArrow() {
		dustSensorScoreView.resetValue();
	}

	public void updateCo2Arrow() {
		humidSensorScoreView.resetValue();
	}


	public void updateVocArrow() {
		vocSensorScoreView.resetValue();
	}
}
