/*
 * Stand-in for the SimonVT NumberPicker fork (net.simonvt:numberpicker, not served by any registry
 * here; setTypeFace is the fork's): a vertical LinearLayout with an up button, a TextView showing
 * the value and a down button. The value stays between min and max; setValue does not notify,
 * taps on the buttons report the change to the OnValueChangeListener.
 */
package net.simonvt.numberpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The value is clamped between min and max. Taps on the buttons step by one and report the change,
 * while setValue stays silent.
 */
public class NumberPicker extends LinearLayout {

    private final TextView valueView;
    private final Button upButton;
    private final Button downButton;
    private OnValueChangeListener listener;
    private int minValue;
    private int maxValue;
    private int value;

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        upButton = new Button(context);
        upButton.setText("+");
        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        downButton = new Button(context);
        downButton.setText("-");
        addView(upButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(valueView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(downButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        upButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBy(1);
            }
        });
        downButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeBy(-1);
            }
        });
        showValue();
    }

    /**
     * The library rejects a negative minimum with an IllegalArgumentException. This stub takes any
     * value, raises a smaller maximum to match, and then clamps the current value.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        setValue(value);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (minValue > maxValue) {
            minValue = maxValue;
        }
        setValue(value);
    }

    public void setValue(int value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
        showValue();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public void setTypeFace(Typeface typeface) {
        valueView.setTypeface(typeface);
    }

    /**
     * The value stops at min or max, so a tap at either end changes nothing and the listener is
     * not called. The library can instead wrap from max back round to min.
     */
    private void changeBy(int delta) {
        int oldValue = value;
        setValue(value + delta);
        if (value != oldValue && listener != null) {
            listener.onValueChange(this, oldValue, value);
        }
    }

    private void showValue() {
        valueView.setText(String.valueOf(value));
    }
}
