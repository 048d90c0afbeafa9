/*
 * Support links for the Omni device, each constant holding a US, a Korean and a Japanese URL. The
 * URL is picked from the locale at each getUrl call, not stored once.
 */
package co.cysavan.awair.util;

public enum OmniSupportLinks {
    CONNECTING_TO_BLUETOOTH("vendorapp://links.devices.example/support/omni/us/bluetooth/connecting-to-bluetooth/",
        "vendorapp://links.devices.example/support/omni/kr/bluetooth/connecting-to-bluetooth/", null),
    CONNECTING_TO_WIFI("vendorapp://links.devices.example/support/omni/us/wifi/connecting-to-wifi/",
        "vendorapp://links.devices.example/support/omni/kr/wifi/connecting-to-wifi/", null),
    ADJUSTING_WIFI("vendorapp://links.devices.example/support/omni/us/wifi/adjusting-wifi/",
        "vendorapp://links.devices.example/support/omni/kr/wifi/adjusting-wifi/", null),
    RESETTING_OMNI("vendorapp://links.devices.example/support/omni/us/resetting/resetting-omni/",
        "vendorapp://links.devices.example/support/omni/kr/resetting/resetting-omni/", null),
    DISCONNECTION_OMNI("vendorapp://links.devices.example/support/omni/us/disconnections/",
        "vendorapp://links.devices.example/support/omni/kr/disconnections/", null);

    private String usUrl;
    private String krUrl;
    private String jpUrl;

    OmniSupportLinks(String usUrl, String krUrl, String jpUrl) {
        this.usUrl = usUrl;
        this.krUrl = krUrl;
        this.jpUrl = jpUrl;
    }

    public String getUrl() {
        String validUrl = null;
        if (LocaleUtil.isKorean()) {
            validUrl = this.krUrl;
        } else if (LocaleUtil.isJapanese()) {
            validUrl = this.jpUrl;
        } else {
            validUrl = this.usUrl;
        }

        // A null or empty pick falls back to the US URL. All Japanese URLs here are null, so a
        // Japanese locale gets, for example, the US DISCONNECTION_OMNI path, while a Korean locale
        // gets the kr path.
        if (StringUtil.isNullOrEmpty(validUrl)) {
            return this.usUrl;
        }
        return validUrl;
    }
}
