/*
 * Lets the user pick a year with one NumberPicker that runs from 1900 to the current year and
 * starts at 1990. The picker is built in code and receives this view's attributes. setDate accepts
 * a plain year or a colon-separated string and moves the picker to it. Value changes go through a
 * DatePickerValueListener made for this view, and setOnDateChangedListener stores the callback
 * that listener can reach.
 */
package co.cysavan.awair.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.cysavan.awair.util.LocaleUtil;

import java.util.Calendar;
import java.util.GregorianCalendar;

import net.simonvt.numberpicker.NumberPicker;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DatePickerView extends LinearLayout {

  NumberPicker yearPicker;
  Integer selectedYear;
  OnDateChangedListener dateListener;

  public interface OnDateChangedListener {
    void onDateChanged(int year);
  }

  // A field initializer runs before the constructor body, so the listener already exists when
  // yearPicker is created and given it.
  NumberPicker.OnValueChangeListener valueChangedListener = new DatePickerValueListener(this);

  // Unboxes selectedYear, which the constructor sets to 1990, so it has a value from construction
  // on.
  public int getSelectedYear() {
    return selectedYear;
  }

  public void setDate(String monthYear) {
    // With a colon, the third field is the year, so "a:b:2021" selects 2021. Otherwise the whole
    // string is parsed, and a string that is not a number throws NumberFormatException.
    if (monthYear.contains(":")) {
      String[] split = monthYear.split(":");
      selectedYear = Integer.parseInt(split[2]);
      yearPicker.setValue(selectedYear);
    } else {
      selectedYear = Integer.parseInt(monthYear);
      yearPicker.setValue(selectedYear);
    }
  }

  public void setOnDateChangedListener(OnDateChangedListener listener) {
    this.dateListener = listener;
  }

  public void setTypeface(Typeface typeFace) {
    yearPicker.setTypeFace(typeFace);
  }

  public DatePickerView(Context context) {
    this(context, null);
  }

  public DatePickerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    setOrientation(LinearLayout.HORIZONTAL);

    // The picker takes width by weight, 3 when the locale is Korean and 5 otherwise.
    LayoutParams numberPickerLayoutParams =
            new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,
                    LocaleUtil.isKorean() ? 3.0f : 5.0f);
    numberPickerLayoutParams.setMargins(5, 0, 5, 0);

    yearPicker = new NumberPicker(context, attrs);
    yearPicker.setMinValue(1900);
    yearPicker.setOnValueChangedListener(valueChangedListener);
    GregorianCalendar gregorianCalendar = new GregorianCalendar();
    // The upper bound is the year on the device clock when the view is built.
    yearPicker.setMaxValue(gregorianCalendar.get(Calendar.YEAR));
    addView(yearPicker, numberPickerLayoutParams);

    selectedYear = 1990;

    yearPicker.setValue(selectedYear);
  }
}
