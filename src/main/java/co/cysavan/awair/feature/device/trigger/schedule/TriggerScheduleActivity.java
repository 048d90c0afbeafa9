/*
 * Lets the user edit a device functionality's schedule: an on time and an off time, each behind a
 * switch, plus a set of weekdays. The TriggerScheduleModel in model is the one state that every
 * handler edits, and each change goes through saveChanges, which hands it to the injected
 * presenter. AWAIR_GLOW_C devices fetch their model through presenter.load, while other devices
 * decode it from JSON carried by the launching Intent; in both cases the views are filled by
 * showSchedule. A time whose switch is turned off keeps its last value in the model's cache
 * fields, so turning the switch back on restores it.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.functionality.schedule.ATime;
import co.cysavan.awair.api.model.functionality.schedule.ATriggerSchedule;
import co.cysavan.awair.api.model.functionality.schedule.ATriggerSchedulePayload;
import co.cysavan.awair.api.request.functionality.PutTriggerScheduleRequest;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.custom.dialog.AwairTimePickerDialog;
import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerStore;
import co.cysavan.awair.util.TimestampUtil;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class TriggerScheduleActivity extends BaseActivity implements TriggerScheduleView{

  View closeButton;

  TextView dayOfWeekSundayButton;
  TextView dayOfWeekMondayButton;
  TextView dayOfWeekTuedayButton;
  TextView dayOfWeekWeddayButton;
  TextView dayOfWeekThursdayButton;
  TextView dayOfWeekFridayButton;
  TextView dayOfWeekSaturdayButton;

  /**
   * Day buttons in order; a button's position in this list is the day number stored in the model's
   * day-of-week list, and selectDays maps those numbers back to positions.
   */
  List<View> dayButtons;

  TextView onTextView;
  TextView offTextView;

  SwitchCompat onSwitch;
  SwitchCompat offSwitch;

  AppCompatImageView onDownView;
  AppCompatImageView offDownView;

  @Inject ObjectMapper objectMapper;

  @Inject TriggerSchedulePresenter presenter;

  /**
   * Stays null until showSchedule runs, and is set to null when the Intent JSON cannot be parsed.
   */
  private TriggerScheduleModel model;
  private int deviceId;
  private DeviceModel deviceType;
  /**
   * True until the first updateTimeViews pass; while it is true, saveChanges returns at once, so
   * switch listeners fired by setChecked during the first render send no request.
   */
  private boolean firstLoad = true;

  /**
   * Renders both times from the model: a time with hour and minute set is shown active, with its
   * switch checked and its label clickable; otherwise the time cached in TriggerStore for this
   * device and functionality is shown greyed out and cannot be clicked.
   */
  private void updateTimeViews() {
    if (model != null) {
      TriggerScheduleModel cached = TriggerStore.loadScheduleModel(
          deviceType,
          deviceId,
          model.getFunctionalityType()
      );

      if (model.getOnHour() != null && model.getOnMinute() != null) {
        onTextView.setText(TimestampUtil.formatTime12(model.getOnHour(), model.getOnMinute()));
        onTextView.setTextColor(getResources().getColor(R.color.awair_gray_7));
        // Checking the switch can fire its listener, which calls saveChanges; firstLoad is still
        // true on the first pass, so nothing is sent.
        onSwitch.setChecked(true);
        onTextView.setClickable(true);
      } else {
        onTextView.setText(
            TimestampUtil.formatTime12(cached.getCacheOnHour(), cached.getCacheOnMinute()));
        onTextView.setTextColor(getResources().getColor(R.color.awair_gray_6));
        onTextView.setClickable(false);
      }

      if (model.getOffHour() != null && model.getOffMinute() != null) {
        offTextView.setText(TimestampUtil.formatTime12(model.getOffHour(), model.getOffMinute()));
        offTextView.setTextColor(getResources().getColor(R.color.awair_gray_7));
        offSwitch.setChecked(true);
        offTextView.setClickable(true);
      } else {
        offTextView.setText(
            TimestampUtil.formatTime12(cached.getCacheOffHour(), cached.getCacheOffMinute()));
        offTextView.setTextColor(getResources().getColor(R.color.awair_gray_6));
        offTextView.setClickable(false);
      }
    }

    // Set even when model is null, so every later edit is saved.
    firstLoad = false;
  }

  private void setupDayButtons() {

    // Each click toggles one day, rebuilds the full day list from the current selection and saves
    // it.
    for(final View v : dayButtons) {
      v.setOnClickListener(view -> {

        // Refuses to clear the last selected day: when this button is the only selected one, an
        // error is shown and the selection stays as it is.
        if (isSingleDaySelected() && v.isSelected()) {
          showNoOnOffError();
          return;
        }

        v.setSelected(!v.isSelected());

        List<Integer> days =new ArrayList<>();


        // Rebuilds the list from button positions; for example, buttons selected at positions 1
        // and 3 give [1, 3].
        for(int i = 0; i < dayButtons.size(); i++) {
          if(dayButtons.get(i).isSelected()) {
            days.add(i);
          }
        }

        model.setDayOfWeek(days);
        saveChanges();
      });
    }

  }

  /**
   * Sends the current model for the device type: the Glow path builds a full request with
   * buildRequest, the Glow C path posts the model itself, and any other device type sends nothing.
   */
  private void saveChanges() {
    if (firstLoad) return;

    // Rejects a schedule with both switches off and no day selected.
    if (!onSwitch.isChecked() && !offSwitch.isChecked() && model.getDayOfWeek().size() == 0) {
      showNoOnOffError();
      return;
    }

    if (DeviceModel.AWAIR_GLOW == deviceType) {
      presenter.saveScheduleDetailed(deviceType, deviceId, buildRequest(model), model, model.getFunctionalityType(),
          ActivationMode.SCHEDULE);
    } else if(DeviceModel.AWAIR_GLOW_C == deviceType){
      presenter.saveSchedule(deviceType, deviceId, model);
    }
  }

  /**
   * True only when exactly one button is selected; zero or several give false.
   */
  private boolean isSingleDaySelected() {

    int daysSelected = 0;

    for(final View v : dayButtons) {


      if (v.isSelected()) {
        daysSelected++;
      }
    }

    return daysSelected == 1;
  }

  private void showNoOnOffError() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(R.string.trigger_schedule_error_no_on_off);
    builder.setPositiveButton(R.string.ok, null);
    builder.show();
  }

  /**
   * Selects the buttons for the model's days and skips any number at or beyond the button count; a
   * null or empty list selects every day.
   */
  public void selectDays() {
    if(model.getDayOfWeek() != null && !model.getDayOfWeek().isEmpty()) {
      for (Integer i : model.getDayOfWeek()) {
        if (i < dayButtons.size()) {
          dayButtons.get(i).setSelected(true);
        }
      }
    } else {
      for(final View v : dayButtons) {
        v.setSelected(true);
      }

    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(co.cysavan.awair.R.layout.activity_trigger_schedule);

    ButterKnife.bind(this);

    // The subcomponent must be built and injected here because presenter and objectMapper, both
    // used below, come from it.
    TriggerScheduleSubcomponent.Builder builder =
        AwairApplication.getApplicationComponent().getTriggerScheduleBuilder();
    builder.setActivity(this);
    builder.setLifecycle(lifecycle());
    builder.setView(this);
    TriggerScheduleSubcomponent
        subcomponent = builder.build();
    subcomponent.inject(this);

    // A missing device id extra gives 0; the device type decides where the model comes from.
    deviceId = getIntent().getIntExtra("KEY_DEVICE_ID", 0);
    deviceType = (DeviceModel) getIntent().getSerializableExtra("KEY_DEVICE_TYPE");

    // On this path model stays null until showSchedule is called with the fetched schedule.
    if(DeviceModel.AWAIR_GLOW_C == deviceType){
      presenter.load();
    } else {
      model = readModelFromIntent(getIntent());
      showSchedule(model);
    }


    closeButton.setOnClickListener(v -> finish());

    onTextView.setOnClickListener(v -> {
      // The picker opens at the saved on time, using the current time of day for any part that is
      // not set; for example, on hour 7 with no minute at 14:35 opens at 7:35.
      Calendar mcurrentTime = Calendar.getInstance();

      int hour;
      int minute;
      if (model.getOnHour() == null) {
        hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
      } else{
        hour = model.getOnHour();
      }

      if (model.getOnMinute() == null) {
        minute = mcurrentTime.get(Calendar.MINUTE);
      } else {
        minute = model.getOnMinute();
      }


      AwairTimePickerDialog mTimePicker = new AwairTimePickerDialog(this, R.style.AwairHoloTimePicker,
          (timePicker, selectedHour, selectedMinute) -> {
            // Sets both the live and the cached values, so switching off and back on restores this
            // time.
            model.setOnHour(selectedHour);
            model.setOnMinute(selectedMinute);
            model.setCacheOnHour(selectedHour);
            model.setCacheOnMinute(selectedMinute);
            onTextView.setText(TimestampUtil.formatTime12(selectedHour, selectedMinute));
            onTextView.setTextColor(getResources().getColor(R.color.awair_gray_7));
            onTextView.setPaintFlags(onTextView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

            saveChanges();
          }, hour, minute, DateFormat.is24HourFormat(this));

      mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel),
          (dialog, which) -> {
          });

      // The dialog itself is passed as the save-button listener; the empty cancel listener makes
      // no change to the model.
      mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.trigger_schedule_save),
          mTimePicker);

      mTimePicker.show();
      mTimePicker.styleButtons();
    });

    // Works like the on-time handler, using the off fields and their cache.
    offTextView.setOnClickListener(v -> {
      Calendar mcurrentTime = Calendar.getInstance();

      int hour;
      int minute;

      if (model.getOffHour() == null) {
        hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
      } else{
        hour = model.getOffHour();
      }

      if (model.getOffMinute() == null) {
        minute = mcurrentTime.get(Calendar.MINUTE);
      } else {
        minute = model.getOffMinute();
      }

      AwairTimePickerDialog mTimePicker = new AwairTimePickerDialog(this, R.style.AwairHoloTimePicker,
          (timePicker, selectedHour, selectedMinute) -> {
            model.setOffHour(selectedHour);
            model.setOffMinute(selectedMinute);
            model.setCacheOffHour(selectedHour);
            model.setCacheOffMinute(selectedMinute);
            offTextView.setText(TimestampUtil.formatTime12(selectedHour, selectedMinute));
            offTextView.setTextColor(getResources().getColor(R.color.awair_gray_7));
            offTextView.setPaintFlags(offTextView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

            saveChanges();
          }, hour, minute, DateFormat.is24HourFormat(this));

      mTimePicker.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel),
          (dialog, which) -> {
          });

      mTimePicker.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.trigger_schedule_save),
          mTimePicker);

      mTimePicker.show();
      mTimePicker.styleButtons();
    });

    // Turning this switch off while the other one is off is refused: an error is shown and the
    // switch is checked again, which fires this listener a second time with isOn true and runs the
    // enable branch.
    onSwitch.setOnCheckedChangeListener((switchButton, isOn) -> {
      if (!(isOn || offSwitch.isChecked())) {
        showNoOnOffError();
        switchButton.setChecked(true);
        return;
      } else if(isOn) {
        onTextView.setClickable(true);
        onTextView.setTextColor(getResources().getColor(R.color.awair_gray_7));
        onDownView.setVisibility(View.VISIBLE);
        // Restores the time stored when the switch was last turned off, or the cached time loaded
        // with the model.
        model.setOnHour(model.getCacheOnHour());
        model.setOnMinute(model.getCacheOnMinute());
      } else {
        onTextView.setClickable(false);
        onTextView.setTextColor(getResources().getColor(R.color.awair_gray_6));
        onDownView.setVisibility(View.INVISIBLE);
        // Keeps the current time in the cache before clearing it, so the switch can bring it back;
        // the null live fields mean no on time is sent.
        model.setCacheOnHour(model.getOnHour());
        model.setCacheOnMinute(model.getOnMinute());
        model.setOnHour(null);
        model.setOnMinute(null);
      }

      saveChanges();
    });

    // Same rules as the on switch, applied to the off time.
    offSwitch.setOnCheckedChangeListener((switchButton, isOn) -> {
      if (!(onSwitch.isChecked() || isOn)) {
        showNoOnOffError();
        switchButton.setChecked(true);
        return;
      } else if(isOn) {
        offTextView.setClickable(true);
        offTextView.setTextColor(getResources().getColor(R.color.awair_gray_7));
        offDownView.setVisibility(View.VISIBLE);
        model.setOffHour(model.getCacheOffHour());
        model.setOffMinute(model.getCacheOffMinute());
      } else {
        offTextView.setClickable(false);
        offTextView.setTextColor(getResources().getColor(R.color.awair_gray_6));
        offDownView.setVisibility(View.INVISIBLE);
        // Cache first, then clear, so the off time can be restored later.
        model.setCacheOffHour(model.getOffHour());
        model.setCacheOffMinute(model.getOffMinute());
        model.setOffHour(null);
        model.setOffMinute(null);
      }
      saveChanges();
    });


    // Posted so each resize runs after layout, when the width is known, which makes every day
    // button square.
    dayOfWeekSundayButton.post(() -> dayOfWeekSundayButton.setHeight(dayOfWeekSundayButton.getWidth()));
    dayOfWeekMondayButton.post(() -> dayOfWeekMondayButton.setHeight(dayOfWeekMondayButton.getWidth()));
    dayOfWeekTuedayButton.post(() -> dayOfWeekTuedayButton.setHeight(dayOfWeekTuedayButton.getWidth()));
    dayOfWeekWeddayButton.post(() -> dayOfWeekWeddayButton.setHeight(dayOfWeekWeddayButton.getWidth()));
    dayOfWeekThursdayButton.post(() -> dayOfWeekThursdayButton.setHeight(dayOfWeekThursdayButton.getWidth()));
    dayOfWeekFridayButton.post(() -> dayOfWeekFridayButton.setHeight(dayOfWeekFridayButton.getWidth()));
    dayOfWeekSaturdayButton.post(() -> dayOfWeekSaturdayButton.setHeight(dayOfWeekSaturdayButton.getWidth()));

    // Attached last, after the initial model has been shown.
    setupDayButtons();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Builds the Glow request. A time is included only when its hour and minute are set and its
   * switch is on; otherwise the model's live fields for that time are cleared, so the model passed
   * along with the request matches what was sent.
   */
  private PutTriggerScheduleRequest buildRequest(TriggerScheduleModel model) {
    ATriggerSchedule schedule = new ATriggerSchedule();
    ATriggerSchedulePayload payload = new ATriggerSchedulePayload();

    if (model.getOnHour() != null && model.getOnMinute() != null && onSwitch.isChecked()) {
      ATime on = new ATime();
      on.setHour(model.getOnHour());
      on.setMinute(model.getOnMinute());
      payload.setTimeOn(on);
    } else {
      model.setOnHour(null);
      model.setOnMinute(null);
    }

    if (model.getOffHour() != null && model.getOffMinute() != null && offSwitch.isChecked()) {
      ATime off = new ATime();
      off.setHour(model.getOffHour());
      off.setMinute(model.getOffMinute());
      payload.setTimeOff(off);
    } else {
      model.setOffHour(null);
      model.setOffMinute(null);
    }

    payload.setDayOfWeek(model.getDayOfWeek());
    // Sends the phone's default time zone ID along with the local hour and minute values.
    payload.setTimezone(TimeZone.getDefault().getID());
    schedule.setType(ActivationMode.SCHEDULE.getValue());
    schedule.setPayload(payload);

    PutTriggerScheduleRequest request = new PutTriggerScheduleRequest();
    request.setName(model.getFunctionalityType().getLabel());
    request.setTrigger(schedule);

    return request;
  }

  /**
   * Decodes the JSON model from the named extra; returns null after printing the trace if Jackson
   * throws an IOException.
   */
  private TriggerScheduleModel readModelFromIntent(Intent intent) {
    TriggerScheduleModel model = null;

    try {
      String json = intent.getStringExtra(
          "co.cysavan.awair.feature.device.trigger.schedule." +
          "TriggerScheduleActivity.trigger_schedule_model"
      );

      model = objectMapper.readValue(json, TriggerScheduleModel.class);
    } catch (IOException e) {
      e.printStackTrace();
    }

    return model;
  }

  @Override public void showLoading() {
    showLoadingPanel();
  }

  /**
   * Stores the model before the views read it; updateTimeViews also ends firstLoad, so edits made
   * after this are saved.
   */
  @Override public void showSchedule(TriggerScheduleModel model) {
    this.model = model;
    updateTimeViews();
    selectDays();
  }

  @Override public void hideLoading() {
    hideSpinner2();
  }
}
