/*
 * Two clock formats, 24 hour and 12 hour, each with a label resource and a text value.
 */
package co.cysavan.awair.feature.device.setting.omni;

import co.cysavan.awair.R;

public enum ClockMode {
    CLOCK_24(R.string.omni_clock_24hours, "clock_24"),
    CLOCK_12(R.string.omni_clock_12hours, "clock_12");

    /**
     * Only an exact match picks a mode; null or any other text, such as "CLOCK_12", returns
     * CLOCK_24.
     */
    public static ClockMode fromValue(String value) {
        if (CLOCK_24.getValue().equals(value)) {
            return CLOCK_24;
        } else if (CLOCK_12.getValue().equals(value)) {
            return CLOCK_12;
        }
        return CLOCK_24;
    }

    private int labelResId;
    private String value;

    ClockMode(int labelResId, String value) {
        this.labelResId = labelResId;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
