/*
 * Edits the air-quality trigger of one appliance and sends it to the presenter when saved.
 * onCreate injects dependencies, reads the device id, device type and a JSON copy of the
 * functionality model from the intent, and wires each threshold switch and seek bar so that it
 * writes straight into that shared model. updateFunctionalityViews later shows only the sections
 * that fit the appliance type and pushes the stored model into the widgets. On save, buildRequest
 * turns the model into a request payload that holds only the active thresholds and an optional
 * time-range or motion condition. Every control handler recomputes the save button's selected
 * state, and that state gates submission.
 */
package co.cysavan.awair.feature.device.trigger.air;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.functionality.air.ATriggerAir;
import co.cysavan.awair.api.model.functionality.air.ATriggerAirCondition;
import co.cysavan.awair.api.model.functionality.air.ATriggerAirPayload;
import co.cysavan.awair.api.model.functionality.air.ATriggerTimeRange;
import co.cysavan.awair.api.model.functionality.air.TriggerAirType;
import co.cysavan.awair.api.request.functionality.PutTriggerAirRequest;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.device.trigger.display.ValueFormat;
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.widget.RangeSeekBarFloat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public class TriggerAirActivity extends BaseActivity implements TriggerAirView {

    /**
     * Jackson mapper used by readModelFromIntent, so injection must finish before the model is
     * read in onCreate.
     */
    @Inject
    ObjectMapper objectMapper;

    @Inject
    TriggerAirPresenter presenter;

    /**
     * Each sensor section below has the same widget group: an outer container whose visibility
     * depends on the appliance type, a title row, an enable switch, an expandable body, a seek bar
     * with integer steps, a description line and a marker shown at step 1.
     */
    View closeButton;

    View saveButton;

    View temperatureHighContainer;

    RelativeLayout temperatureHighTitleContainer;

    SwitchCompat temperatureHighSwitchButton;

    ExpandableLinearLayout temperatureHighExpandableLayout;

    RangeSeekBarFloat temperatureHighSeekBar;

    TextView temperatureHighDescriptionView;

    View temperatureHighAwairRecommendedView;

    View temperatureLowContainer;

    RelativeLayout temperatureLowTitleContainer;

    SwitchCompat temperatureLowSwitchButton;

    ExpandableLinearLayout temperatureLowExpandableLayout;

    RangeSeekBarFloat temperatureLowSeekBar;

    TextView temperatureLowDescriptionView;

    View temperatureLowAwairRecommendedView;

    View humidHighContainer;

    RelativeLayout humidHighTitleContainer;

    SwitchCompat humidHighSwitchButton;

    ExpandableLinearLayout humidHighExpandableLayout;

    RangeSeekBarFloat humidHighSeekBar;

    TextView humidHighDescriptionView;

    View humidHighAwairRecommendedView;

    View humidLowContainer;

    RelativeLayout humidLowTitleContainer;

    SwitchCompat humidLowSwitchButton;

    ExpandableLinearLayout humidLowExpandableLayout;

    RangeSeekBarFloat humidLowSeekBar;

    TextView humidLowDescriptionView;

    View humidLowAwairRecommendedView;

    View co2Container;

    RelativeLayout co2TitleContainer;

    SwitchCompat co2SwitchButton;

    ExpandableLinearLayout co2ExpandableLayout;

    RangeSeekBarFloat co2SeekBar;

    TextView co2DescriptionView;

    View co2AwairRecommendedView;

    View chemicalsContainer;

    RelativeLayout chemicalsTitleContainer;

    SwitchCompat chemicalsSwitchButton;

    ExpandableLinearLayout chemicalsExpandableLayout;

    RangeSeekBarFloat chemicalsSeekBar;

    TextView chemicalsDescriptionView;

    View chemicalsAwairRecommendedView;

    /**
     * The additional-settings widgets choose an optional extra condition, either a daily time
     * window or motion, that buildRequest adds to the payload.
     */
    SwitchCompat additionalSettingsSwitchButton;

    ExpandableLinearLayout additionalSettingsExpandableLayout;

    RadioGroup additionalSettingsRadioGroup;

    View additionalSettingsTimeContainer;

    RadioButton additionalSettingsTimeRadioButton;

    TextView additionalSettingsTimeStartTextView;

    TextView additionalSettingsTimeEndTextView;

    View additionalSettingsMotionContainer;

    RadioButton additionalSettingsMotionRadioButton;

    /**
     * Read from the launching intent in onCreate; deviceId falls back to 0 when the extra is
     * absent.
     */
    private DeviceModel deviceType;
    private int deviceId;
    /**
     * Chooses between Celsius and Fahrenheit step labels and the unit suffix in the temperature
     * descriptions; it is read once, so a unit change takes effect only on a new launch.
     */
    private boolean useCelsius;

    /**
     * Working copy of the trigger that every switch, seek bar and time picker mutates in place; it
     * is null if the intent JSON could not be parsed.
     */
    TriggerAirModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trigger_air);

        // The subcomponent is built and injected before readModelFromIntent runs, because that
        // method needs the injected objectMapper.
        ButterKnife.bind(this);
        TriggerAirSubcomponent.TriggerAirSubcomponentBuilder subcomponentBuilder =
                AwairApplication.getApplicationComponent().getTriggerAirBuilder();
        subcomponentBuilder.setActivity(this);
        subcomponentBuilder.setLifecycle(lifecycle());
        subcomponentBuilder.setView(this);
        TriggerAirSubcomponent subcomponent = subcomponentBuilder.build();
        subcomponent.inject(this);

        deviceId = getIntent().getIntExtra("KEY_DEVICE_ID", 0);
        deviceType = (DeviceModel) getIntent().getSerializableExtra("KEY_DEVICE_TYPE");
        model = readModelFromIntent(getIntent());
        // The preference is read as a boolean; true selects Celsius labels.
        useCelsius = AppPreferences.getInstance(this).getBoolean("PREF_UNIT_OF_DEGREE");

        closeButton.setOnClickListener(view -> finish());

        // Submits only when at least one threshold switch is on and the button is selected.
        // updateFunctionalityViews clears the selection, so the button becomes selected only after
        // a handler runs again, and before that even a trigger that is already on shows the
        // dialog.
        saveButton.setOnClickListener(v -> {
            if (isAnyTriggerEnabled() && saveButton.isSelected()) {
                // buildRequest runs first and also rewrites the model's condition fields, so the
                // model passed after it already matches the request.
                presenter.submitTrigger(deviceType, deviceId, buildRequest(model), model, model.getFunctionalityType(), ActivationMode.AIR);
            } else {
                // Display confirm to select at least one trigger
                final AlertDialog.Builder builder = new AlertDialog.Builder(TriggerAirActivity.this);
                builder.setMessage(R.string.trigger_air_dont_save);
                builder.setPositiveButton(R.string.ok, null);
                builder.show();
            }
        });

        // Temperature high trigger
        temperatureHighExpandableLayout.setListener(new TemperatureHighExpandListener(this));
        // Switch handler keeps the model's active flag in step with the switch and expands or
        // collapses the body. It also fires when updateFunctionalityViews calls setChecked and the
        // state changes.
        temperatureHighSwitchButton.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                model.setTempHighActive(true);
                temperatureHighExpandableLayout.expand();
            } else {
                model.setTempHighActive(false);
                temperatureHighExpandableLayout.collapse();
            }

            saveButton.setSelected(isAnyTriggerEnabled());
        });
        // Steps run from 0 to 4, and the step index picks an entry from the display texts, so the
        // model stores a step position, not a reading.
        temperatureHighSeekBar.setRange(0f, 4f);
        temperatureHighSeekBar
                .setDisplayTexts(Arrays.asList(useCelsius ? ValueFormat.celsiusSteps : ValueFormat.fahrenheitSteps));
        temperatureHighSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            // The float thumb value is rounded to the nearest step; for example 2.6 becomes 3,
            // which is shown and stored.
            int maxIntValue = Math.round(maxValue);
            updateTemperatureHighView(maxIntValue);
            model.setTempHigh(maxIntValue);
            saveButton.setSelected(isAnyTriggerEnabled());
        });

        // Temperature low trigger
        temperatureLowExpandableLayout.setListener(new TemperatureLowExpandListener(this));
        temperatureLowSwitchButton.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                model.setTempLowActive(true);
                temperatureLowExpandableLayout.expand();
            } else {
                model.setTempLowActive(false);
                temperatureLowExpandableLayout.collapse();
            }

            saveButton.setSelected(isAnyTriggerEnabled());
        });
        // The range is given high-to-low, so this bar runs in reverse; updateTemperatureLowView
        // mirrors the index to match the reversed text list.
        temperatureLowSeekBar.setRange(4f, 0f);
        temperatureLowSeekBar.setDisplayTexts(Arrays.asList(useCelsius ? ValueFormat.celsiusStepsReversed
                : ValueFormat.fahrenheitStepsReversed));
        temperatureLowSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            int maxIntValue = Math.round(maxValue);
            updateTemperatureLowView(maxIntValue);
            model.setTempLow(maxIntValue);
            saveButton.setSelected(isAnyTriggerEnabled());
        });

        // Humid high trigger
        humidHighExpandableLayout.setListener(new HumidHighExpandListener(this));
        humidHighSwitchButton.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                model.setHumidHighActive(true);
                humidHighExpandableLayout.expand();
            } else {
                model.setHumidHighActive(false);
                humidHighExpandableLayout.collapse();
            }

            saveButton.setSelected(isAnyTriggerEnabled());
        });
        humidHighSeekBar.setRange(0f, 4.0f);
        humidHighSeekBar.setDisplayTexts(Arrays.asList(ValueFormat.humidityPercentSteps));
        humidHighSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            int maxIntValue = Math.round(maxValue);
            updateHumidHighView(maxIntValue);
            model.setHumidHigh(maxIntValue);
            saveButton.setSelected(isAnyTriggerEnabled());
        });

        // Humid low trigger
        humidLowExpandableLayout.setListener(new HumidLowExpandListener(this));
        humidLowSwitchButton.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                model.setHumidLowActive(true);
                humidLowExpandableLayout.expand();
            } else {
                model.setHumidLowActive(false);
                humidLowExpandableLayout.collapse();
            }

            saveButton.setSelected(isAnyTriggerEnabled());
        });
        // Reversed like the low-temperature bar; updateHumidLowView mirrors the index into the
        // reversed humidity texts.
        humidLowSeekBar.setRange(4.0f, 0f);
        humidLowSeekBar.setDisplayTexts(Arrays.asList(ValueFormat.humidityPercentStepsReversed));
        humidLowSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            int maxIntValue = Math.round(maxValue);
            updateHumidLowView(maxIntValue);
            model.setHumidLow(maxIntValue);
            saveButton.setSelected(isAnyTriggerEnabled());
        });

        // Co2 trigger
        co2ExpandableLayout.setListener(new Co2ExpandListener(this));
        co2SwitchButton.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                model.setCo2HighActive(true);
                co2ExpandableLayout.expand();
            } else {
                model.setCo2HighActive(false);
                co2ExpandableLayout.collapse();
            }

            saveButton.setSelected(isAnyTriggerEnabled());
        });
        co2SeekBar.setRange(0f, 4f);
        co2SeekBar.setDisplayTexts(Arrays.asList(ValueFormat.ppmSteps));
        co2SeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            int maxIntValue = Math.round(maxValue);
            updateCo2View(maxIntValue);
            model.setCo2High(maxIntValue);
            saveButton.setSelected(isAnyTriggerEnabled());
        });

        // Chemicals trigger
        chemicalsExpandableLayout.setListener(new ChemicalsExpandListener(this));
        chemicalsSwitchButton.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                model.setVocHighActive(true);
                chemicalsExpandableLayout.expand();
            } else {
                model.setVocHighActive(false);
                chemicalsExpandableLayout.collapse();
            }

            saveButton.setSelected(isAnyTriggerEnabled());
        });
        chemicalsSeekBar.setRange(0f, 4f);
        chemicalsSeekBar.setDisplayTexts(Arrays.asList(ValueFormat.vocPpbSteps));
        chemicalsSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            int maxIntValue = Math.round(maxValue);
            updateVocView(maxIntValue);
            model.setVocHigh(maxIntValue);
            saveButton.setSelected(isAnyTriggerEnabled());
        });

        // Additional setings
        additionalSettingsSwitchButton.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                additionalSettingsExpandableLayout.expand();
            } else {
                additionalSettingsExpandableLayout.collapse();
            }

            saveButton.setSelected(isAnyTriggerEnabled());
        });

        // Selecting a radio button swaps which option container is visible and records the
        // condition type on the model right away; buildRequest confirms it again from the radio
        // states.
        additionalSettingsRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.trigger_air_additional_settings_time_radio_button) {
                additionalSettingsTimeContainer.setVisibility(View.VISIBLE);
                additionalSettingsMotionContainer.setVisibility(View.GONE);
                model.setAirConditionType(TriggerAirType.TIME_RANGE);
            } else if (checkedId == R.id.trigger_air_additional_settings_motion_radio_button) {
                additionalSettingsTimeContainer.setVisibility(View.GONE);
                additionalSettingsMotionContainer.setVisibility(View.VISIBLE);
                model.setAirConditionType(TriggerAirType.MOTION);
            }

            saveButton.setSelected(isAnyTriggerEnabled());
        });

        // The 6:00 and 18:00 start and end labels match the default range that
        // updateAdditionalSettingsView stores when no time range is set.
        additionalSettingsTimeStartTextView.setText(TimestampUtil.formatTime12(6, 0));
        additionalSettingsTimeStartTextView
                .setPaintFlags(additionalSettingsTimeStartTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The picker opens at the current clock time unless the model already holds a complete
        // range, and then it opens at the saved start time.
        additionalSettingsTimeStartTextView.setOnClickListener(v -> {
            final Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Check saved schedule for hour and minute.
            if (model.getAirConditionTimeRange() != null && model.getAirConditionTimeRange().hasTimeRange()) {
                hour = model.getAirConditionTimeRange().getFromHour();
                minute = model.getAirConditionTimeRange().getFromMinute();
            }

            final TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.AwairTimePickerDialog,
                    (timePicker, hourOfDay, minuteOfHour) -> {
                        // The range object is created on first edit, so only the start fields may
                        // be set until the end picker is used.
                        if (model.getAirConditionTimeRange() == null) {
                            model.setAirConditionTimeRange(new ATriggerTimeRange());
                        }

                        model.getAirConditionTimeRange().setFromHour(hourOfDay);
                        model.getAirConditionTimeRange().setFromMinute(minuteOfHour);
                        additionalSettingsTimeStartTextView.setText(TimestampUtil.formatTime12(hourOfDay, minuteOfHour));
                        saveButton.setSelected(isAnyTriggerEnabled());
                    }, hour, minute, false);

            // TimePickerDialog is its own click listener, so passing it again keeps the normal
            // positive-button behaviour (delivering the picked time to the callback) and only
            // changes the label.
            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE,
                    getResources().getString(R.string.trigger_schedule_save), timePickerDialog);

            timePickerDialog.show();
        });

        additionalSettingsTimeEndTextView.setText(TimestampUtil.formatTime12(18, 0));
        additionalSettingsTimeEndTextView
                .setPaintFlags(additionalSettingsTimeStartTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Mirrors the start picker but reads and writes the end hour and minute of the same range
        // object.
        additionalSettingsTimeEndTextView.setOnClickListener(v -> {
            final Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Check saved schedule for hour and minute.
            if (model.getAirConditionTimeRange() != null && model.getAirConditionTimeRange().hasTimeRange()) {
                hour = model.getAirConditionTimeRange().getToHour();
                minute = model.getAirConditionTimeRange().getToMinute();
            }

            final TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.AwairTimePickerDialog,
                    (timePicker, hourOfDay, minuteOfHour) -> {
                        if (model.getAirConditionTimeRange() == null) {
                            model.setAirConditionTimeRange(new ATriggerTimeRange());
                        }

                        model.getAirConditionTimeRange().setToHour(hourOfDay);
                        model.getAirConditionTimeRange().setToMinute(minuteOfHour);
                        additionalSettingsTimeEndTextView.setText(TimestampUtil.formatTime12(hourOfDay, minuteOfHour));
                        saveButton.setSelected(isAnyTriggerEnabled());
                    }, hour, minute, false);

            timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE,
                    getResources().getString(R.string.trigger_schedule_save), timePickerDialog);

            timePickerDialog.show();
        });

        // Registers ActivityLayoutListener on the seek bar's global layout; the listener is
        // created with this activity.
        temperatureHighSeekBar.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void close() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Read cloned model from intent extra.
     *
     * @param intent
     *            Activity intent.
     * @return Deserialized cloned model, or null if it can't be read.
     */
    private TriggerAirModel readModelFromIntent(Intent intent) {
        // Stays null when parsing throws IOException; the stack trace is printed and no error is
        // shown.
        TriggerAirModel functionalityModel = null;
        try {
            // The extra key is the fully qualified name under which the launching screen stores
            // the serialized model.
            String cloneModel =
                    intent.getStringExtra("co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivity.functionality_model");
            functionalityModel = objectMapper.readValue(cloneModel, TriggerAirModel.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return functionalityModel;
    }

    /**
     * Per appliance type, shows only the relevant threshold sections and loads each one from the
     * model. An active threshold with a value shows that value and turns its switch on; otherwise
     * the bar is set to default step 1 and the switch turned off. Types not listed leave
     * visibility unchanged.
     */
    final void updateFunctionalityViews() {
        switch (model.getFunctionalityType()) {
        // A lamp uses only the CO2 and chemicals thresholds.
        case LAMP:
            temperatureHighContainer.setVisibility(View.GONE);
            temperatureLowContainer.setVisibility(View.GONE);
            humidHighContainer.setVisibility(View.GONE);
            humidLowContainer.setVisibility(View.GONE);
            co2Container.setVisibility(View.VISIBLE);
            chemicalsContainer.setVisibility(View.VISIBLE);

            if (model.getCo2High() != null && model.getCo2HighActive()) {
                updateCo2View(model.getCo2High());
                co2SwitchButton.setChecked(true);
            } else {
                updateCo2View(1);
                co2SwitchButton.setChecked(false);
            }

            if (model.getVocHigh() != null && model.getVocHighActive()) {
                updateVocView(model.getVocHigh());
                chemicalsSwitchButton.setChecked(true);
            } else {
                updateVocView(1);
                chemicalsSwitchButton.setChecked(false);
            }
            break;
        // A fan uses high temperature, CO2 and chemicals.
        case FAN:
            temperatureHighContainer.setVisibility(View.VISIBLE);
            temperatureLowContainer.setVisibility(View.GONE);
            humidHighContainer.setVisibility(View.GONE);
            humidLowContainer.setVisibility(View.GONE);
            co2Container.setVisibility(View.VISIBLE);
            chemicalsContainer.setVisibility(View.VISIBLE);

            if (model.getTempHigh() != null && model.getTempHighActive()) {
                updateTemperatureHighView(model.getTempHigh());
                temperatureHighSwitchButton.setChecked(true);
            } else {
                updateTemperatureHighView(1);
                temperatureHighSwitchButton.setChecked(false);
            }

            if (model.getCo2High() != null && model.getCo2HighActive()) {
                updateCo2View(model.getCo2High());
                co2SwitchButton.setChecked(true);
            } else {
                updateCo2View(1);
                co2SwitchButton.setChecked(false);
            }

            if (model.getVocHigh() != null && model.getVocHighActive()) {
                updateVocView(model.getVocHigh());
                chemicalsSwitchButton.setChecked(true);
            } else {
                updateVocView(1);
                chemicalsSwitchButton.setChecked(false);
            }
            break;
        // An air conditioner uses only the high-temperature threshold.
        case AIR_CONDITIONER:
            temperatureHighContainer.setVisibility(View.VISIBLE);
            temperatureLowContainer.setVisibility(View.GONE);
            humidHighContainer.setVisibility(View.GONE);
            humidLowContainer.setVisibility(View.GONE);
            co2Container.setVisibility(View.GONE);
            chemicalsContainer.setVisibility(View.GONE);

            if (model.getTempHigh() != null && model.getTempHighActive()) {
                updateTemperatureHighView(model.getTempHigh());
                temperatureHighSwitchButton.setChecked(true);
            } else {
                updateTemperatureHighView(1);
                temperatureHighSwitchButton.setChecked(false);
            }
            break;
        // A dehumidifier uses only the high-humidity threshold.
        case DEHUMIDIFIER:
            temperatureHighContainer.setVisibility(View.GONE);
            temperatureLowContainer.setVisibility(View.GONE);
            humidHighContainer.setVisibility(View.VISIBLE);
            humidLowContainer.setVisibility(View.GONE);
            co2Container.setVisibility(View.GONE);
            chemicalsContainer.setVisibility(View.GONE);

            if (model.getHumidHigh() != null && model.getHumidHighActive()) {
                updateHumidHighView(model.getHumidHigh());
                humidHighSwitchButton.setChecked(true);
            } else {
                updateHumidHighView(1);
                humidHighSwitchButton.setChecked(false);
            }
            break;
        // A heater uses only the low-temperature threshold.
        case HEATER:
            temperatureHighContainer.setVisibility(View.GONE);
            temperatureLowContainer.setVisibility(View.VISIBLE);
            humidHighContainer.setVisibility(View.GONE);
            humidLowContainer.setVisibility(View.GONE);
            co2Container.setVisibility(View.GONE);
            chemicalsContainer.setVisibility(View.GONE);

            if (model.getTempLow() != null && model.getTempLowActive()) {
                updateTemperatureLowView(model.getTempLow());
                temperatureLowSwitchButton.setChecked(true);
            } else {
                updateTemperatureLowView(1);
                temperatureLowSwitchButton.setChecked(false);
            }
            break;
        // A humidifier uses only the low-humidity threshold.
        case HUMIDIFIER:
            temperatureHighContainer.setVisibility(View.GONE);
            temperatureLowContainer.setVisibility(View.GONE);
            humidHighContainer.setVisibility(View.GONE);
            humidLowContainer.setVisibility(View.VISIBLE);
            co2Container.setVisibility(View.GONE);
            chemicalsContainer.setVisibility(View.GONE);

            if (model.getHumidLow() != null && model.getHumidLowActive()) {
                updateHumidLowView(model.getHumidLow());
                humidLowSwitchButton.setChecked(true);
            } else {
                updateHumidLowView(1);
                humidLowSwitchButton.setChecked(false);
            }
            break;
        // An air purifier uses only the chemicals threshold.
        case AIR_PURIFIER:
            temperatureHighContainer.setVisibility(View.GONE);
            temperatureLowContainer.setVisibility(View.GONE);
            humidHighContainer.setVisibility(View.GONE);
            humidLowContainer.setVisibility(View.GONE);
            co2Container.setVisibility(View.GONE);
            chemicalsContainer.setVisibility(View.VISIBLE);

            if (model.getVocHigh() != null && model.getVocHighActive()) {
                updateVocView(model.getVocHigh());
                chemicalsSwitchButton.setChecked(true);
            } else {
                updateVocView(1);
                chemicalsSwitchButton.setChecked(false);
            }
            break;
        }

        // Runs after the threshold switches so the condition section is loaded from the same
        // model.
        updateAdditionalSettingsView();

        // Disable save button in initial state.
        saveButton.setSelected(false);
    }

    /**
     * Update additional setting view.
     */
    private void updateAdditionalSettingsView() {
        // With no condition type, the time option is shown but the switch is off; with any type
        // the switch is turned on and its handler expands the body.
        if (model.getAirConditionType() == null) {
            additionalSettingsTimeContainer.setVisibility(View.VISIBLE);
            additionalSettingsMotionContainer.setVisibility(View.GONE);
            additionalSettingsSwitchButton.setChecked(false);
        } else {
            additionalSettingsSwitchButton.setChecked(true);
        }

        // For a time-range condition, the labels show the saved times only when the range is
        // complete; otherwise they keep the 6:00 and 18:00 texts set in onCreate.
        if (TriggerAirType.TIME_RANGE == model.getAirConditionType()) {
            additionalSettingsTimeContainer.setVisibility(View.VISIBLE);
            additionalSettingsMotionContainer.setVisibility(View.GONE);
            additionalSettingsTimeRadioButton.setChecked(true);
            additionalSettingsMotionRadioButton.setChecked(false);

            ATriggerTimeRange timeRange = model.getAirConditionTimeRange();
            if (timeRange != null && timeRange.hasTimeRange()) {
                additionalSettingsTimeStartTextView
                        .setText(TimestampUtil.formatTime12(timeRange.getFromHour(), timeRange.getFromMinute()));
                additionalSettingsTimeStartTextView
                        .setPaintFlags(additionalSettingsTimeStartTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                additionalSettingsTimeEndTextView
                        .setText(TimestampUtil.formatTime12(timeRange.getToHour(), timeRange.getToMinute()));
                additionalSettingsTimeEndTextView
                        .setPaintFlags(additionalSettingsTimeStartTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        } else if (TriggerAirType.MOTION == model.getAirConditionType()) {
            additionalSettingsTimeContainer.setVisibility(View.GONE);
            additionalSettingsMotionContainer.setVisibility(View.VISIBLE);
            additionalSettingsTimeRadioButton.setChecked(false);
            additionalSettingsMotionRadioButton.setChecked(true);

            // Set default time range for selected motion.
            final ATriggerTimeRange airTimeRange = new ATriggerTimeRange();
            airTimeRange.setFromHour(6);
            airTimeRange.setFromMinute(0);
            airTimeRange.setToHour(18);
            airTimeRange.setToMinute(0);
            airTimeRange.setTimezone(TimeZone.getDefault().getID());
            model.setAirConditionTimeRange(airTimeRange);
        } else {
            // Set default values for update time range.
            final ATriggerTimeRange airTimeRange = new ATriggerTimeRange();
            airTimeRange.setFromHour(6);
            airTimeRange.setFromMinute(0);
            airTimeRange.setToHour(18);
            airTimeRange.setToMinute(0);
            airTimeRange.setTimezone(TimeZone.getDefault().getID());
            model.setAirConditionTimeRange(airTimeRange);
        }
    }

    /**
     * Check whether any trigger is enabled.
     *
     * @return true if any trigger is enable otherwise false.
     */
    private boolean isAnyTriggerEnabled() {
        // Checks the switches and not their section visibility or the model flags; the
        // additional-settings switch does not count as a trigger.
        return temperatureHighSwitchButton.isChecked() ||
                temperatureLowSwitchButton.isChecked() ||
                humidHighSwitchButton.isChecked() ||
                humidLowSwitchButton.isChecked() ||
                co2SwitchButton.isChecked() ||
                chemicalsSwitchButton.isChecked();
    }

    /**
     * Moves the thumb to the step, shows the marker only at step 1, and builds the description
     * from the step's display text plus the unit, such as the label at index 3 followed by the °C
     * or °F suffix.
     */
    final void updateTemperatureHighView(int selectedValue) {
        temperatureHighSeekBar.setSelectedMaxValue((float) selectedValue);
        if (selectedValue == 1) {
            temperatureHighAwairRecommendedView.setVisibility(View.VISIBLE);
        } else {
            temperatureHighAwairRecommendedView.setVisibility(View.INVISIBLE);
        }

        String metric = getResources().getString(R.string.temperature);
        String unit = useCelsius ? "°C" : "°F";
        String value = temperatureHighSeekBar.getDisplayTexts().get(selectedValue) + unit;
        temperatureHighDescriptionView.setText(getResources().getString(R.string.trigger_air_sensor_description,
                metric,
                value));
    }

    /**
     * The bar is reversed, so the label index counts from the end: with five texts, step 1 reads
     * index 5 - 1 - 1 = 3.
     */
    final void updateTemperatureLowView(int selectedValue) {
        temperatureLowSeekBar.setSelectedMaxValue((float) selectedValue);
        if (selectedValue == 1) {
            temperatureLowAwairRecommendedView.setVisibility(View.VISIBLE);
        } else {
            temperatureLowAwairRecommendedView.setVisibility(View.INVISIBLE);
        }

        String metric = getResources().getString(R.string.temperature);
        String unit = useCelsius ? "°C" : "°F";
        int valueIndex = temperatureLowSeekBar.getDisplayTexts().size() - 1 - selectedValue;
        String value = temperatureLowSeekBar.getDisplayTexts().get(valueIndex) + unit;
        temperatureLowDescriptionView.setText(getResources().getString(R.string.trigger_air_sensor_description,
                metric,
                value));
    }

    /**
     * Same as the high-temperature view, with a percent suffix and no unit choice.
     */
    final void updateHumidHighView(int selectedValue) {
        humidHighSeekBar.setSelectedMaxValue((float) selectedValue);
        if (selectedValue == 1) {
            humidHighAwairRecommendedView.setVisibility(View.VISIBLE);
        } else {
            humidHighAwairRecommendedView.setVisibility(View.INVISIBLE);
        }

        String metric = getResources().getString(R.string.humidity);
        String value = humidHighSeekBar.getDisplayTexts().get(selectedValue) + "%";
        humidHighDescriptionView.setText(getResources().getString(R.string.trigger_air_sensor_description,
                metric,
                value));
    }

    /**
     * Mirrors the step index from the end of a display-text list, as in the low-temperature view,
     * then adds a percent suffix.
     */
    final void updateHumidLowView(int selectedValue) {
        humidLowSeekBar.setSelectedMaxValue((float) selectedValue);
        if (selectedValue == 1) {
            humidLowAwairRecommendedView.setVisibility(View.VISIBLE);
        } else {
            humidLowAwairRecommendedView.setVisibility(View.INVISIBLE);
        }

        String metric = getResources().getString(R.string.humidity);
        int valueIndex = temperatureLowSeekBar.getDisplayTexts().size() - 1 - selectedValue;
        String value = humidLowSeekBar.getDisplayTexts().get(valueIndex) + "%";
        humidLowDescriptionView.setText(getResources().getString(R.string.trigger_air_sensor_description,
                metric,
                value));
    }

    /**
     * Description uses the step's ppm label; step 1 shows the marker.
     */
    final void updateCo2View(int selectedValue) {
        co2SeekBar.setSelectedMaxValue((float) selectedValue);
        if (selectedValue == 1) {
            co2AwairRecommendedView.setVisibility(View.VISIBLE);
        } else {
            co2AwairRecommendedView.setVisibility(View.INVISIBLE);
        }

        String metric = getResources().getString(R.string.co2);
        String value = co2SeekBar.getDisplayTexts().get(selectedValue) + "ppm";
        co2DescriptionView.setText(getResources().getString(R.string.trigger_air_sensor_description, metric, value));
    }

    /**
     * Description uses the step's ppb label for the chemicals bar; step 1 shows the marker.
     */
    final void updateVocView(int selectedValue) {
        chemicalsSeekBar.setSelectedMaxValue((float) selectedValue);
        if (selectedValue == 1) {
            chemicalsAwairRecommendedView.setVisibility(View.VISIBLE);
        } else {
            chemicalsAwairRecommendedView.setVisibility(View.INVISIBLE);
        }

        String metric = getResources().getString(R.string.voc);
        String value = chemicalsSeekBar.getDisplayTexts().get(selectedValue) + "ppb";
        chemicalsDescriptionView
                .setText(getResources().getString(R.string.trigger_air_sensor_description, metric, value));
    }

    @Override
    public void hideProgress() {
        // Maps the view's progress callback onto the base activity's hideSpinner2.
        hideSpinner2();
    }

    /**
     * Construct update trigger request.
     *
     * @return update trigger request.
     */
    private PutTriggerAirRequest buildRequest(TriggerAirModel model) {
        // Each threshold is copied only if its switch flag is set and a value exists, so inactive
        // thresholds are left unset in the payload rather than sent as zero.
        ATriggerAirPayload payload = new ATriggerAirPayload();
        if (model.getTempHighActive() && model.getTempHigh() != null) {
            payload.setTempHigh(model.getTempHigh());
        }
        if (model.getTempLowActive() && model.getTempLow() != null) {
            payload.setTempLow(model.getTempLow());
        }
        if (model.getHumidHighActive() && model.getHumidHigh() != null) {
            payload.setHumidHigh(model.getHumidHigh());
        }
        if (model.getHumidLowActive() && model.getHumidLow() != null) {
            payload.setHumidLow(model.getHumidLow());
        }
        if (model.getCo2HighActive() && model.getCo2High() != null) {
            payload.setCo2High(model.getCo2High());
        }
        if (model.getVocHighActive() && model.getVocHigh() != null) {
            payload.setVocHigh(model.getVocHigh());
        }

        // Condition of additional settings
        if (additionalSettingsSwitchButton.isChecked()) {
            ATriggerAirCondition airCondition = new ATriggerAirCondition();
            // The time branch needs a non-null range. If it is missing and motion is not checked,
            // an empty condition object is still attached.
            if (additionalSettingsTimeRadioButton.isChecked() && model.getAirConditionTimeRange() != null) {
                airCondition.setType(TriggerAirType.TIME_RANGE.getValue());
                // A fresh range copies the four time fields and stamps the current default time
                // zone, so the request carries the device's zone at save time.
                ATriggerTimeRange airTimeRange = new ATriggerTimeRange();
                airTimeRange.setFromHour(model.getAirConditionTimeRange().getFromHour());
                airTimeRange.setFromMinute(model.getAirConditionTimeRange().getFromMinute());
                airTimeRange.setToHour(model.getAirConditionTimeRange().getToHour());
                airTimeRange.setToMinute(model.getAirConditionTimeRange().getToMinute());
                airTimeRange.setTimezone(TimeZone.getDefault().getID());
                airCondition.setPayload(airTimeRange);

                model.setAirConditionType(TriggerAirType.TIME_RANGE);
            } else if (additionalSettingsMotionRadioButton.isChecked()) {
                airCondition.setType(TriggerAirType.MOTION.getValue());
                // Motion sends no time window, so the model's stored range is dropped as well.
                model.setAirConditionTimeRange(null);
                model.setAirConditionType(TriggerAirType.MOTION);
            }
            payload.setCondition(airCondition);
        } else {
            model.setAirConditionType(null);
            model.setAirConditionTimeRange(null);
        }

        // Wraps the payload in an AIR-mode trigger, and the request name is the appliance type's
        // label.
        ATriggerAir trigger = new ATriggerAir();
        trigger.setType(ActivationMode.AIR.getValue());
        trigger.setPayload(payload);

        PutTriggerAirRequest request = new PutTriggerAirRequest();
        request.setName(model.getFunctionalityType().getLabel());
        request.setTrigger(trigger);
        return request;
    }

    @Override
    public void showProgress() {
        // Maps the view's progress callback onto the base activity's loading panel.
        showLoadingPanel();
    }
}
