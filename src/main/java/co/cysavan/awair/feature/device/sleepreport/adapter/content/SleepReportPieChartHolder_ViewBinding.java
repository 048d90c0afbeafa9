/*
 * ButterKnife binding that finds the bed-time text view and the custom SleepReportPieChart of a
 * SleepReportPieChartHolder, then nulls them on unbind.
 */
package co.cysavan.awair.feature.device.sleepreport.adapter.content;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.sleepreport.models.SleepReportPieChart;

public class SleepReportPieChartHolder_ViewBinding implements Unbinder {
  private SleepReportPieChartHolder target;

  public SleepReportPieChartHolder_ViewBinding(SleepReportPieChartHolder target, View source) {
    this.target = target;

    target.sleepTimeView = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_bed_time, "field 'sleepTimeView'", TextView.class);
    // The view with this id must be a SleepReportPieChart, or findRequiredViewAsType throws.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_pie_chart, "field 'pieChart'", SleepReportPieChart.class);
  }

  @Override
  public void unbind() {
    SleepReportPieChartHolder target = this.target;
    // Unbind may run only once. Later calls throw, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sleepTimeView = null;
    target.pieChart = null;
  }
}
