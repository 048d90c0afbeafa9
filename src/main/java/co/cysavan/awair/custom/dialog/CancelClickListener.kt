/*
 * Dismisses the given AwairDialog on any click of its cancel button.
 */
package co.cysavan.awair.custom.dialog

import android.view.View

class CancelClickListener(private val dialog: AwairDialog) : View.OnClickListener {

    override fun onClick(v: View?) { dialog.dismiss() }
}
