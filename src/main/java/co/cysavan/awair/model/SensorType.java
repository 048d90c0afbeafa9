/*
 * Lists the sensor kinds; each constant stores its lower-case key string in value.
 */
package co.cysavan.awair.model;

public enum SensorType {

    TEMP("temp"),
    HUMID("humid"),
    VOC("voc"),
    DUST("dust"),
    CO2("co2"),
    SCORE("score"),
    AMBIENT("ambient"),
    DESCRIPTION("description");

    private String value;

    SensorType(String value) {
        this.value = value;
    }
}
