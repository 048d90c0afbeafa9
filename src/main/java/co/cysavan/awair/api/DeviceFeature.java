/*
 * Maps each device feature constant to the string code it carries, read back with getValue. There
 * is no reverse lookup, so conversion only goes from constant to code.
 */
package co.cysavan.awair.api;

public enum DeviceFeature {
    TUTORIAL("tutorial"),
    DISPLAY("display"),
    SWITCH("switch"),
    PREFERENCE("preference"),
    LIGHT_BEACON("light-beacon-mode"),
    SAFETY_FEATURE("safety-feature-mode"),
    SET_TIMEZONE("setTimezone"),
    KNOCKING("knocking"),
    LED("led"),
    SOUND("sound"),
    OTA_UPGRADE("ota-upgrade"),
    WIFI_SCAN("wifi-scan");

    private String value;

    private DeviceFeature(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
