/*
 * Lets the user turn a device's sleep report on or off and pick sleep and wake hours, saving each
 * change through the presenter. onCreate binds the views, injects the presenter and bundle values
 * through a Dagger subcomponent, sets 22:00 and 06:00 as defaults, then asks the presenter to load
 * stored settings, which arrive through the SleepReportSettingView setters. Each hour lives as a
 * TimeValue in its TextView's tag. saveSetting rejects equal times and spans of 12 hours or more.
 * On back, the enabled flag, device id and type are returned as the activity result.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.device.sleepreport.setting.timepicker.SleepTimePickerDialog;
import co.cysavan.awair.feature.device.sleepreport.setting.timepicker.TimePickerMode;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class SleepReportSettingActivity extends BaseActivity implements SleepReportSettingView {

    @Inject
    SleepReportSettingPresenter presenter;
    @Inject
    Integer deviceId;
    @Inject
    DeviceModel deviceType;
    @Inject
    String source;

    /**
     * Mirrors the switch for the back-press result; it is set by CheckedChangeHandler and by any
     * caller of setEnabled.
     */
    private boolean enabled;

    AwairToolbar toolbar;

    SwitchCompat subscribeSwitch;
    View timeContainer;
    TextView sleepTimeView;
    TextView wakeTimeView;

    /**
     * Kept in a field so setSubscribed can detach and reattach the same instance.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new CheckedChangeHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_report_setting);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        SleepReportSettingSubcomponent.Builder builder = AwairApplication.getApplicationComponent().getSleepReportSettingBuilder();
        builder.setActivity(this);
        builder.setLifecycle(lifecycle());
        builder.setView(this);
        // Injection fills presenter, deviceId, deviceType and source; all of them are used below,
        // so it has to come before loadSettings.
        builder.build().inject(this);

        subscribeSwitch.setOnCheckedChangeListener(checkedListener);

        toolbar.hideMenuButton();
        toolbar.setOnToolbarClickListener(new ToolbarHandler(this));

        // Defaults are set before any click listener or load, so the TimeValue tags are already
        // present when the listeners or saveSetting read them.
        setSleepTime(22);
        sleepTimeView.setOnClickListener(v -> {
            TimeValue timeValue = (TimeValue) sleepTimeView.getTag();
            // Only the picked hour is kept; setSleepTime stores minute 0, so a picked minute is
            // dropped.
            showTimePicker(timeValue.getHour(), timeValue.getMinute(), (hour, minute) -> {
                        setSleepTime(hour);
                        saveSetting();
                    }, TimePickerMode.SLEEP_TIME
            );
        });

        setWakeTime(6);
        wakeTimeView.setOnClickListener(v -> {
            TimeValue timeValue = (TimeValue) wakeTimeView.getTag();
            showTimePicker(timeValue.getHour(), timeValue.getMinute(), (hour, minute) -> {
                        setWakeTime(hour);
                        saveSetting();
                    }, TimePickerMode.WAKE_UP_TIME
            );
        });

        // Runs last, after the defaults and listeners are in place, so any values it pushes
        // through the view setters replace the defaults.
        presenter.loadSettings(deviceType, deviceId);
    }

    @Override
    public void onBackPressed() {
        // The result carries the current enabled flag, the device id and the device type under
        // these keys.
        Intent data = new Intent();
        data.putExtra("KEY_SLEEP_REPORT_ENABLED", enabled);
        data.putExtra("KEY_DEVICE_ID", deviceId);
        data.putExtra("KEY_DEVICE_TYPE", deviceType);
        setResult(Activity.RESULT_OK, data);
        super.onBackPressed();
        finish();
    }

    @Override
    public void setSubscribed(boolean subscribed) {
        // Detached so this programmatic setChecked does not fire CheckedChangeHandler, which would
        // change enabled and save the settings again.
        subscribeSwitch.setOnCheckedChangeListener(null);
        subscribeSwitch.setChecked(subscribed);
        if (subscribed) {
            timeContainer.setVisibility(View.VISIBLE);
        } else {
            timeContainer.setVisibility(View.GONE);
        }
        subscribeSwitch.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setSleepTime(int hour) {
        sleepTimeView.setTag(new TimeValue(hour, 0));
        sleepTimeView.setText(TimestampUtil.formatTime12(hour, 0));
    }

    @Override
    public void setWakeTime(int hour) {
        wakeTimeView.setTag(new TimeValue(hour, 0));
        wakeTimeView.setText(TimestampUtil.formatTime12(hour, 0));
    }

    void saveSetting() {
        TimeValue timeValue1 = (TimeValue) sleepTimeView.getTag();
        TimeValue timeValue2 = (TimeValue) wakeTimeView.getTag();
        // Guards against unset tags; after onCreate's defaults, both tags are TimeValues.
        if (timeValue1 == null || timeValue2 == null) {
            return;
        }
        // Equal times give a 0-hour span, which isSpanTooLong accepts, so they are rejected
        // separately; both cases show the same toast and skip the save.
        if (isSpanTooLong(timeValue1.getHour(), timeValue1.getMinute(), timeValue2.getHour(), timeValue2.getMinute())
                || isSameTime(timeValue1, timeValue2)) {
            Toast.makeText(this, R.string.sleep_report_setting_more_than_12_hour, Toast.LENGTH_SHORT).show();
            return;
        }
        ASleepReportSetting asleepReportSetting = new ASleepReportSetting();
        // Sends the switch state rather than the enabled field; on the CheckedChangeHandler path
        // the two agree.
        asleepReportSetting.setEnabled(subscribeSwitch.isChecked());

        asleepReportSetting.setStartHourOfDay(((TimeValue) sleepTimeView.getTag()).getHour());
        asleepReportSetting.setEndHourOfDay(((TimeValue) wakeTimeView.getTag()).getHour());
        asleepReportSetting.setTimezone(TimeZone.getDefault().getID());

        presenter.saveSettings(deviceType, deviceId, source, asleepReportSetting);
    }

    private String formatTime(int h, int m) {
        // No zero padding: (6, 0) gives "6:0", which the HH:mm parser in isSpanTooLong still
        // accepts.
        return h + ":" + m;
    }

    private void showTimePicker(int hour, int minute, TimeSetListener listener, TimePickerMode timePickerMode) {
        // Adapts the dialog's (view, hour, minute) callback into the two-argument TimeSetListener.
        new SleepTimePickerDialog(this, 3,
                (view, hourOfDay, minute1) -> listener.onTimeSet(hourOfDay, minute1),
                hour,
                minute,
                false,
                timePickerMode
        ).show();
    }

    private boolean isSpanTooLong(int startHour, int startMinute, int endHour, int endMinute) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date startTime = format.parse(formatTime(startHour, startMinute));
            Date endTime = format.parse(formatTime(endHour, endMinute));

            // A wake time earlier than the sleep time means the span crosses midnight, so the end
            // moves to the next day. For example, sleep 22 and wake 6 set the end hour to 30,
            // which is 06:00 the following day, giving 8 hours.
            if (startTime.after(endTime)) {
                endTime.setHours(endHour + 24);
            }

            long millis = Math.abs(startTime.getTime() - endTime.getTime());
            // Counts whole hours, truncated: a span of 11 h 59 min counts as 11 and passes, while
            // 18:00 to 06:00 counts as 12 and is rejected.
            int hours = (int) (millis / (1000 * 60 * 60));
            if (hours >= 12) return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    private boolean isSameTime(TimeValue sleepTime, TimeValue wakeTime) {
        int startTimeHour = sleepTime.getHour();
        int startTimeMinute = sleepTime.getMinute();
        int endTimeHour = wakeTime.getHour();
        int endTimeMinute = wakeTime.getMinute();
        return (startTimeHour == endTimeHour) && (startTimeMinute == endTimeMinute);
    }

    /**
     * Value stored in each time TextView's tag; hour and minute are fixed at construction.
     */
    private class TimeValue {

        int hour;
        int minute;

        TimeValue(int hour, int minute) {
            this.hour = hour;
            this.minute = minute;
        }

        int getHour() {
            return this.hour;
        }

        int getMinute() {
            return this.minute;
        }
    }

    private interface TimeSetListener {
        void onTimeSet(int hour, int minute);
    }
}
