/*
 * Labelled reading with a unit: label and unit are fixed once built, while value is a boxed
 * Integer that may be null and can be replaced.
 */
package co.cysavan.awair.model;

public class Measurement {

    private String label;
    private Integer value;
    private String unit;

    public Measurement(String label, Integer value, String unit) {
        this.label = label;
        this.value = value;
        this.unit = unit;
    }

    public Integer getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getUnit() {
        return unit;
    }

    public void setValue(Integer value) {

        this.value = value;
    }
}
