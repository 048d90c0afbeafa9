package co.cysavan.awair.feature.device.metric;

public enum Granularity {

    DAILY, WEEKLY;

    // Unknown or null values fall back to DAILY.
    public static Granularity parse(String value) {
        Granularity ret;

        try {
            // Names are matched exactly, so "daily" in lower case also falls back to DAILY.
            ret = Granularity.valueOf(value);
        } catch (Exception e) {
            ret = DAILY;
        }

        return ret;
    }
}
