package co.cysavan.awair.widget.awairgraph;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import co.cysavan.awair.feature.device.metric.Granularity;

/**
 * Horizontal row of equal-width GraphMarkerView columns forming a graph's time axis. The hour
 * span, step and label spacing are chosen from the system orientation and the granularity. These
 * settings give the column count and which columns get strong lines; only the daily granularity
 * writes hour text.
 */
public class TimeAxisView extends LinearLayout {

    private int columnCount;
    private int labelEvery;
    private int labelInterval;
    private int hourStep;
    private int hourCount;
    private int startOffset = 0;

    private int viewHeight;
    private int viewWidth;
    private int horizontalPadding;
    private Granularity period;

    public TimeAxisView(Context context, int viewWidth, int viewHeight, int
            horizontalPadding, Granularity granularity) {
        // Delegates to the two-argument constructor first, which sets the horizontal orientation
        // and default counts that are then overwritten below.
        this(context, (AttributeSet)null);
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.horizontalPadding = horizontalPadding;
        this.period = granularity;
        // Orientation comes from the system resources rather than this view's context. Portrait
        // always uses 24 hours in 2-hour steps with a label every 6 hours, whatever the
        // granularity.
        if (Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.hourCount = 24;
            this.hourStep = 2;
            this.labelInterval = 6;
        } else if (this.period == Granularity.DAILY) {
            this.hourCount = 24;
            this.hourStep = 1;
            this.labelInterval = 3;
        } else {
            this.hourCount = 28;
            this.hourStep = 1;
            this.labelInterval = 4;
        }

        // Portrait gives 24/2+1 = 13 columns with every 3rd one strong. Landscape daily gives 25
        // columns, every 3rd strong; landscape otherwise gives 29 columns, every 4th strong.
        this.columnCount = (this.hourCount - this.startOffset) / this.hourStep + 1;
        this.labelEvery = this.labelInterval / this.hourStep;
        this.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        // Integer division drops the remainder: a 1000px width with 20px padding and 13 columns
        // gives 73px columns, leaving 11px unused.
        int columnWidth = (viewWidth - 2 * horizontalPadding) / this.columnCount;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(columnWidth, viewHeight);
        int i;
        if (this.period == Granularity.DAILY) {
            for (i = 0; i < this.columnCount; ++i) {
                if (i % this.labelEvery == 0) {
                    // The label is the hour at that column; in portrait the strong columns read 0,
                    // 6, 12, 18 and 24.
                    this.addView(new GraphMarkerView(this.getContext(), String.valueOf(i * this.hourStep), this.period, GraphMarkerView.LineStrength.STRONG), lp);
                }else {
                    this.addView(new GraphMarkerView(this.getContext(), null, this.period, GraphMarkerView.LineStrength.WEAK), lp);
                }
            }
        }else{
            for (i = 0; i < this.columnCount; ++i) {
                if (i % this.labelEvery == 0) {
                    this.addView(new GraphMarkerView(this.getContext(), null, this.period, GraphMarkerView.LineStrength.STRONG), lp);
                }else {
                    this.addView(new GraphMarkerView(this.getContext(), null, this.period, GraphMarkerView.LineStrength.WEAK), lp);
                }
            }
        }
    }

    public TimeAxisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults match the portrait setup, used when the view is built from XML attributes.
        hourCount = 24;
        hourStep  = 2;
        labelInterval=6;
        this.setOrientation(HORIZONTAL);
    }

}
