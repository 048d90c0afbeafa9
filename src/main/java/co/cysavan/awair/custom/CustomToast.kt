/*
 * Builds and shows a toast with a custom layout. Chained setters choose the message, top or bottom
 * placement, blue or gray background, and long or short duration; then show inflates the layout
 * and displays it. A flag shared by all instances drops any show that comes while a previous
 * toast's two-second window is still open.
 */
package co.cysavan.awair.custom

import androidx.core.content.ContextCompat

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import co.cysavan.awair.R

open class CustomToast
(private val context: Context) {

    private var message: String? = null
    private var offsetX: Int = 0
    private var offsetY: Int = 0
    private var blueBackground: Boolean = false
    private var longDuration: Boolean = false
    private var atTop: Boolean = false

    private companion object {
        /**
         * A one-element list lets ClearFlagRunnable reset the flag it holds; element 0 is true
         * while the window is open.
         */
        val sharedToastRunning = ArrayList<Boolean>(1).apply { add(false) }
    }

    fun setMessage(message: String): CustomToast {
        this.message = message
        return this
    }

    fun setAtTop(atTop: Boolean): CustomToast {
        this.atTop = atTop
        return this
    }

    fun setBlueBackground(blueBackground: Boolean): CustomToast {
        this.blueBackground = blueBackground
        return this
    }

    fun setLongDuration(longDuration: Boolean): CustomToast {
        this.longDuration = longDuration
        return this
    }

    // Does nothing without a message. Example: a show at 0 s displays, a call at 1.5 s is dropped
    // even from another instance, and one at 2.5 s displays.
    fun show() {

        val toastRunning = sharedToastRunning

        if (message != null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

            val layout = inflater!!.inflate(R.layout.awair_custom_toast, null)
            val text = layout.findViewById<AwairTextView>(R.id.awair_custom_toast_text)!!
            text.text = message
            if (blueBackground) {
                text.background = ContextCompat.getDrawable(context, R.drawable.background_blue_gradient_round_8)
            } else {
                text.background = ContextCompat.getDrawable(context, R.drawable.background_gray_gradient_round_8)
            }
            val customToast = Toast(context)
            if (atTop) {
                customToast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, offsetX, offsetY)
            } else {
                customToast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, offsetX, offsetY)
            }
            if (longDuration) {
                customToast.duration = Toast.LENGTH_LONG
            } else {
                customToast.duration = Toast.LENGTH_SHORT
            }

            customToast.view = layout
            if (!toastRunning[0]) {
                toastRunning[0] = true
                customToast.show()

                // clears the running flag again after two seconds
                val handler = Handler()
                val run = ClearFlagRunnable(toastRunning)
                handler.postDelayed(run, 2000)
            }
        }
    }
}
