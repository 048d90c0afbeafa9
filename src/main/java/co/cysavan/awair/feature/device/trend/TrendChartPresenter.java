/*
 * Builds the drawable data for a sensor trend chart off the main thread and hands it to a
 * subscriber on the main thread. loadData takes either cached graph data from the TrendDataManager
 * singleton or a fresh timeline fetch. computeXPositions and buildChartData turn the values into
 * screen points, groupPoints joins neighbouring points of the same color, and buildSegments and
 * buildPath turn those groups into stroked paths. Each new load cancels the previous subscription,
 * and the stream also ends when the lifecycle emits DESTROY. The PinModel in the graph config is
 * shared state, because buildChartData stores the matching point on it.
 */
package co.cysavan.awair.feature.device.trend;

import android.graphics.Paint;
import android.graphics.Path;

import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.data.TrendDataManager;
import co.cysavan.awair.domain.TimelineClient;
import co.cysavan.awair.feature.device.metric.DataPoint;
import co.cysavan.awair.feature.device.metric.GraphSeries;
import co.cysavan.awair.feature.device.metric.Granularity;
import co.cysavan.awair.feature.device.metric.PathLayer;
import co.cysavan.awair.feature.device.metric.SensorMetric;
import co.cysavan.awair.feature.device.metric.WidgetGroup;
import co.cysavan.awair.feature.device.trend.range.TrendGraphConfig;
import co.cysavan.awair.feature.device.trend.range.TrendWindow;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.OrientationUtil;
import co.cysavan.awair.util.TemperatureUtil;
import co.cysavan.awair.util.score.AirModels;
import co.cysavan.awair.widget.ScoreData;
import co.cysavan.awair.widget.awairgraph.GraphData;
import co.cysavan.awair.widget.awairgraph.PinMatcher;
import co.cysavan.awair.widget.awairgraph.PinModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public class TrendChartPresenter implements TrendPresenter {
    private final TimelineClient timelineApi;
    private final Observable<FragmentEvent> lifecycle;
    private final DeviceModel deviceInfo;
    private final Integer deviceId;
    TrendView dataSource;
    /**
     * Holds the load in flight; loadData replaces it so that only the newest request reaches the
     * subscriber.
     */
    private Subscription subscription;

    TrendChartPresenter(TrendView dataSource, Observable<FragmentEvent> lifecycle,
                        TimelineClient timelineApi, DeviceModel deviceInfo, Integer deviceId) {
        this.dataSource = dataSource;
        this.lifecycle = lifecycle;
        this.timelineApi = timelineApi;
        this.deviceInfo = deviceInfo;
        this.deviceId = deviceId;
    }

    /**
     * The network is skipped when the manager already has graphs for the window and the call did
     * not come from the user; a user action always refetches the window's date range and reloads
     * the manager before graph data is read. The hasGraphs check runs when Observable.just is
     * built, on the calling thread, while the rest runs on the io scheduler until observeOn.
     */
    @Override
    public void loadData(final SensorMetric metric, TrendWindow trendWindow, boolean isUserAction,
                         boolean requestInProgress, TrendGraphConfig trendGraphConfig) {
        // Cancels the previous load so a slow older response cannot overwrite a newer selection.
        if (subscription != null) subscription.unsubscribe();

        subscription =
                Observable.just(TrendDataManager.getInstance().hasGraphs(trendWindow))
                        .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .flatMap(hasGraphs -> {
                            if (hasGraphs && !isUserAction) {
                                return Observable.just(TrendDataManager.getInstance()
                                        .getGraphData(metric, trendWindow, deviceInfo));
                            } else {
                                String[] dateRange =
                                        TrendDataManager.getInstance().getDateRange(trendWindow);
                                // dateRange carries the start at index 0 and the end at index 1,
                                // as returned by getDateRange for this window.
                                return timelineApi.fetchTimeline(deviceInfo, deviceId, dateRange[0],
                                        dateRange[1]).map(response -> {
                                    // The response must be loaded into the manager before
                                    // getGraphData, so the graph data read next reflects it.
                                    TrendDataManager.getInstance().loadTimeline(response);
                                    return TrendDataManager.getInstance().getGraphData(metric,
                                            trendWindow, deviceInfo);
                                });
                            }
                        })
                        .map(graphData -> {
                            // With no data the result is an empty series that still carries the
                            // config's pin model, with -1 as the pin index.
                            if (graphData == null) {
                                return new GraphSeries(null, null, null, null, null,
                                        trendGraphConfig.getGraph(), -1);
                            } else {
                                // The drawable size excludes a margin on both sides; for example
                                // width 1100 with marginX 50 gives 1000.
                                int graphWidth = trendGraphConfig.getWidth() -
                                        trendGraphConfig.getMarginX() * 2;
                                int graphHeight = trendGraphConfig.getHeight() -
                                        trendGraphConfig.getMarginY() * 2;

                                int[] positions = computeXPositions(graphWidth,
                                        trendGraphConfig.getMarginX(), trendWindow.getPeriod());

                                GraphSeries data = buildChartData(graphData, metric, positions,
                                        graphHeight, trendWindow, trendGraphConfig.getMarginY(),
                                        trendGraphConfig.getSelectedLabel(),
                                        trendGraphConfig.getColor(),
                                        trendGraphConfig.getStrokeWidth(),
                                        trendGraphConfig.getGraph());
                                data.setMarker(graphData);

                                // Only plotted points reach grouping, because buildChartData
                                // already dropped the gap samples.
                                List<ScoreData> scoreData = data.getItems();
                                List<WidgetGroup> widgetGroups =
                                        groupPoints(trendWindow.getPeriod(), scoreData);

                                data.setPaths(buildSegments(
                                        trendWindow.getPeriod(),
                                        widgetGroups,
                                        trendGraphConfig.getStrokeWidth()));

                                return data;
                            }
                        })
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new PresenterSubscriber(this, trendWindow, isUserAction,
                                requestInProgress, trendGraphConfig,
                                metric));
    }

    /**
     * Returns a Paint object to be used for line/point drawing.
     *
     * @param paintColor  the preferred paint color
     * @param strokeWidth the preferred stroke width
     * @return a configured Paint object
     */
    private Paint createPaint(Integer paintColor, float strokeWidth) {
        Paint paint = new Paint();
        // The stroke is drawn at twice the configured stroke width.
        paint.setStrokeWidth(strokeWidth * 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(paintColor);
        paint.setAntiAlias(true);

        return paint;
    }

    /**
     * Maps every minute of the range to an x pixel. The width is split into measureDivisor slots,
     * each slot spans hourIncrement hours, and half a slot plus marginX is added as left padding.
     * For a daily window 1250 px wide the slots are 50 px: minute 60 lands at 50+25+marginX and
     * minute 1439 at 1199+25+marginX, which leaves about one slot of padding. When OrientationUtil
     * reports 1, the 13-slot layout with two hours per slot and 1440 entries is used whatever the
     * period.
     */
    private int[] computeXPositions(int width, int marginX, Granularity period) {
        int orientation = OrientationUtil.getOrientation();
        int measureDivisor;
        int hourIncrement = 1;
        int tickArraySize;

        if (orientation == 1) {
            measureDivisor = 13;
            hourIncrement = 2;
            tickArraySize = 24 * 60;
        } else if (period == Granularity.DAILY) {
            measureDivisor = 25;
            tickArraySize = 24 * 60;
        } else {
            measureDivisor = 29;
            int daysOfWeek = 7;
            hourIncrement = 6;
            tickArraySize = daysOfWeek * 24 * 60;
        }

        // Integer division, so any leftover pixels stay unused on the right.
        int spaceBetweenXPositions = width / measureDivisor;

        // One entry per minute of the displayed range
        int[] xPositions = new int[tickArraySize];

        for (int i = 0; i < xPositions.length; i++) {
            xPositions[i] = spaceBetweenXPositions * i / (hourIncrement * 60) +
                    spaceBetweenXPositions / 2 + marginX;
        }

        return xPositions;
    }

    /**
     * Converts the per-sample arrays of graphData, which share one index, into ScoreData points.
     * Samples whose y position is Double.MIN_VALUE are gaps and are skipped, so the returned list
     * and the selection points hold only plotted samples, in order. Along the way it tracks the
     * minimum and maximum, the point whose label falls in the same minute as the selected label,
     * and the last point that matches the pin.
     */
    private GraphSeries buildChartData(GraphData graphData, SensorMetric sensorName,
                                       int[] xPositions, int graphHeight, TrendWindow trendWindow,
                                       int marginY, String selectedXPosition, int graphColor,
                                       float strokeWidth, PinModel selectedPin) {
        // Both are seeded with extreme scores so the first plotted value replaces them; because
        // the tests use <= and >=, a tie moves the marker to the later point.
        ScoreData maxPoint = new ScoreData(0, Float.MIN_VALUE, graphColor, -Double.MAX_VALUE);
        ScoreData minPoint = new ScoreData(0, Float.MAX_VALUE, graphColor, Double.MAX_VALUE);

        ScoreData selectedPoint = null;
        double[] graphLevels = graphData.getLevels();
        double[] graphValues = graphData.getValues();
        double[] yPositions = graphData.getYPositions();
        String[] xLabels = graphData.getLabels();
        boolean[] selectionFlags = graphData.getSelectionFlags();
        List<ScoreData> selectableDataList = new ArrayList<>();
        List<DataPoint> selectionPoints = new ArrayList<>();


        // Stays -1 when no plotted point matches the pin.
        int lastBadSpotForPin = -1;

        for (int i = 0; i < yPositions.length; i++) {
            if (yPositions[i] != Double.MIN_VALUE) {
                int color;

                // The score uses its own color scale; other metrics use the manager's level
                // colors.
                if (sensorName.equals(SensorMetric.SCORE)) {
                    color = AirModels.getScoreColor(graphLevels[i]);
                } else {
                    color = TrendDataManager.colorForLevel(graphLevels[i]);
                }

                // Scales the sample index onto the minute array; for example, 288 samples on a
                // 1440-entry array put sample 1 at minute 5.
                int lowValue = xPositions[xPositions.length * i / yPositions.length];
                // The line uses the middle 65% of the height. y is a 0 to 100 percentage, inverted
                // so that 100 sits at the top, and 17.5% padding plus marginY is added. With
                // graphHeight 400 and y 50: 260 - 130 = 130, plus 70 and marginY, gives 200 +
                // marginY.
                double highValue = (graphHeight * 0.65F);
                double sub = (highValue - yPositions[i] * highValue / 100);
                int add = (int) sub + marginY + (int) ((graphHeight * (1.0F - 0.65F) / 2.0F));

                ScoreData scoreData = new ScoreData(lowValue, add, color, graphValues[i],
                        strokeWidth, xLabels[i]);

                // If several labels share the selected minute, the last one wins.
                boolean graphIsSelected =
                        TrendDataManager.isSameMinute(selectedXPosition, xLabels[i]);

                if (graphIsSelected) {
                    selectedPoint = new ScoreData(lowValue, add, color, graphValues[i], strokeWidth,
                            selectedXPosition);
                }

                // The stored score is rounded to a tenth, while each new raw value is compared
                // against that stored score.
                if (maxPoint.getScore() <= graphValues[i]) {
                    maxPoint.setScore(TemperatureUtil.roundToTenth(graphValues[i]));
                    maxPoint.setLowValue(scoreData.getLowValue());
                    maxPoint.setHighValue(scoreData.getHighValue());
                }

                if (minPoint.getScore() >= graphValues[i]) {
                    minPoint.setScore(TemperatureUtil.roundToTenth(graphValues[i]));
                    minPoint.setLowValue(scoreData.getLowValue());
                    minPoint.setHighValue(scoreData.getHighValue());
                }

                scoreData.setSelected(selectionFlags[i]);

                selectableDataList.add(scoreData);
                // Kept parallel to selectableDataList, with one entry per plotted point.
                selectionPoints.add(new DataPoint(selectionFlags[i], lowValue, xLabels[i]));

                boolean pinForPoint = PinMatcher.matchesPin(trendWindow.getPeriod(),
                        selectedPin, xLabels[i]);

                if (pinForPoint) {
                    // Writes into the PinModel passed in from the config, so the caller sees the
                    // matched point.
                    selectedPin.setPoint(scoreData);
                    lastBadSpotForPin = selectableDataList.indexOf(scoreData);
                }
            }
        }

        return new GraphSeries(selectableDataList, minPoint, maxPoint, selectionPoints,
                selectedPoint, selectedPin, lastBadSpotForPin);
    }

    /**
     * Splits the plotted points into runs. A point joins the current group only when its label is
     * adjacent to the previous one for the period and both colors match, with a null color
     * counting as 0. For colors A, A, B on adjacent labels this yields [A, A] and [B]; a missing
     * interval starts a new group even when the color is the same. Empty input gives an empty
     * list.
     */
    private List<WidgetGroup> groupPoints(Granularity period, List<ScoreData> points) {
        List<WidgetGroup> widgetGroups = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {
            ScoreData current = points.get(i);

            if (i == 0) {
                widgetGroups.add(new WidgetGroup(current));
            } else {
                ScoreData previous = points.get(i - 1);
                Integer currentColor = current.getColor() == null ? 0 : current.getColor();
                Integer previousColor = previous.getColor() == null ? 0 : previous.getColor();

                // If the current point and previous point are adjacent and the same color
                if (TrendDataManager.isAdjacentInterval(period, current.getLabel(), previous.getLabel())
                        && currentColor.equals(previousColor)) {
                    // Add the current point to the previous point's widget group
                    widgetGroups.get(widgetGroups.size() - 1).addWidget(current);
                } else {
                    // Add the point to a new widget group
                    widgetGroups.add(new WidgetGroup(current));
                }
            }
        }

        return widgetGroups;
    }

    /**
     * Returns null when there are no groups, for example when every sample was a gap. Groups are
     * emitted in order. Before each group after the first, a bridge path is added only if the
     * previous group's last point and this group's first point are adjacent, meaning they were
     * split by color alone; the bridge is painted with an even blend of the two colors.
     * Non-adjacent groups get no bridge, so data gaps show as breaks in the line.
     */
    private List<PathLayer> buildSegments(Granularity period, List<WidgetGroup> widgetGroups,
                                          float strokeWidth) {
        if (ListUtil.isEmpty(widgetGroups)) return null;

        List<PathLayer> segments = new ArrayList<>();

        for (int i = 0; i < widgetGroups.size(); i++) {
            WidgetGroup widgetGroup = widgetGroups.get(i);

            if (i == 0) {
                segments.add(buildPath(widgetGroup, strokeWidth));
            } else {
                WidgetGroup previousGroup = widgetGroups.get(i - 1);
                ScoreData lastOfPreviousGroup = previousGroup.getWidgets()
                        .get(previousGroup.getWidgets().size() - 1);
                ScoreData firstOfCurrentGroup = widgetGroup.getWidgets().get(0);

                if (TrendDataManager.isAdjacentInterval(period, lastOfPreviousGroup.getLabel(),
                        firstOfCurrentGroup.getLabel())) {
                    Integer color = TrendDataManager.blendColors(lastOfPreviousGroup.getColor(),
                            firstOfCurrentGroup.getColor(), 0.5f);
                    Path path = new Path();
                    path.moveTo(lastOfPreviousGroup.getLowValue(), lastOfPreviousGroup
                            .getHighValue());
                    // A quadratic curve whose control point equals its start point is a straight
                    // segment between the two points.
                    path.quadTo(lastOfPreviousGroup.getLowValue(), lastOfPreviousGroup
                            .getHighValue(), firstOfCurrentGroup.getLowValue(), firstOfCurrentGroup
                            .getHighValue());

                    Paint paint = createPaint(color, strokeWidth);

                    segments.add(new PathLayer(path, paint,
                            lastOfPreviousGroup.getLowValue(), lastOfPreviousGroup.getHighValue(),
                            firstOfCurrentGroup.getLowValue(), firstOfCurrentGroup.getHighValue()));
                }

                segments.add(buildPath(widgetGroup, strokeWidth));

            }
        }

        return segments;
    }

    /**
     * Starts a PathLayer at the group's first point with start and end equal, then for each later
     * point moves the end coordinates forward and adds a straight segment from the previous point.
     * A one-point group yields a layer whose path holds only a move. The first point's color sets
     * the paint for the whole group, which groupPoints keeps uniform; a null color becomes 0.
     */
    private PathLayer buildPath(WidgetGroup widgetGroup, float strokeWidth) {
        PathLayer segment = null;
        List<ScoreData> points = widgetGroup.getWidgets();
        ScoreData previousPoint;
        Path path = new Path();

        for (int i = 0; i < points.size(); i++) {
            ScoreData point = points.get(i);

            if (i == 0) {
                path.moveTo(point.getLowValue(), point.getHighValue());
                segment = new PathLayer(path, createPaint((point.getColor() == null) ? 0 : point.getColor(),
                        strokeWidth), point.getLowValue(), point.getHighValue(), point.getLowValue(), point.getHighValue());
            } else {
                previousPoint = points.get(i - 1);

                segment.setEndX(point.getLowValue());
                segment.setEndY(point.getHighValue());

                path.moveTo(previousPoint.getLowValue(), previousPoint.getHighValue());
                path.quadTo(previousPoint.getLowValue(), previousPoint.getHighValue(), point.getLowValue(),
                        point.getHighValue());
            }
        }

        return segment;
    }
}
