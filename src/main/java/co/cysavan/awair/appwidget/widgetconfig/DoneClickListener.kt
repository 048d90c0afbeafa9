/*
 * On Done, passes the activity's widget id and its current selection, as read at click time, to
 * the presenter.
 */
package co.cysavan.awair.appwidget.widgetconfig

import android.view.View

internal class DoneClickListener constructor(private val activity: WidgetConfigActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.mPresenter.saveWidgetConfig(activity.appWidgetId, activity.items)
    }
}
