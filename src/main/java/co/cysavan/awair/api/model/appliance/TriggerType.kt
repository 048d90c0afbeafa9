/*
 * Kinds of trigger, each holding a string value.
 */
package co.cysavan.awair.api.model.appliance

enum class TriggerType constructor(val value: String) {
    SENSOR_VALUE("SENSOR_VALUE"),
    SCHEDULE("SCHEDULE"),
    /**
     * The constant name differs from its value, so lookups by value must use PRESENCE.
     */
    PRESENSE("PRESENCE"),
    SENSOR_VALUE_SCHEDULE("SENSOR_VALUE_SCHEDULE"),
    SENSOR_VALUE_PRESENSE("SENSOR_VALUE_PRESENCE"),
    OFF("OFF"),
    UNKNOWN("UNKNOWN");
}
