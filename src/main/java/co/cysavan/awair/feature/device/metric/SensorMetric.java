/*
 * Enumerates the overall score and five sensor measures as constants.
 */
package co.cysavan.awair.feature.device.metric;

public enum SensorMetric {
    SCORE, TEMP, HUMID, CO2, VOC, DUST
}
