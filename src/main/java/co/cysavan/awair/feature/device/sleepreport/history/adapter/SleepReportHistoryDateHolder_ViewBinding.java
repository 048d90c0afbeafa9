/*
 * Binds the label field of SleepReportHistoryDateHolder to its view by id when constructed, and
 * fails with the field description if the layout lacks that view. unbind clears the field and the
 * target once; a second call throws IllegalStateException.
 */
package co.cysavan.awair.feature.device.sleepreport.history.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SleepReportHistoryDateHolder_ViewBinding implements Unbinder {
  private SleepReportHistoryDateHolder target;

  public SleepReportHistoryDateHolder_ViewBinding(SleepReportHistoryDateHolder target, View source) {
    this.target = target;

    target.dateLabelView = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_history_date_label, "field 'dateLabelView'", TextView.class);
  }

  @Override
  public void unbind() {
    SleepReportHistoryDateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLabelView = null;
  }
}
