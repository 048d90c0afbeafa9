/*
 * Lists appliance kinds, each with a display label. fromLabel converts a label back to a kind,
 * with UNKNOWN as the fallback.
 */
package co.cysavan.awair.api.model.appliance;

public enum DeviceType {

    AIR_CONDITIONER("Air Conditioner"),
    AIR_PURIFIER("Air Purifier"),
    DEHUMIDIFIER("Dehumidifier"),
    FAN("Fan"),
    HEATER("Heater"),
    HUMIDIFIER("Humidifier"),
    LAMP("Lamp"),
    UNKNOWN("unknown");

    /**
     * Labels are capitalized and may contain spaces, so they differ from the constant names.
     */
    private String label;

    private DeviceType(String label) {
        this.label = label;
    }


    public String getLabel() {
        return label;
    }

    /**
     * Exact, case-sensitive comparison against each label in turn. "Air Purifier" gives
     * AIR_PURIFIER, but "air purifier", "AIR_PURIFIER" or null give UNKNOWN.
     */
    public static DeviceType fromLabel(String label) {
        if (AIR_CONDITIONER.label.equals(label)) {
            return AIR_CONDITIONER;
        } else if (AIR_PURIFIER.label.equals(label)) {
            return AIR_PURIFIER;
        } else if(DEHUMIDIFIER.label.equals(label)) {
            return DEHUMIDIFIER;
        } else if(FAN.label.equals(label)) {
            return FAN;
        } else if(HEATER.label.equals(label)) {
            return HEATER;
        } else if(HUMIDIFIER.label.equals(label)) {
            return HUMIDIFIER;
        } else if(LAMP.label.equals(label)) {
            return LAMP;
        } else {
            return UNKNOWN;
        }
    }
}
