/*
 * As the animation starts, makes the Bluetooth message container visible but fully transparent. It
 * then takes up its place on screen but shows nothing until its alpha is raised.
 */
package co.cysavan.awair.feature.register.device;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class OreoMessageAnimatorListener extends AnimatorListenerAdapter {
  final SetupBleActivity activity;

  OreoMessageAnimatorListener(SetupBleActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    activity.oreoBluetoothMessageContainer.setVisibility(View.VISIBLE);
    activity.oreoBluetoothMessageContainer.setAlpha(0);
  }
}
