/*
 * Lists the device models, each paired with its string code. fromValue turns a code back into a
 * constant, and UNKNOWN catches any code that is not listed.
 */
package co.cysavan.awair.api;

public enum DeviceModel {

    AWAIR("awair"),
    AWAIR_R2("awair-r2"),
    AWAIR_GLOW("awair-glow"),
    AWAIR_OMNI("awair-omni"),
    AWAIR_MINT("awair-mint"),
    AWAIR_GLOW_C("awair-glow-c"),
    UNKNOWN("unknown");

    private String value;
    
    private DeviceModel (String value) {
        this.value = value;
    }

    /**
     * Tests the input against each model's code in declaration order with equals, so matching is
     * exact and case-sensitive. Null or any unlisted string returns UNKNOWN, never null. For
     * example "awair-omni" gives AWAIR_OMNI, while "Awair-Omni" gives UNKNOWN.
     */
    public static DeviceModel fromValue(String value) {
        if (AWAIR.value.equals(value)) {
            return AWAIR;
        } else if(AWAIR_R2.value.equals(value)) {
            return AWAIR_R2;
        } else if(AWAIR_GLOW.value.equals(value)) {
            return AWAIR_GLOW;
        } else if(AWAIR_OMNI.value.equals(value)) {
            return AWAIR_OMNI;
        } else if(AWAIR_MINT.value.equals(value)) {
            return AWAIR_MINT;
        } else  if(AWAIR_GLOW_C.value.equals(value)) {
            return AWAIR_GLOW_C;
        } else {
            return UNKNOWN;
        }
    }
    
    public String getValue() {
        return this.value;
    }
}
