/*
 * Lists the tutorial commands for this device kind; each constant holds the lowercase string that
 * getValue returns for sending.
 */
package co.cysavan.awair.api.request.command.tutorial;

/**
 * Tutorial commands, each sent as its string value.
 */
public enum GlowTutorialCommand {
    GOOD("good"),
    FAIR("fair"),
    POOR("poor"),
    EXIT("exit"),
    WHITE_BLINK("white_blink"),
    WHITE_SOLID("white_solid");

    private String value;

    GlowTutorialCommand(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
