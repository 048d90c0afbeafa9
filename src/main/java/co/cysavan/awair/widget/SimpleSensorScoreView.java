/*
 * Shows one air metric as a label, a value and a unit, with a single DotView whose color marks the
 * reading's level. All four constructors route through initView, which inflates the layout and
 * runs the ButterKnife binding that fills the view fields. setAirType or updateTypeAndUnit set the
 * label and unit and clear the value to a dash. setValueAndColor then shows a reading and recolors
 * the dot, and resetDot fades the dot back to gray.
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

public class SimpleSensorScoreView extends RelativeLayout {
    TextView typeView;
    TextView valueView;
    TextView unitView;
    DotView singleDot;

    /**
     * Records the level index last passed to setValueAndColor.
     */
    private int colorIndex;
    private AirMetric airType;

    public SimpleSensorScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public SimpleSensorScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The four-argument View constructor exists only on API 21 and later, so calling this
     * constructor on older devices fails.
     */
    public SimpleSensorScoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public SimpleSensorScoreView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.layout_simple_sensor_score, this);
        // Binding runs after the inflate so that the ids in layout_simple_sensor_score can be
        // found among this view's children.
        ButterKnife.bind(this);

    }

    public void resetDot() {
        // Takes a color resource id and animates the change, whereas setValueAndColor sets the dot
        // color at once.
        singleDot.setDotColorWithAni(R.color.awair_gray_1);
    }

    /**
     * index picks the dot color from DotIndicator.levelColors, so it must be within that array's
     * bounds or an ArrayIndexOutOfBoundsException is thrown. The value text is set directly on the
     * calling thread.
     */
    public void setValueAndColor(int index, final int value) {
        colorIndex = index;

        valueView.setText(String.valueOf(value));

        int color = DotIndicator.levelColors[index];
        singleDot.setDotColor(color);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
        });
    }

    /**
     * Also resets the value text to a dash, so a reading shown earlier disappears until the next
     * setValueAndColor call.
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
            // Ignores the device model here, so DUST always gets the dust label.
            case DUST:
                text = getResources().getString(R.string.timeline_dust);
                unit = "\u00B5g/m\u00B3";
                break;
        }

        typeView.setText(Html.fromHtml(text));
        valueView.setText("-");
        unitView.setText(Html.fromHtml(unit));
    }

    /**
     * Same as setAirType except for DUST: the AWAIR_OMNI, AWAIR_MINT and AWAIR_R2 models get the
     * PM2.5 label, and any other model, or null, gets the dust label.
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
                if (DeviceModel.AWAIR_OMNI == device || DeviceModel.AWAIR_MINT == device || DeviceModel.AWAIR_R2 == device) {
                    text = getResources().getString(R.string.pm25);
                } else {
                    text = getResources().getString(R.string.timeline_dust);
                }
                unit = "\u00B5g/m\u00B3";
                break;
        }

        typeView.setText(Html.fromHtml(text));
        valueView.setText("-");
        unitView.setText(Html.fromHtml(unit));
    }

}
