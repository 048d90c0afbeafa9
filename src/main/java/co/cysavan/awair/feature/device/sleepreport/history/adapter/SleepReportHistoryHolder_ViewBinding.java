/*
 * Connects the six fields of SleepReportHistoryHolder to views in the day row layout by resource
 * id when constructed, and detaches them again in unbind. Each lookup is required, so a layout
 * missing any of these ids fails at bind time with a message naming the field. The typed lookups
 * also check that each view has the expected class.
 */
package co.cysavan.awair.feature.device.sleepreport.history.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

import com.github.pavlospt.CircleView;

public class SleepReportHistoryHolder_ViewBinding implements Unbinder {
  private SleepReportHistoryHolder target;

  public SleepReportHistoryHolder_ViewBinding(SleepReportHistoryHolder target, View source) {
    this.target = target;

    target.dayOfWeekView = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_history_day_of_week, "field 'dayOfWeekView'", TextView.class);
    target.dayOfMonthView = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_history_day_of_month, "field 'dayOfMonthView'", TextView.class);
    // nodataView and scoreContainer are only shown or hidden, so they are looked up as plain
    // views.
    target.nodataView = Utils.findRequiredView(source, R.id.item_sleep_report_history_no_data, "field 'nodataView'");
    target.scoreContainer = Utils.findRequiredView(source, R.id.item_sleep_report_history_score_container, "field 'scoreContainer'");
    target.scoreColorCircleView = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_history_score_color_circle, "field 'scoreColorCircleView'", CircleView.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_history_score, "field 'scoreView'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind works once: the target reference is cleared before its fields, so a repeated call
    // throws.
    SleepReportHistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayOfWeekView = null;
    target.dayOfMonthView = null;
    target.nodataView = null;
    target.scoreContainer = null;
    target.scoreColorCircleView = null;
    target.scoreView = null;
  }
}
