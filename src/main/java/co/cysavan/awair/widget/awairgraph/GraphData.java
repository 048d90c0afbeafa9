/*
 * Holds the range, step, per-point arrays, labels and flags for one graph, read back through
 * getters.
 */
package co.cysavan.awair.widget.awairgraph;

public class GraphData {


    double maxValue;
    double minValue;
    double[] xValues;
    double[] yValues;
    double[] zValues;
    boolean[] flags;
    double step;
    String[] labels;

    public GraphData() {
    }

    public double getMinValue() {
        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public boolean[] getSelectionFlags() {
        return flags;
    }

    /**
     * The getters map to fields by position as written: getLevels returns xValues, getValues
     * returns yValues, getYPositions returns zValues, and getSelectionFlags returns flags.
     */
    public double[] getLevels() {
        return xValues;
    }

    public double[] getYPositions() {
        return zValues;
    }

    public double[] getValues() {
        return yValues;
    }

    public String[] getLabels() {
        return labels;
    }

    /**
     * Stores the given arrays by reference and checks neither their lengths nor null.
     */
    public GraphData(double minValue, double maxValue, double step, double[] xValues, double[] yValues,
                     double[] zValues,
                     String[] labels, boolean[] flags) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.xValues = xValues;
        this.yValues = yValues;
        this.zValues = zValues;
        this.flags = flags;
        this.step = step;
        this.labels = labels;
    }
}
