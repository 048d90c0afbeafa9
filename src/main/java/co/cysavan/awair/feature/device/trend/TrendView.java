/*
 * Display operations the presenter's subscriber calls during a data request: control state and
 * loading at start, then clearing, drawing or no data, and the summary when data arrives or the
 * request fails.
 */
package co.cysavan.awair.feature.device.trend;

import co.cysavan.awair.feature.device.metric.GraphSeries;
import co.cysavan.awair.feature.device.metric.Granularity;
import co.cysavan.awair.feature.device.metric.SensorMetric;
import co.cysavan.awair.widget.awairgraph.GraphData;

public interface TrendView {

   void clearGraph();

   void showLoading();

   void setControlsEnabled(boolean enabled, boolean animated);

   void showSummary(GraphSeries seriesData);

   /**
    * timeStart receives the request window's start value from PresenterSubscriber.
    */
   void drawGraph(SensorMetric metricType, Granularity range, int timeStart, GraphData scoreItems);

   void showNoData();

   void hideProgress();

   void hideDateControls();

   void updateTabs();
}
