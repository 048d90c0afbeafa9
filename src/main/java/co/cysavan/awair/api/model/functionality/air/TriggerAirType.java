/*
 * Maps trigger-kind strings to enum constants and falls back to UNKNOWN for anything unrecognised.
 */
package co.cysavan.awair.api.model.functionality.air;

public enum TriggerAirType {

    TIME_RANGE("time_range"),
    MOTION("motion"),
    UNKNOWN("unknown");

    private String value;

    TriggerAirType(String value) {
        this.value = value;
    }

    /**
     * Calls equals on each constant's value, so a null argument yields UNKNOWN without an
     * exception. Matching is case-sensitive, so "Motion" also yields UNKNOWN.
     */
    public static TriggerAirType fromValue(String value) {
        if (TIME_RANGE.getValue().equals(value)) {
            return TIME_RANGE;
        } else if (MOTION.getValue().equals(value)) {
            return MOTION;
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }

}
