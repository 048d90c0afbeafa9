/*
 * Holds one graph sample, fixed at construction: a value, a flag and a label. The float is boxed
 * on assignment, so getValue is never null here.
 */
package co.cysavan.awair.feature.device.metric;

public class DataPoint {

    private boolean flagged;
    private Float value;
    private String label;

    public DataPoint(boolean flagged, float value, String label) {
        this.flagged = flagged;
        this.value = value;
        this.label = label;
    }

    public Float getValue() {
        return value;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
