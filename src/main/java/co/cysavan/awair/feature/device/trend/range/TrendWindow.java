/*
 * Describes a trend range as a granularity period with start and end integers; the presenter reads
 * the period for layout and grouping and passes the whole window to the trend data manager.
 */
package co.cysavan.awair.feature.device.trend.range;

import co.cysavan.awair.feature.device.metric.Granularity;

public class TrendWindow {
    private Granularity period;
    private int start;
    private int end;

    public TrendWindow(Granularity period, int start, int end) {
        this.period = period;
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public Granularity getPeriod() {
        return period;
    }

    public int getEnd() {
        return end;
    }
}
