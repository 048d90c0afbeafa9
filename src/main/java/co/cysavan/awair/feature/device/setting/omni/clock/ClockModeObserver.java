/*
 * Shows the clock format stored in the preference by toggling the two checkmarks on the activity.
 * Each emitted ClockMode shows exactly one checkmark and hides the other.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

import android.view.View;

import co.cysavan.awair.feature.device.setting.omni.ClockMode;
import co.cysavan.awair.subscriber.LoggingSubscriber;

class ClockModeObserver extends LoggingSubscriber<ClockMode> {

    final OmniClockActivity activity;

    ClockModeObserver(OmniClockActivity activity) {
        this.activity = activity;
    }

    /**
     * Logging in the superclass runs first, then the views are updated. The presenter's
     * observeMode delivers on the main thread, so touching views here is allowed.
     */
    @Override public void onNext(ClockMode clockMode) {
        super.onNext(clockMode);
        // Only CLOCK_12 selects the 12-hour check. Any other value, including one added later,
        // shows the 24-hour check.
        if (clockMode == ClockMode.CLOCK_12) {
            activity.clock24hoursCheck.setVisibility(View.GONE);
            activity.clock12hoursCheck.setVisibility(View.VISIBLE);
        } else {
            activity.clock24hoursCheck.setVisibility(View.VISIBLE);
            activity.clock12hoursCheck.setVisibility(View.GONE);
        }
    }
}
