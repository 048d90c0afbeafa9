package co.cysavan.awair.widget;

/**
 * The possible different sensors of the awair device
 */
public enum AirMetric {
    /**
     * Declaration order fixes ordinal(); reordering constants changes those values.
     */
    TEMP_F,
    TEMP_C,
    HUMID,
    CO2,
    VOC,
    DUST,
}
