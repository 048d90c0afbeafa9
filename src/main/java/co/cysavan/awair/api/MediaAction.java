/*
 * Pairs each media action constant with the string code that getValue returns for it.
 */
package co.cysavan.awair.api;

public enum MediaAction {

    PLAY_INTERNAL("play-internal"),
    PLAY_EXTERNAL("play-external"),
    STOP("stop"),
    PAUSE("pause"),
    ENABLE("enable"),
    DISABLE("disable");

    private String value;

    private MediaAction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
