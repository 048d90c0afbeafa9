/*
 * Carries one graph data request through TrendView via presenter.dataSource. onStart sets the
 * controls and shows loading. onNext draws the graph or a no-data state and always shows the
 * summary. onError clears the graph and shows an empty summary. The request's window, flags, graph
 * config and metric are kept so the callbacks can use them after the request is made.
 */
package co.cysavan.awair.feature.device.trend;

import co.cysavan.awair.feature.device.metric.GraphSeries;
import co.cysavan.awair.feature.device.metric.Granularity;
import co.cysavan.awair.feature.device.metric.PathLayer;
import co.cysavan.awair.feature.device.metric.SensorMetric;
import co.cysavan.awair.feature.device.trend.range.TrendGraphConfig;
import co.cysavan.awair.feature.device.trend.range.TrendWindow;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.widget.awairgraph.GraphData;

import java.util.List;

class PresenterSubscriber extends ApiErrorSubscriber<GraphSeries> {

  final TrendChartPresenter presenter;
  final TrendWindow query;
  final boolean forceRefresh;
  final boolean animated;
  final TrendGraphConfig range;
  final SensorMetric sensor;

  PresenterSubscriber(TrendChartPresenter presenter, TrendWindow query, boolean forceRefresh, boolean animated,
      TrendGraphConfig range, SensorMetric sensor) {
    this.presenter = presenter;
    this.query = query;
    this.forceRefresh = forceRefresh;
    this.animated = animated;
    this.range = range;
    this.sensor = sensor;
  }

  @Override
  public void onNext(GraphSeries graphSeries) {
    super.onNext(graphSeries);

    presenter.dataSource.hideProgress();

    //always clear graph
    presenter.dataSource.clearGraph();

    List<PathLayer> layers = graphSeries.getPaths();

    GraphData marker = graphSeries.getMarker();

    // With no paths the no-data view is shown; otherwise the graph is drawn from the query's
    // period and start plus the series marker. The summary below runs in both cases.
    if (ListUtil.isEmpty(layers)) {
      presenter.dataSource.showNoData();
    } else {
      presenter.dataSource.drawGraph(sensor, query.getPeriod(), query.getStart(), marker);
    }
    presenter.dataSource.showSummary(graphSeries);
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);

    presenter.dataSource.clearGraph();
    presenter.dataSource.hideProgress();
    presenter.dataSource.showNoData();

    // A placeholder series holding only the config's graph and -1 is built so the summary area
    // still updates after a failure.
    GraphSeries graphSeries = new GraphSeries(null, null, null, null, null, range.getGraph(), -1);
    presenter.dataSource.showSummary(graphSeries);
  }

  @Override
  public void onStart() {
    super.onStart();

    // Controls are enabled for a weekly window or a forced refresh and disabled otherwise; for
    // example, a daily window without forceRefresh disables them.
    if (Granularity.WEEKLY == query.getPeriod() || forceRefresh) {
      presenter.dataSource.setControlsEnabled(true, animated);
    } else {
      presenter.dataSource.setControlsEnabled(false, animated);
    }

    presenter.dataSource.showLoading();
    presenter.dataSource.hideDateControls();
    presenter.dataSource.updateTabs();
  }
}
