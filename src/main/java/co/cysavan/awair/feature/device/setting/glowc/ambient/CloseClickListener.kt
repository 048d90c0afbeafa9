/*
 * Closes the ambient activity when its close control is clicked.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import android.view.View

class CloseClickListener(private val activity: AmbientActivity) : View.OnClickListener {

	override fun onClick(v: View?) {
		this.activity.finish()
	}

}
