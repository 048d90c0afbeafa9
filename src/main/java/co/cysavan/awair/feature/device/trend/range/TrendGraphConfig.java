/*
 * Carries the pixel size, margins, selected label, line color, stroke width and pin model that the
 * trend presenter needs to lay out one chart. All values are set once in the constructor and there
 * are no setters. The presenter subtracts each margin twice from the matching dimension and writes
 * the matched point into the PinModel.
 */
package co.cysavan.awair.feature.device.trend.range;

import co.cysavan.awair.widget.awairgraph.PinModel;

public class TrendGraphConfig {
    private int width;
    private int height;
    private int marginX;
    private int marginY;
    private String selectedLabel;
    private int color;
    private float strokeWidth;
    private PinModel graph;

    public TrendGraphConfig(int width, int height, int marginX, int marginY,
                            String selectedLabel, int color, float strokeWidth, PinModel graph) {
        this.width = width;
        this.height = height;
        this.marginX = marginX;
        this.marginY = marginY;
        this.selectedLabel = selectedLabel;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.graph = graph;
    }

    public PinModel getGraph() {
        return graph;
    }

    public String getSelectedLabel() {
        return selectedLabel;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getHeight() {
        return height;
    }

    public int getColor() {
        return color;
    }

    public int getMarginX() {
        return marginX;
    }

    public int getMarginY() {
        return marginY;
    }

    public int getWidth() {
        return width;
    }
}
