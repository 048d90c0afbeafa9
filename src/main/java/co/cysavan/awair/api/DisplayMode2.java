/*
 * Pairs each display mode with its string code. fromValue converts a code back to the mode.
 */
package co.cysavan.awair.api;

public enum DisplayMode2 {

    SCORE("score"),
    NIGHT_LIGHT("nightlight"),
    OFF("off");

    private String value;

    private DisplayMode2(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match. A null or unmatched input returns null rather than a fallback
     * constant, so callers must null-check the result.
     */
    public static DisplayMode2 fromValue(String value) {
        if(SCORE.getValue().equals(value))
            return SCORE;
        else if(NIGHT_LIGHT.getValue().equals(value))
            return NIGHT_LIGHT;
        else if(OFF.getValue().equals(value))
            return OFF;
        else
            return null;
    }

    public String getValue() {
        return value;
    }
}
