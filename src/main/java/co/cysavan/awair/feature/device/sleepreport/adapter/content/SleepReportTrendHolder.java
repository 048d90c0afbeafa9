/*
 * Wraps a trend row's view with no extra fields; the adapter attaches the click listener to
 * itemView directly.
 */
package co.cysavan.awair.feature.device.sleepreport.adapter.content;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SleepReportTrendHolder extends RecyclerView.ViewHolder {
  public SleepReportTrendHolder(View itemView) {
    super(itemView);
  }
}
