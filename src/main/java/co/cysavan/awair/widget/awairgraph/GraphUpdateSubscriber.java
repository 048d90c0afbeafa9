/*
 * Shows the GraphView's pin each time the stream emits, after the base subscriber's handling.
 */
package co.cysavan.awair.widget.awairgraph;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class GraphUpdateSubscriber
    extends LoggingSubscriber<Long> {

  final GraphView graph;

  GraphUpdateSubscriber(GraphView graph) {
    this.graph = graph;
  }

  @Override
  public void onNext(Long v) {
    super.onNext(v);
    graph.showPin();
  }
}
