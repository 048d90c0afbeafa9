/*
 * ButterKnife view binding that looks up the five child views of SleepReportPieChart by id and
 * assigns them to its package-private fields, then nulls them on unbind. findRequiredView throws
 * if an id is missing from the inflated layout, so the layout and these ids must stay in step.
 */
package co.cysavan.awair.feature.device.sleepreport.models;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

import com.github.mikephil.charting.charts.PieChart;

public class SleepReportPieChart_ViewBinding implements Unbinder {
    private SleepReportPieChart target;

    public SleepReportPieChart_ViewBinding(SleepReportPieChart target) {
        // A custom view is its own view root, so it is passed as both target and source.
        this(target, target);
    }

    public SleepReportPieChart_ViewBinding(SleepReportPieChart target, View source) {
        this.target = target;

        target.pieChart = Utils.findRequiredViewAsType(source, R.id.sleep_report_pie_chart, "field 'pieChart'", PieChart.class);
        // This lookup has no type cast because the scoreContainer field is a plain View.
        target.scoreContainer = Utils.findRequiredView(source, R.id.sleep_report_pie_chart_score_container, "field 'scoreContainer'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.sleep_report_pie_chart_title, "field 'titleView'", TextView.class);
        target.scoreView = Utils.findRequiredViewAsType(source, R.id.sleep_report_pie_chart_state, "field 'scoreView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.sleep_report_pie_chart_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SleepReportPieChart target = this.target;
        // A second call to unbind throws at once instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pieChart = null;
        target.scoreContainer = null;
        target.titleView = null;
        target.scoreView = null;
        target.progressBar = null;
    }
}
