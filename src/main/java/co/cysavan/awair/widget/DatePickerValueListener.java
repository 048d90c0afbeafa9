/*
 * Copies a NumberPicker's new value into the DatePickerView's selectedYear, then passes that year
 * to the view's date listener if one is set.
 */
package co.cysavan.awair.widget;

import net.simonvt.numberpicker.NumberPicker;

class DatePickerValueListener implements NumberPicker.OnValueChangeListener {
    final DatePickerView view;

    DatePickerValueListener(DatePickerView view) {
        this.view = view;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        view.selectedYear = newValue;
        if (view.dateListener != null) {
            view.dateListener.onDateChanged(view.selectedYear);
        }
    }
}
