/*
 * Relays graph touches back to TrendFragment. It first records the current pin on the fragment,
 * then restores the mean display, ignores the touch, or shows the touched point.
 */
package co.cysavan.awair.feature.device.trend;

import co.cysavan.awair.widget.ScoreData;
import co.cysavan.awair.widget.awairgraph.GraphView;
import co.cysavan.awair.widget.awairgraph.PinModel;

class GraphEventListener implements GraphView.GraphTouchEventListener {

  final TrendFragment fragment;

  GraphEventListener(TrendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTouch(float x, float y, ScoreData scoreItem, int segmentIndex, boolean isPinned) {
    // The pin is kept only when the touch reports one and the graph view is still bound; otherwise
    // the stored pin is cleared.
    if (isPinned) {
      if (fragment.awairGraphView != null) {
        fragment.pinModel = fragment.awairGraphView.getPinModel();
      } else {
        fragment.pinModel = null;
      }
    } else {
      fragment.pinModel = null;
    }

    // A touch at (0, 0) acts as a reset and shows the mean. A segmentIndex of -1 means no segment
    // was hit, so nothing is shown.
    if (x == 0 && y == 0) {
      fragment.updateMeanDisplay();
      return;
    }
    if (segmentIndex == -1) {
      return;
    }

    fragment.showPoint(scoreItem, segmentIndex);
  }

  @Override
  public void onPinned(PinModel pinModel) {
    fragment.pinModel = pinModel;
  }
}
