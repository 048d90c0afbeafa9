/*
 * Checks whether a timestamp falls in the same slot as the pinned point's label. For the daily
 * period only the day must match; for any other period the day and the hour of day must both
 * match.
 */
package co.cysavan.awair.widget.awairgraph;

import co.cysavan.awair.feature.device.metric.Granularity;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.util.StringUtil;

public final class PinMatcher {

    public static boolean matchesPin(Granularity period, PinModel pinModel, String timeStamp) {
        if (Granularity.DAILY == period) {
            // Returns false at once if the pin, its point or its label is missing or empty; the
            // short-circuit means TimestampUtil is never given an absent label.
            return !(pinModel == null || pinModel.getPoint() == null || StringUtil.isNullOrEmpty(pinModel.getPoint().getLabel())) &&
                    TimestampUtil.getDay(pinModel.getPoint().getLabel()).equals(TimestampUtil.getDay(timeStamp));
        } else {
            // For example, labels on the same day but at 9 and 10 o'clock match under the daily
            // period and fail here.
            return !(pinModel == null || pinModel.getPoint() == null || StringUtil.isNullOrEmpty(pinModel.getPoint().getLabel())) &&
                    TimestampUtil.getDay(pinModel.getPoint().getLabel()).equals(TimestampUtil.getDay(timeStamp)) &&
                    TimestampUtil.getHourOfDay(pinModel.getPoint().getLabel()) == TimestampUtil.getHourOfDay(timeStamp);
        }
    }

}
