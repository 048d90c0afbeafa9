/*
 * Holds one score band: low and high bounds, a display color, a score, a scale, a label and a
 * selected flag. All of these are set through the constructors or setters.
 */
package co.cysavan.awair.widget;

public class ScoreData {

    /**
     * The bounds are boxed, so after the no-argument constructor they are null. getLowValue and
     * getHighValue then throw NullPointerException on unboxing until the matching setter has run.
     */
    private Float lowValue;
    private Float highValue;
    /**
     * May be null, since getColor returns the boxed value exactly as it was passed in.
     */
    private Integer color;
    private double score;
    private float scale;
    private boolean selected;
    private String label;

    /**
     * Leaves every field at its default: the bounds and color are null, score and scale are 0,
     * label is null and selected is false.
     */
    public ScoreData() {

    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getScore() {
        return score;
    }


    public void setHighValue(float highValue) {
        this.highValue = highValue;
    }

    public String getLabel() {
        return label;
    }

    public float getLowValue() {
        return lowValue;
    }

    public float getHighValue() {
        return highValue;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Scale stays at 0, label stays null and selected stays false.
     */
    public ScoreData(float lowValue, float highValue, Integer color, double score) {
        this.lowValue = lowValue;
        this.highValue = highValue;
        this.color = color;
        this.score = score;
    }

    public Integer getColor() {
        return color;
    }

    public void setLowValue(float lowValue) {
        this.lowValue = lowValue;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Only selected is left at its default of false.
     */
    public ScoreData(float lowValue, float highValue, Integer color, double score, float scale, String label) {
        this.lowValue = lowValue;
        this.highValue = highValue;
        this.color = color;
        this.score = score;
        this.scale = scale;
        this.label = label;
    }
}
