/*
 * Waits for the graph's first layout pass, then sizes the graph and starts the first data load
 * with settings restored and no animation.
 */
package co.cysavan.awair.feature.device.trend;

import android.view.ViewTreeObserver;

class GraphLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  final TrendFragment fragment;

  GraphLayoutListener(TrendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGlobalLayout() {
    fragment.timeStart = fragment.awairGraphView.getMeasuredWidth();
    fragment.timeEnd = fragment.awairGraphView.getMeasuredHeight();
    // Removed at once so later layout passes neither resize the graph nor load the data again.
    fragment.awairGraphView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    fragment.awairGraphView.setGraphSize(fragment.timeStart, fragment.timeEnd);
    fragment.presenter.loadData(fragment.selectedMetric, fragment.currentRange(), true, false, fragment.buildGraphConfig(false));
  }
}
