/*
 * Three LED brightness settings, each pairing a label string resource with the text value used to
 * store it.
 */
package co.cysavan.awair.feature.device.setting.omni;

import co.cysavan.awair.R;

public enum AutoSetting {
    AUTO(R.string.omni_led_brightness_auto, "auto"),
    SLEEP(R.string.omni_led_brightness_sleep, "sleep"),
    MANUAL(R.string.omni_led_brightness_manual, "manual");

    /**
     * Matching uses exact, case-sensitive text. Anything else, including null or "Auto", falls
     * back to AUTO, because equals on a non-null constant returns false for those inputs.
     */
    public static AutoSetting fromValue(String value) {
        if (AUTO.getValue().equals(value)) {
            return AUTO;
        } else if (SLEEP.getValue().equals(value)) {
            return SLEEP;
        } else if (MANUAL.getValue().equals(value)) {
            return MANUAL;
        }
        return AUTO;
    }

    private int labelResId;
    private String value;

    AutoSetting(int labelResId, String value) {
        this.labelResId = labelResId;
        this.value = value;
    }

    public int getLabelResId() {
        return labelResId;
    }

    public String getValue() {
        return value;
    }
}
