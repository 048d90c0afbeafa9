/*
 * Applies each stored brightness mode emitted by the presenter to the activity's checkmarks and
 * description.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import co.cysavan.awair.feature.device.setting.omni.AutoSetting;
import co.cysavan.awair.subscriber.LoggingSubscriber;

class ModeSubscriber extends LoggingSubscriber<AutoSetting> {
  private final OmniBrightnessActivity activity;

  ModeSubscriber(OmniBrightnessActivity activity) {
    this.activity = activity;
  }

  @Override public void onNext(AutoSetting autoSetting) {
    super.onNext(autoSetting);
    // Comparing against every AutoSetting value means a null emission matches nothing and leaves
    // the screen unchanged, while calling showMode directly would throw in its switch.
    for (AutoSetting mode : AutoSetting.values()) {
      boolean equal = autoSetting == mode;
      if (equal) {
        activity.showMode(mode);
      }
    }
  }
}
