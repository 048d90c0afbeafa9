/*
 * Closes the config screen when back is tapped; it sets no result.
 */
package co.cysavan.awair.appwidget.widgetconfig

import android.view.View

internal class BackClickListener constructor(private val activity: WidgetConfigActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
