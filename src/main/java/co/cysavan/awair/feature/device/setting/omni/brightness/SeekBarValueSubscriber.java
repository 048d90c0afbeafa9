/*
 * Moves the slider to each stored brightness value, including the one emitted when the presenter
 * stream is first subscribed.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class SeekBarValueSubscriber extends LoggingSubscriber<Integer> {
  private final OmniBrightnessActivity activity;

  SeekBarValueSubscriber(OmniBrightnessActivity activity) {
    this.activity = activity;
  }

  @Override public void onNext(Integer integer) {
    super.onNext(integer);
    activity.seekBar.setSelectedMaxValue(integer);
  }
}
