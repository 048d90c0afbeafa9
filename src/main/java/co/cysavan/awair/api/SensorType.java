/*
 * Maps each sensor to a lowercase code string, with getCode giving the code and fromCode mapping
 * back.
 */
package co.cysavan.awair.api;

public enum SensorType {
    SCORE("score"),
    TEMP("temp"),
    HUMID("humid"),
    CO2("co2"),
    VOC("voc"),
    DUST("dust"),
    UNKNOWN("unknown");

    private String code;

    SensorType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Checks the known codes in order, and any other input, including null, "unknown" and
     * unmatched strings, falls back to SCORE. So fromCode never returns UNKNOWN; for example,
     * fromCode("pm25") gives SCORE.
     */
    public static SensorType fromCode(String code) {
        if (SCORE.getCode().equals(code)) {
            return SensorType.SCORE;
        } else if (TEMP.getCode().equals(code)) {
            return SensorType.TEMP;
        } else if (HUMID.getCode().equals(code)) {
            return SensorType.HUMID;
        } else if (CO2.getCode().equals(code)) {
            return SensorType.CO2;
        } else if (VOC.getCode().equals(code)) {
            return SensorType.VOC;
        } else if (DUST.getCode().equals(code)) {
            return SensorType.DUST;
        }
        return SensorType.SCORE;
    }
}
