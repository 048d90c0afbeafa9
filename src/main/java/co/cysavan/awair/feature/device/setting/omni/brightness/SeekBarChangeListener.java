/*
 * Turns slider movements into values on the activity's brightness subject and skips any value
 * equal to the last one reported.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import android.util.Log;

import co.cysavan.awair.widget.RangeSeekBar;

class SeekBarChangeListener implements RangeSeekBar.OnRangeSeekBarChangeListener<Integer> {
  private final OmniBrightnessActivity activity;
  private int lastValue;

  SeekBarChangeListener(OmniBrightnessActivity activity) {
    this.activity = activity;
  }

  @Override public void onRangeChanged(RangeSeekBar<?> rangeSeekBar, Integer integer, Integer newValue) {
    Log.d(OmniBrightnessActivity.TAG, "value:: " + newValue);
    // lastValue starts at 0, so a first reported value of 0 is dropped, and the sequence 0, 5, 5
    // forwards only 5.
    if (lastValue != newValue) {
      activity.brightnessSubject.onNext((newValue));
    }
    lastValue = newValue;
  }
}
