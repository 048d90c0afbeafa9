/*
 * Stacks the layers of a sensor graph in one FrameLayout, adding them in this order: time axis,
 * connection line, plotted points, the interactive GraphView and an optional legend annotation.
 * Layers added later draw on top. setGraphSize must set non-zero dimensions first, because
 * bindData and initAxisLayer return early on a zero size. bindData creates only the layers that
 * are missing and updates an existing GraphView in place. resetLayers drops layers so that the
 * next bindData rebuilds them.
 */
package co.cysavan.awair.widget.awairgraph;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.metric.Granularity;
import co.cysavan.awair.feature.device.metric.SensorMetric;
import co.cysavan.awair.feature.device.metric.GraphSeries;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.widget.ScoreData;

import java.util.List;

public class AwairGraphView extends FrameLayout {

  public AwairGraphView(Context context) {
    super(context);
  }

  public AwairGraphView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AwairGraphView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private SensorMetric graphRange;
  private Granularity graphPeriod;

  /**
   * Sets the size of the view
   * @param width graph width
   * @param height graph height
   */
  public void setGraphSize(int width, int height) {
    graphWidth = width;
    graphHeight = height;
  }

  private int graphWidth;
  private int graphHeight;

  private GraphView graphView;
  private ConnectionLineView glowLayer;
  private TimeAxisView axisLayer;
  private GraphPointsLayout pointsLayer;
  private DeepLinkPointView annotationLayer;
  private GraphView.GraphTouchEventListener touchListener;

  /**
   * The points, connection-line and annotation layers are dropped whenever present, but the
   * GraphView only when resetGraph is true. The axis is rebuilt at once from the saved period
   * preference.
   */
  public void resetLayers(boolean resetPoints, boolean resetGraph) {
    if (pointsLayer != null) {
      removeView(pointsLayer);
      pointsLayer = null;
    }

    removeView(axisLayer);
    axisLayer = null;

    initAxisLayer();

    if (glowLayer != null) {
      removeView(glowLayer);
      glowLayer = null;
    }

    if (graphView != null && resetGraph) {
      removeView(graphView);
      graphView = null;
    }

    if (annotationLayer != null) {
      removeView(annotationLayer);
      annotationLayer = null;
    }
  }

  public void bindData(DeviceModel type, Granularity period, SensorMetric scoreType, GraphSeries series) {
    // The metric is stored even when the method returns early on a zero size.
    graphRange = scoreType;

    if (graphWidth == 0 || graphHeight == 0) {
      return;
    }

    if (axisLayer == null) {
      initAxisLayer();
    }

    // Only the two Glow models get a connection line; it is built once from the points of the
    // first series bound after a reset.
    if ((DeviceModel.AWAIR_GLOW == type || DeviceModel.AWAIR_GLOW_C == type) && glowLayer == null) {
      glowLayer = new ConnectionLineView(getContext(), graphWidth, graphHeight,
          series.getPoints());
      addView(glowLayer);
    }

    if (pointsLayer == null) {
      pointsLayer = new GraphPointsLayout(getContext(), series, type);
      addView(pointsLayer);
    }

    if (graphView == null) {
      graphView = new GraphView(getContext(), series, period, type);
      // The listener is only handed over when the GraphView is created, so
      // setGraphTouchEventListener must be called before that to take effect.
      graphView.setGraphTouchEventListener(touchListener);
      addView(graphView);
    } else {
      graphView.setData(series, period, type);
    }

    if (series.getLegend() != null && annotationLayer == null) {
      annotationLayer = new DeepLinkPointView(getContext(), series.getLegend());
      addView(annotationLayer);
    }
  }

  private void initAxisLayer() {
    if (graphWidth == 0 || graphHeight == 0) {
      return;
    }

    // The axis period comes from the stored preference, not from the period passed to bindData.
    graphPeriod = Granularity.parse(AppPreferences.getInstance(getContext()).
        getString("PREF_GRAPH_PERIOD_TYPE"));

    axisLayer = new TimeAxisView(getContext(), graphWidth, graphHeight,
        (int) (15 * getResources().getDisplayMetrics().density),
        graphPeriod);
    addView(axisLayer);
  }

  /**
   * Gets width of the graph
   * @return int value of graph width
   */
  public int getGraphWidth() {
    return graphWidth;
  }

  /**
   * Gets the current pin model of the graph view
   * @return PinModel model, or null if there is no graph view
   */
  public PinModel getPinModel() {
    return graphView == null ? null : graphView.getPinModel();
  }

  public List<ScoreData> getPointModels() {
    return pointsLayer.getGraphPointModels();
  }

  public void setGraphTouchEventListener(GraphView.GraphTouchEventListener listener) {
    touchListener = listener;
  }

  public boolean hasPin() {
    return graphView != null && graphView.isPinned();
  }
}
