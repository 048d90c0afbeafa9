/*
 * One-shot pre-draw hook that sets the GraphView's touch x to the selected point's low value
 * before its next frame.
 */
package co.cysavan.awair.widget.awairgraph;

import android.view.ViewTreeObserver;

class GraphPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  final GraphView graph;

  GraphPreDrawListener(GraphView graph) {
    this.graph = graph;
  }

  @Override
  public boolean onPreDraw() {
    // It unregisters itself first so it runs only once; returning true lets the frame proceed.
    graph.getViewTreeObserver().removeOnPreDrawListener(this);

    if (graph.selectedPoint != null) {
      graph.touchX = (int) graph.selectedPoint.getLowValue();
    }
    return true;
  }
}
