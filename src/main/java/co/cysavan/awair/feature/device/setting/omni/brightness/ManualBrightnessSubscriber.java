/*
 * Receives debounced slider values from the activity and sends each one to the presenter as a
 * manual-mode brightness command with low battery set to off.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import co.cysavan.awair.feature.device.setting.omni.AutoSetting;
import co.cysavan.awair.subscriber.LoggingSubscriber;

class ManualBrightnessSubscriber extends LoggingSubscriber<Integer> {
  private final OmniBrightnessActivity activity;

  ManualBrightnessSubscriber(OmniBrightnessActivity activity) {
    this.activity = activity;
  }

  @Override public void onNext(Integer integer) {
    super.onNext(integer);
    activity.presenter.sendBrightness(activity.deviceType, activity.deviceId, AutoSetting.MANUAL,
        integer, false);
  }
}
