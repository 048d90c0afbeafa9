/*
 * Lists the product variants with their string codes. fromValue maps a code back to a variant, and
 * UNKNOWN covers unlisted codes.
 */
package co.cysavan.awair.api;

public enum ProductVariant {
	
	AWAIR_WIFI("wifi"),
	AWAIR_MAIN("main"),
	AWAIR_GLOW("awair-glow"),
	AWAIR_GLOW_C("awair-glow-c"),
	AWAIR_OMNI("awair-omni"),
    AWAIR_MINT("awair-mint"),
    AWAIR_R2("awair-r2"),
    UNKNOWN("unknown");
	
	private String value;
	
	private ProductVariant (String value) {
		this.value = value;
	}

    /**
     * Compares the input against each code in declaration order, exact and case-sensitive. Null,
     * an unlisted string, or the literal "unknown" all reach the final else and return UNKNOWN.
     * For example "wifi" gives AWAIR_WIFI, and "WIFI" gives UNKNOWN.
     */
    public static ProductVariant fromValue(String value) {
        if (AWAIR_WIFI.value.equals(value)) {
            return AWAIR_WIFI;

        } else if (AWAIR_MAIN.value.equals(value)) {
            return AWAIR_MAIN;

        } else if(AWAIR_GLOW.value.equals(value)) {
            return AWAIR_GLOW;

        } else if(AWAIR_GLOW_C.value.equals(value)) {
            return AWAIR_GLOW_C;

        } else if(AWAIR_OMNI.value.equals(value)) {
            return AWAIR_OMNI;

        } else if(AWAIR_MINT.value.equals(value)) {
            return AWAIR_MINT;

        } else if(AWAIR_R2.value.equals(value)) {
            return AWAIR_R2;

        } else {
            return UNKNOWN;
        }

    }

	public String getValue() {
		return this.value;
	}
}
