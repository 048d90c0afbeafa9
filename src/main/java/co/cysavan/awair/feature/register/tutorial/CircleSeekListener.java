/*
 * Relays circular seek bar events to the tutorial activity. Any progress change sets the
 * saturation to a fixed 0.63, whatever the progress value. Releasing the bar stops its animation
 * and then applies the ambient color.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.custom.CircleSeekBar;

class CircleSeekListener implements CircleSeekBar.OnSeekChangeListener {

  final TutorialActivity activity;

  CircleSeekListener(TutorialActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(
      CircleSeekBar circleSeekBar, int progress, boolean fromUser) {
    activity.setSaturation(0.63f);
  }

  @Override
  public void onStartTracking(CircleSeekBar circleSeekBar) {

  }

  @Override
  public void onStopTracking(CircleSeekBar circleSeekBar) {
    activity.circleSeekBar.stopAnimation();
    activity.applyAmbientColor();
  }
}
