/*
 * Click listener that closes the detail activity by calling finish.
 */
package co.cysavan.awair.feature.device.awairplus.detail

import android.view.View

internal class ActivityCloseListener constructor(private val activity: AwairPlusDetailActivity) : View.OnClickListener {

  override fun onClick(v: View) {
    activity.finish()
  }

}
