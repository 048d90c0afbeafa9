/*
 * Applies each on/off value from the presenter to the screen: it sets the switch and shows
 * onContainer when on, offContainer when off.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import android.view.View;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class OnOffSwitchObserver extends LoggingSubscriber<Boolean> {

  final OmniDisplayModeActivity activity;

  OnOffSwitchObserver(OmniDisplayModeActivity activity) {
    this.activity = activity;
  }

  @Override public void onNext(Boolean isEnabled) {
    super.onNext(isEnabled);

    // When this changes the state, it also runs the activity's switch listener, which calls
    // presenter.updateDisplayMode with the same value.
    activity.onOffSwitch.setChecked(isEnabled);
    if (isEnabled) {
      activity.onContainer.setVisibility(View.VISIBLE);
      activity.offContainer.setVisibility(View.GONE);
    } else {
      activity.onContainer.setVisibility(View.GONE);
      activity.offContainer.setVisibility(View.VISIBLE);
    }
  }
}
