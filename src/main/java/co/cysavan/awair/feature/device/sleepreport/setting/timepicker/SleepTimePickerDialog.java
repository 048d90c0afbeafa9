/*
 * A time-picker dialog in which the user picks only the hour. After the window attaches, it
 * reaches the platform picker's inner views through internal resource ids. It narrows the minute
 * spinner to four entries labelled 00, 15, 30 and 45, then hides that spinner and the divider. The
 * dialog handles its own buttons, and onClick and updateTime convert between spinner index and
 * minutes when that change took effect.
 */
package co.cysavan.awair.feature.device.sleepreport.setting.timepicker;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import co.cysavan.awair.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SleepTimePickerDialog extends TimePickerDialog {
    /**
     * Set in onAttachedToWindow; it stays null before attach and if both the id lookup and the
     * tree search fail.
     */
    private TimePicker timePicker;
    private TimePickerMode mode;
    /**
     * Kept here because the base constructor is given null, so only this class reports the chosen
     * time.
     */
    private final OnTimeSetListener listener;
    /**
     * True once the minute spinner has been cut to four indexes; after that, minutes are read as
     * index times 15 and written as minutes divided by 15.
     */
    private boolean minutesScaled;

    public SleepTimePickerDialog(Context context, int theme, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView,
                           TimePickerMode mode) {
        // Passing null keeps the base class from firing its own callback; the positive button set
        // below sends clicks to this class's onClick.
        super(context, theme, null, hourOfDay, minute, is24HourView);

        this.mode = mode;
        this.listener = callBack;

        String positive = context.getResources().getString(R.string.trigger_schedule_save);
        setButton(DialogInterface.BUTTON_POSITIVE, positive, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Platform picker views are only reachable through the internal resource ids.
            Class<?> internalResources = Class.forName("com.android.internal.R$id");

            timePicker = (TimePicker) findViewById(internalResources.getField("timePicker").getInt(null));
            Field mMinuteField = internalResources.getField("minute");
            NumberPicker mMinuteSpinner;
            mMinuteSpinner = (NumberPicker) timePicker.findViewById(mMinuteField.getInt(null));
            mMinuteSpinner.setMinValue(0);
            mMinuteSpinner.setMaxValue(3);
            // Set only after the range change succeeds, so an earlier failure leaves minutes
            // unscaled; a failure later, at the divider lookup, still leaves it true.
            minutesScaled = true;
            List<String> displayedValues = new ArrayList<>();
            // Steps 0, 15, 30 and 45 give exactly four labels, one for each spinner index from 0
            // to 3.
            for (int i = 0; i < 60; i += 15) {
                displayedValues.add(String.format(Locale.getDefault(), "%02d", i));
            }
            mMinuteSpinner.setDisplayedValues(displayedValues.toArray(new String[displayedValues.size()]));
            // With the spinner and the divider hidden, only the hour columns remain visible.
            mMinuteSpinner.setVisibility(View.GONE);

            // Get divider id, and views.
            Field dividerField = internalResources.getField("divider");
            TextView mDorColonView = (TextView) timePicker.findViewById(dividerField.getInt(null));

            mDorColonView.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Fallback for when the internal id lookup threw before the picker was found: it
            // searches the dialog's view tree instead.
            if (timePicker == null && getWindow() != null) {
                timePicker = findTimePicker(getWindow().getDecorView());
            }
        }
    }

    /**
     * Depth-first search that returns the first TimePicker in child order, or null if the tree has
     * none.
     */
    private static TimePicker findTimePicker(View view) {
        if (view instanceof TimePicker) return (TimePicker) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TimePicker found = findTimePicker(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which)
        {
            // For example, a spinner index of 2 is reported as 30 minutes; no callback is made
            // when the listener or the picker is missing.
            case BUTTON_POSITIVE:
                // The minute spinner holds quarter-hour steps when the customization was applied.
                if (listener != null && timePicker != null)
                    listener.onTimeSet(timePicker, timePicker.getCurrentHour(),
                            minutesScaled ? timePicker.getCurrentMinute() * 15 : timePicker.getCurrentMinute());
                break;
            // Negative cancels the dialog; any other button id falls through with no action.
            case BUTTON_NEGATIVE:
                cancel();
                break;
        }
    }

    @Override
    public void updateTime(int hourOfDay, int minuteOfHour) {
        timePicker.setCurrentHour(hourOfDay);
        // With quarter-hour minutes, integer division keeps only whole quarters: 50 minutes becomes
        // index 3, which is reported back as 45.
        timePicker.setCurrentMinute(minutesScaled ? minuteOfHour / 15 : minuteOfHour);
    }

}
