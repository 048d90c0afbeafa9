/*
 * Custom FrameLayout that inflates a donut pie chart, a score and title container and a progress
 * bar, then switches between a loading state and a drawn report. The constructor inflates and
 * binds the child views, then fixes the chart's static styling. showLoading hides the score
 * container and shows the spinner. showReport feeds a SleepReportChartData into the chart, fills
 * the text views and hides the spinner again. Both show methods depend on the binding done in the
 * constructor having filled every view field.
 */
package co.cysavan.awair.feature.device.sleepreport.models;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.formatter.PercentFormatter;

import co.cysavan.awair.R;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class SleepReportPieChart extends FrameLayout {

    /**
     * Filled by ButterKnife.bind through the generated view binding. The fields are
     * package-private so that the binding class can assign them.
     */
    PieChart pieChart;

    View scoreContainer;

    TextView titleView;

    TextView scoreView;

    ProgressBar progressBar;

    public SleepReportPieChart(Context context) {
        this(context, null);
    }

    public SleepReportPieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepReportPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUpChart(context, attrs, defStyle);
    }

    private void setUpChart(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the inflated views are added directly under this
        // FrameLayout, so bind(this) on the next line can find them by id.
        layoutInflater.inflate(R.layout.sleep_report_graph_view, this, true);
        ButterKnife.bind(this);
        // Percent mode scales slice values to their share of the total, so a data set need not add
        // up to 100.
        pieChart.setUsePercentValues(true);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(getResources().getColor(R.color.awair_gray_0));
        // The hole radius is a percentage of the chart radius, so only a thin ring is left around
        // the centred score.
        pieChart.setHoleRadius(77.19298f);
        // -90 degrees starts the first slice at the top. showReport may override this for each
        // report.
        pieChart.setRotationAngle(-90f);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setDrawEntryLabels(false);
        Description description = new Description();
        description.setEnabled(false);
        pieChart.setDescription(description);
        pieChart.setNoDataText(null);
        pieChart.setDrawMarkers(false);
        pieChart.getLegend().setEnabled(false);
    }

    public void showReport(SleepReportChartData data) {
        PieDataSet dataSet = data.getChartData();
        // These settings change the caller's PieDataSet object in place.
        dataSet.setSliceSpace(0f);
        dataSet.setDrawValues(false);
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        // A null angle gives -90, while a stored 0f gives 0.
        pieChart.setRotationAngle(data.getRotationAngle() != null ? data.getRotationAngle() : -90f);
        pieChart.setData(pieData);
        // invalidate triggers a redraw with the new data before the animation starts.
        pieChart.invalidate();

        // Makes the container visible again after showLoading hid it.
        scoreContainer.setVisibility(VISIBLE);
        // A no-data report hides the score and shows the no-data title. Any other report shows the
        // score text under the normal title.
        if (data.isNoData()) {
            scoreView.setVisibility(GONE);
            titleView.setText(R.string.sleep_report_no_data);
        } else {
            scoreView.setVisibility(VISIBLE);
            scoreView.setText(data.getScore());
            titleView.setText(R.string.sleep_report_your_air_was);
        }
        progressBar.setVisibility(GONE);
        // One Animation instance is started on both text views, so they run the same alpha
        // animation together.
        Animation animation = AnimationUtils.loadAnimation(titleView.getContext(), R.anim.alpha);
        titleView.startAnimation(animation);
        scoreView.startAnimation(animation);
        // Animates both axes over 600 ms each.
        pieChart.animateXY(600, 600);
    }

    public void showLoading() {
        scoreContainer.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

}
