/*
 * Support links for the second-edition device, each constant holding a US, a Korean and a Japanese
 * URL. getUrl consults the locale anew on every call, so no URL is fixed when the class loads.
 */
package co.cysavan.awair.util;

public enum SecondEditionSupportLinks {
    CONNECTING_TO_BLUETOOTH("vendorapp://links.devices.example/support/omni/us/bluetooth/connecting-to-bluetooth/",
        "vendorapp://links.devices.example/support/omni/kr/bluetooth/connecting-to-bluetooth/", null),
    CONNECTING_TO_WIFI("vendorapp://links.devices.example/support/second-edition/us/wifi/connecting-to-wifi/",
        "vendorapp://links.devices.example/support/second-edition/kr/wifi/connecting-to-wifi/", null),
    ADJUSTING_WIFI("vendorapp://links.devices.example/support/second-edition/us/wifi/adjusting-wifi/",
        "vendorapp://links.devices.example/support/second-edition/kr/wifi/adjusting-wifi/", null),
    RESETTING_AWAIR_R2("vendorapp://links.devices.example/support/second-edition/us/resetting/resetting-second-edition/",
        "vendorapp://links.devices.example/support/second-edition/kr/resetting/resetting-second-edition/", null),
    DISCONNECTION_AWAIR_R2("vendorapp://links.devices.example/support/second-edition/us/disconnections/",
        "vendorapp://links.devices.example/support/second-edition/kr/disconnections/", null);

    private String usUrl;
    private String krUrl;
    private String jpUrl;

    SecondEditionSupportLinks(String usUrl, String krUrl, String jpUrl) {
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

        // A null or empty pick falls back to the US URL. Every Japanese URL here is null, so
        // Japanese locales always receive the US link, for example the US path of
        // RESETTING_AWAIR_R2, while Korean locales get the kr path.
        if (StringUtil.isNullOrEmpty(validUrl)) {
            return this.usUrl;
        }
        return validUrl;
    }
}
