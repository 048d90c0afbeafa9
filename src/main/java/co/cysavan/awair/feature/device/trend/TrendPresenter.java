/*
 * A single-method contract for requesting graph data for a metric and time window, with flags for
 * restoring settings and for animating.
 */
package co.cysavan.awair.feature.device.trend;

import co.cysavan.awair.feature.device.metric.SensorMetric;
import co.cysavan.awair.feature.device.trend.range.TrendGraphConfig;
import co.cysavan.awair.feature.device.trend.range.TrendWindow;

public interface TrendPresenter {
  void loadData(SensorMetric metric, TrendWindow range, boolean restoreSettings, boolean showAnimation,
      TrendGraphConfig graphConfig);
}
