/*
 * Waits for a layout pass, then unregisters itself and calls initSeekBars, so the seek bars are
 * set up once, after they have been laid out.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.view.ViewTreeObserver

/**
 * On global layout listener
 */
class GlobalLayoutListener internal constructor(private val activity: GlowCTriggerAirActivity) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    // Removing first keeps later layout passes from setting up the seek bars again.
    activity.temperatureHighSeekBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
    activity.initSeekBars()
  }
}
