/*
 * Support links for the Mint device, each constant holding a US, a Korean and a Japanese URL.
 * getUrl reads the locale on every call rather than caching it, so the choice follows the current
 * device language.
 */
package co.cysavan.awair.util;

public enum MintSupportLinks {
    CONNECTING_TO_BLUETOOTH("vendorapp://links.devices.example/support/mint/us/bluetooth/connecting-to-bluetooth/",
        "vendorapp://links.devices.example/support/mint/kr/bluetooth/connecting-to-bluetooth/", null),
    CONNECTING_TO_WIFI("vendorapp://links.devices.example/support/mint/us/wifi/connecting-to-wifi/",
        "vendorapp://links.devices.example/support/mint/kr/wifi/connecting-to-wifi/", null),
    ADJUSTING_WIFI("vendorapp://links.devices.example/support/mint/us/wifi/adjusting-wifi/",
        "vendorapp://links.devices.example/support/mint/kr/wifi/adjusting-wifi/", null),
    RESETTING_MINT("vendorapp://links.devices.example/support/mint/us/resetting/resetting-mint/",
        "vendorapp://links.devices.example/support/mint/kr/resetting/resetting-mint/", null),
    DISCONNECTION_MINT("vendorapp://links.devices.example/support/mint/us/disconnections/",
        "vendorapp://links.devices.example/support/mint/kr/disconnections/", null);

    private String usUrl;
    private String krUrl;
    private String jpUrl;

    MintSupportLinks(String usUrl, String krUrl, String jpUrl) {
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

        // A null or empty choice falls back to the US URL. Every constant here has a null Japanese
        // URL, so for example RESETTING_MINT gives its US path under a Japanese locale.
        if (StringUtil.isNullOrEmpty(validUrl)) {
            return this.usUrl;
        }
        return validUrl;
    }
}
