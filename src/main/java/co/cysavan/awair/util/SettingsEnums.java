/*
 * Defines the choices for several device settings as enums, each pairing a string key with string
 * and drawable resource ids used by the UI. The key is what the find methods match, so it is the
 * value to store or exchange, while the resource ids only drive display. Each finder scans
 * values() in order and returns null for an unknown or null key, so callers must handle null.
 */
package co.cysavan.awair.util;

import co.cysavan.awair.R;

public class SettingsEnums {

    /**
     * TEMP_HUMID_C and TEMP_HUMID_F share a label and differ only in icon and key, so the
     * temperature unit is carried by the mode itself.
     */
    public enum DisplayMode2 {
        DEFAULT(R.string.dot_light, R.drawable.display_dot, "default"),
        SCORE(R.string.awair_score, R.drawable.display_score, "score"),
        CLOCK(R.string.clock_mode, R.drawable.display_clock, "clock"),
        TEMP_HUMID_C(R.string.display_temp_humid, R.drawable.display_temp_c, "temp_humid_c"),
        TEMP_HUMID_F(R.string.display_temp_humid, R.drawable.display_temp_f, "temp_humid_f");

        private int labelResId;
        private int iconResId;
        private String key;

        DisplayMode2(int labelResId, int iconResId, String key) {
            this.labelResId = labelResId;
            this.iconResId = iconResId;
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public int getIconResId() {
            return iconResId;
        }

        public int getLabelResId() {
            return labelResId;
        }
    }

    public enum BrightnessMode {
        ALWAYS_ON(R.string.brightness_always_on, "on", R.string.brightness_always_on_explain),
        DIM(R.string.brightness_dim, "dim", R.string.brightness_dim_explain),
        SLEEP(R.string.brightness_sleep, "sleep", R.string.brightness_sleep_explain);

        private int labelResId;
        private int explainResId;
        private String key;

        /**
         * The label and explanation ids are both ints, so swapping those two arguments would still
         * compile.
         */
        BrightnessMode(int labelResId, String key, int explainResId) {
            this.labelResId = labelResId;
            this.key = key;
            this.explainResId = explainResId;
        }

        public int getExplainResId() {
            return explainResId;
        }

        public String getKey() {
            return key;
        }

        public int getLabelResId() {
            return labelResId;
        }
    }

    public enum KnockingMode {
        ON(R.string.knocking_on, "on", R.string.knocking_on_explain),
        OFF(R.string.knocking_off, "off", R.string.knocking_off_explain),
        SLEEP(R.string.knocking_sleep, "sleep", R.string.knocking_sleep_explain);

        private int labelResId;
        private int explainResId;
        private String key;

        KnockingMode(int labelResId, String key, int explainResId) {
            this.labelResId = labelResId;
            this.key = key;
            this.explainResId = explainResId;
        }

        public int getExplainResId() {
            return explainResId;
        }

        public String getKey() {
            return key;
        }

        public int getLabelResId() {
            return labelResId;
        }
    }

    /**
     * Carries only keys and has no finder in this class.
     */
    public enum TutorialMode {
        TEMP("temp"),
        HUMID("humid"),
        VOC("voc"),
        DUST("dust"),
        CO2("co2"),
        WHITE_SOLID("white_solid"),
        WHITE_BLINK("white_blink");

        private String key;
        TutorialMode(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * Matching is exact and case-sensitive: "clock" returns CLOCK, but "Clock" returns null.
     */
    public static DisplayMode2 findDisplayMode(String key) {
        for (DisplayMode2 e : DisplayMode2.values()) {
            if(e.getKey().equals(key)) {
                return e;
            }
        }
        return null;
    }

    /**
     * BrightnessMode and KnockingMode both use the keys "on" and "sleep", so a key alone does not
     * tell which setting it belongs to.
     */
    public static BrightnessMode findBrightnessMode(String key) {
        for (BrightnessMode e : BrightnessMode.values()) {
            if(e.getKey().equals(key)) {
                return e;
            }
        }
        return null;
    }

    public static KnockingMode findKnockingMode(String key) {
        for (KnockingMode e : KnockingMode.values()) {
            if(e.getKey().equals(key)) {
                return e;
            }
        }
        return null;
    }

}
