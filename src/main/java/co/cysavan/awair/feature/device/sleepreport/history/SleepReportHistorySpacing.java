package co.cysavan.awair.feature.device.sleepreport.history;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.util.DisplayHelper;

/**
 * Passed to the activity's dividerBuilder. dividerLeftMargin returns 16dp or 0 per row, and
 * dividerRightMargin always returns 0.
 */
class SleepReportHistorySpacing implements com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.MarginProvider {
  final SleepReportHistoryActivity activity;
  SleepReportHistorySpacing(SleepReportHistoryActivity activity) {
    this.activity = activity;}

  // No margin for header items, items right before a header, or the last item
  @Override
  public int dividerLeftMargin(int position, RecyclerView parent) {
    // Reads activity.adapter, so the adapter must exist before the first layout; position must be
    // below count.
    int count = activity.adapter.getItems().size();
    boolean shouldShow = false;
    if (!activity.adapter.getItems().get(position).hasDateHeader()) {
      shouldShow = true;
      int nextPosition = position + 1;
      if (nextPosition < count && activity.adapter.getItems().get(nextPosition).hasDateHeader()) {
        shouldShow = false;
      }

      if (position == count - 1) {
        shouldShow = false;
      }
    }

    if (shouldShow) {
      return DisplayHelper.dpToPx(16.0F, activity.getResources());
    }

    return 0;
  }

  @Override
  public int dividerRightMargin(int position, RecyclerView parent) {
    return 0;
  }
}
