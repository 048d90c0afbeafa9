/*
 * Shows one air metric as a label, a numeric value, a unit, an optional high/low arrow animation
 * and a DotIndicator level. Callers pick the metric with setAirType or updateTypeAndUnit, then
 * push readings through setValue, which animates the indicator from the level held in lastValue.
 * resetValue and showDisconnected both put the value text back to a dash. The child views are
 * filled in by the ButterKnife binding after the constructor inflates the layout, so every method
 * depends on that binding having run.
 */
package co.cysavan.awair.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.custom.DotIndicator;

import com.airbnb.lottie.LottieAnimationView;

public class SensorScoreView extends RelativeLayout {

    TextView typeView;
    TextView valueView;
    LottieAnimationView highLowArrow;
    TextView unitView;
    DotIndicator indicator;

    private AirMetric airType;
    /**
     * The last level passed to setValue. It is the start point of the next indicator animation and
     * the level shown by showDisconnected. resetValue sets it back to 0.
     */
    private int lastValue;

    public SensorScoreView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.layout_sensor_score, this);
        // Binding must follow the inflate, because the bound ids exist only once the layout has
        // been added to this view.
        ButterKnife.bind(this);
    }

    /**
     * Sets the label and unit for the metric. For DUST, the label also depends on the device
     * model, so the same metric can read differently per device.
     */
    public void updateTypeAndUnit(AirMetric type, DeviceModel device) {
        airType = type;
        String text = "";
        String unit = "";
        switch (airType) {
            case TEMP_F:
                text = getResources().getString(R.string.timeline_temp);
                unit = "°F";
                break;
            case TEMP_C:
                text = getResources().getString(R.string.timeline_temp);
                unit = "°C";
                break;
            case HUMID:
                text = getResources().getString(R.string.timeline_humidity);
                unit = "%";
                break;
            case CO2:
                text = getResources().getString(R.string.timeline_co2);
                unit = "ppm";
                break;
            case VOC:
                text = getResources().getString(R.string.timeline_chemicals);
                unit = "ppb";
                break;
            case DUST:
                // Only these three models get the PM2.5 label. Any other model, including null,
                // gets the dust label.
                if (DeviceModel.AWAIR_OMNI == device || DeviceModel.AWAIR_MINT == device || DeviceModel.AWAIR_R2 == device) {
                    text = getResources().getString(R.string.pm25);
                } else {
                    text = getResources().getString(R.string.timeline_dust);
                }
                unit = "\u00B5g/m\u00B3";
                break;
        }

        // Both strings pass through Html.fromHtml, so any markup in the label resources is
        // rendered rather than shown as raw text.
        typeView.setText(Html.fromHtml(text));
        unitView.setText(Html.fromHtml(unit));

    }

    public void showDisconnected() {
        indicator.setDisconnected(lastValue);
        valueView.setText("-");
    }

    /**
     * Works like updateTypeAndUnit but takes no device, so DUST always gets the dust label.
     */
    public void setAirType(AirMetric type) {
        airType = type;
        String text = "";
        String unit = "";
        switch (airType) {
            case TEMP_F:
                text = getResources().getString(R.string.timeline_temp);
                unit = "°F";
                break;
            case TEMP_C:
                text = getResources().getString(R.string.timeline_temp);
                unit = "°C";
                break;
            case HUMID:
                text = getResources().getString(R.string.timeline_humidity);
                unit = "%";
                break;
            case CO2:
                text = getResources().getString(R.string.timeline_co2);
                unit = "ppm";
                break;
            case VOC:
                text = getResources().getString(R.string.timeline_chemicals);
                unit = "ppb";
                break;
            case DUST:
                text = getResources().getString(R.string.timeline_dust);
                unit = "\u00B5g/m\u00B3";
                break;
        }

        typeView.setText(Html.fromHtml(text));
        unitView.setText(Html.fromHtml(unit));
    }

    @Override
    public void setDrawingCacheEnabled(boolean cacheEnabled) {
        super.setDrawingCacheEnabled(cacheEnabled);
        // Forwards the flag to the indicator's dots so they share this view's drawing-cache
        // setting.
        indicator.setDotDrawingCacheEnabled(cacheEnabled);
    }

    /**
     * A null status leaves the arrow exactly as it was. Any status other than "high" or "low"
     * shows the arrow and replays whichever animation was set last.
     */
    public void setHighLowArrow(String scoreStatus) {
        if (scoreStatus != null) {
            highLowArrow.setVisibility(VISIBLE);
            if (scoreStatus.equals("high")) {
                highLowArrow.setAnimation("high_arrow.json");
            } else if (scoreStatus.equals("low")) {
                highLowArrow.setAnimation("low_arrow.json");
            }
            highLowArrow.playAnimation();
        }
    }

    /**
     * value drives the indicator level, while fixedValue is the number shown as text. The text
     * update is posted to the main looper, but the indicator animation starts right away on the
     * calling thread. For example, calling setValue(3, 415) after setValue(1, 380) animates the
     * indicator from level 1 to level 3 and shows "415".
     */
    public void setValue(final int value, final int fixedValue) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> valueView.setText(String.valueOf(fixedValue)));
        indicator.animateLevel(lastValue, value);
        lastValue = value;
    }

    /**
     * Resets the indicator colors and sets lastValue to 0, so the next setValue animates up from
     * level 0.
     */
    public void resetValue() {
        indicator.resetColors();
        lastValue = 0;
        valueView.setText("-");
    }
}
