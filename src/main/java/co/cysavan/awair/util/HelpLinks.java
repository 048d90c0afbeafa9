/*
 * Help and legal link targets whose URL is chosen once, in the constructor, from the device
 * locale. For Korean and Japanese locales some URLs are rewritten by matching the title string;
 * other locales keep the given URL. Enum constants are built when the class first loads, so a
 * later locale change does not alter any URL.
 */
package co.cysavan.awair.util;

public enum HelpLinks {
    // NOTE: if you create a localized app link in ENUM, place a case in the constructor
    // at runtime, and define the URL string of your respective locale to complete the app link
    GET_AWAIR("get awair", "https://vendor.example/"),
    PRIVACY("Privacy Policy", "vendorapp://vendor.example/pages/legal#privacy"),
    TERMS_OF_USE("Terms of Use", "vendorapp://vendor.example/pages/legal#terms"),
    WARRANTY("Warranty", "vendorapp://vendor.example/pages/legal#warranty"),
    SUPPORT("Support", "vendorapp://support.vendor.example/"),
    OPEN_SOURCE_LICENSE("Open Source License", "vendorapp://links.devices.example/support/android/library/"),
    ADJUSTING_WIFI("Support Wifi", "vendorapp://vendor.example/help/wifi.html"),
    CONNECTING_TO_BLUETOOTH("Support Find Awair", "vendorapp://support.vendor.example/hc/en-us/articles/214154838"),
    CONNECTING_TO_WIFI("Support Connect Wifi First", "vendorapp://support.vendor.example/hc/en-us/articles/214845047"),
    DISCONNECTION("Support Failed To Connect To Server", "vendorapp://support.vendor.example/hc/en-us/articles/215425547"),
    TROUBLE_SHOOTING("Submit Feedback", "hello@vendor.example");

    private String title;
    private String url;

    HelpLinks(String title, String url) {
        this.title = title;
        // Cases match the title text, so renaming a title without changing its case moves that
        // link to a different rule, usually the default.
        if (LocaleUtil.isKorean()) {
            // NOTE: if you create a localized app link in ENUM, place a case here
            switch (title) {
                case "get awair":
                    this.url = "https://kr.vendor.example";
                    break;
                case "Support Wifi":
                    this.url = "vendorapp://support.vendor.example/hc/ko/articles/215092237";
                    break;
                case "Support":
                    // Inserts hc/ko/ right after vendor.example/; String.replace rewrites every
                    // occurrence, not only the first.
                    this.url = url.replace("vendor.example/", "vendor.example/hc/ko/");
                    break;
                case "Support Find Awair":
                    // Swaps the English article path for the Korean one. A URL that lacks that
                    // exact text comes back unchanged, and this holds for the rewrites below as
                    // well.
                    this.url = url.replace("en-us/articles/214154838", "ko/articles/215092197");
                    break;
                case "Support Connect Wifi First":
                    this.url = url.replace("en-us/articles/214845047", "ko/articles/214410988");
                    break;
                case "Support Failed To Connect To Server":
                    this.url = url.replace("en-us/articles/215425547", "ko/articles/215885827");
                    break;
                case "Support Test And Learn":
                    this.url = url.replace("en-us/articles/215139667", "ko/articles/215885957");
                    break;

                case "Privacy Policy":
                case "Terms of Use":
                case "Warranty":
                    this.url = url;
                    break;
                default:
                    // Inserts kr/ after each vendor.example/ in the URL. A URL without that text,
                    // such as the feedback address or the open source license link, keeps its
                    // value.
                    this.url = url.replace("vendor.example/", "vendor.example/kr/");
                    break;

            }
        } else if (LocaleUtil.isJapanese()) {
            // For Japanese, only the get awair link is replaced; every other title keeps its given
            // URL.
            if (title.equals("get awair")) {
                this.url = "https://www.amazon.co.jp/AWAIR-1-Awair-スマート空気品質モニター-ほこりや花粉などを探知/dp/B011EFY014/ref=sr_1_1?ie=UTF8&qid=1501577043&sr=8-1&keywords=awair";
            } else {
                this.url = url;
            }
        } else {
            this.url = url;
        }
    }

    public String getUrl() {
        return this.url;
    }
}
