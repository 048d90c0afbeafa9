/*
 * Lists tutorial commands, temp through score plus exit and two white light modes; getValue
 * returns the lowercase string held for each constant.
 */
package co.cysavan.awair.api.request.command.tutorial;

/**
 * Tutorial commands, each sent as its string value.
 */
public enum OmniTutorialCommand {
    TEMP("temp"),
    HUMID("humid"),
    CO2("co2"),
    VOC("voc"),
    DUST("dust"),
    SCORE("score"),
    EXIT("exit"),
    WHITE_BLINK("white_blink"),
    WHITE_SOLID("white_solid");

    private String value;

    OmniTutorialCommand(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
