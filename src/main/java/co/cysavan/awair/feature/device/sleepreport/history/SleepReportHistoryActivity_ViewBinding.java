/*
 * Binds the history activity's recycler view, progress bar and toolbar by id, and clears those
 * fields on unbind. The one-argument constructor searches under the window's decor view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field in
 * the message.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

public class SleepReportHistoryActivity_ViewBinding implements Unbinder {
  private SleepReportHistoryActivity target;

  public SleepReportHistoryActivity_ViewBinding(SleepReportHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SleepReportHistoryActivity_ViewBinding(SleepReportHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sleep_report_history_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.sleep_report_history_progressbar, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.sleep_report_history_toolbar, "field 'toolbar'", AwairToolbar.class);
  }

  @Override
  public void unbind() {
    SleepReportHistoryActivity target = this.target;
    // Unbind works once: target is set to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.toolbar = null;
  }
}
