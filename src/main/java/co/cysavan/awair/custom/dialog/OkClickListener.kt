/*
 * Dismisses the given AwairDialog when its footer view is clicked.
 */
package co.cysavan.awair.custom.dialog

import android.view.View

class OkClickListener(private val dialog: AwairDialog) : View.OnClickListener {

    override fun onClick(v: View?) { dialog.dismiss() }
}
