/*
 * Turns the end of the GraphView's pin animation into pin state. A cancel marks the gesture as a
 * long press. On end, the pin views are removed, and only an uncancelled run pins the graph and
 * notifies the listener. longPressed is reset after every end.
 */
package co.cysavan.awair.widget.awairgraph;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * This {@link AnimatorListenerAdapter} implementation is used
 * by the {@link GraphView} to detect animation state change.
 */
class GraphAnimatorListener extends AnimatorListenerAdapter {

  final GraphView graph;

  GraphAnimatorListener(GraphView graph) {
    this.graph = graph;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    super.onAnimationCancel(animation);
    graph.longPressed = true;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    graph.removePinViews();
    if (graph.longPressed) {
      graph.pinned = false;
    } else {
      graph.pinned = true;
      if (graph.touchListener != null) {
        graph.touchListener.onPinned(graph.getPinModel());
      }
    }
    graph.longPressed = false;
  }
}
