/*
 * Carries what one graph rendering needs: score rows, header, footer, legend, data points, an axis
 * pin model and a count. Drawn path layers and a marker are attached afterwards through setters.
 * The type only stores and returns these references and computes nothing.
 */
package co.cysavan.awair.feature.device.metric;

import co.cysavan.awair.widget.ScoreData;
import co.cysavan.awair.widget.awairgraph.GraphData;
import co.cysavan.awair.widget.awairgraph.PinModel;

import java.util.List;

public class GraphSeries {

    private List<PathLayer> paths;
    private List<ScoreData> items;
    private ScoreData header;
    private ScoreData footer;
    private List<DataPoint> points;
    private ScoreData legend;
    private PinModel axis;
    private int count;
    private GraphData marker;

    /**
     * The empty constructor leaves every reference null and count at zero, so callers cannot
     * assume the getters return values.
     */
    public GraphSeries() {
    }

    public void setMarker(GraphData marker) {
        this.marker = marker;
    }

    public ScoreData getLegend() {
        return legend;
    }

    public List<DataPoint> getPoints() {
        return points;
    }

    public List<PathLayer> getPaths() {
        return paths;
    }

    public List<ScoreData> getItems() {
        return items;
    }

    public ScoreData getFooter() {
        return footer;
    }

    public ScoreData getHeader() {
        return header;
    }

    public PinModel getAxis() {
        return axis;
    }

    public GraphData getMarker() {
        return marker;
    }

    /**
     * count is stored as given and is not checked against the size of items or points.
     */
    public GraphSeries(List<ScoreData> items, ScoreData header, ScoreData footer, List<DataPoint> points, ScoreData legend, PinModel axis, int count) {
        this.items = items;
        this.header = header;
        this.footer = footer;
        this.points = points;
        this.legend = legend;
        this.axis = axis;
        this.count = count;
    }

    public void setPaths(List<PathLayer> paths) {
        this.paths = paths;
    }

    public int getCount() {
        return count;
    }
}
