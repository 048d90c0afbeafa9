/*
 * Lists appliance activation modes with their string codes. fromValue maps a code back to a mode,
 * falling back to UNKNOWN.
 */
package co.cysavan.awair.api.model.appliance;

public enum ActivationMode {

    AIR("air"),
    SCHEDULE("schedule"),
    MOTION("presence"),
    OFF("off"),
    UNKNOWN("unknown");

    private String value;

    private ActivationMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Exact, case-sensitive match in declaration order. MOTION's code is "presence", so
     * fromValue("presence") gives MOTION while "motion" gives UNKNOWN. Null and unlisted input
     * also give UNKNOWN.
     */
    public static ActivationMode fromValue(String value) {
        if(AIR.value.equals(value)) {
            return AIR;
        } else if(SCHEDULE.value.equals(value)) {
            return SCHEDULE;
        } else if(MOTION.value.equals(value)) {
            return MOTION;
        } else if(OFF.value.equals(value)) {
            return OFF;
        } else {
            return UNKNOWN;
        }
    }
}
