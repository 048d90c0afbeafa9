/*
 * Holds what SleepReportPieChart.showReport needs to draw one report: the pie data set, an
 * optional score string, a no-data flag and an optional rotation angle. Title and subtitle are
 * stored and returned here, but showReport never reads them.
 */
package co.cysavan.awair.feature.device.sleepreport.models;

import com.github.mikephil.charting.data.PieDataSet;

public class SleepReportChartData {
    private boolean noData;
    private PieDataSet chartData;
    private String title;
    private String subtitle;
    private String score;
    /**
     * Null means showReport falls back to -90 degrees.
     */
    private Float rotationAngle;

    public SleepReportChartData(PieDataSet chartData) {
        this.chartData = chartData;
    }

    public SleepReportChartData(PieDataSet chartData, String score) {
        this(chartData);
        this.score = score;
    }

    /**
     * A no-data instance leaves score null, and showReport then hides the score view instead of
     * filling it.
     */
    public SleepReportChartData(PieDataSet chartData, boolean isNoData) {
        this(chartData);
        this.noData = isNoData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setRotationAngle(Float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public PieDataSet getChartData() {
        return chartData;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getScore() {
        return score;
    }

    public boolean isNoData() {
        return noData;
    }

    public Float getRotationAngle() {
        return rotationAngle;
    }
}
