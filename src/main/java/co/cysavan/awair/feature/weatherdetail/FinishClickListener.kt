/*
 * Closes the weather detail screen when the bound view is clicked.
 */
package co.cysavan.awair.feature.weatherdetail

import android.view.View

internal class FinishClickListener(private val activity: WeatherDetailActivity)
    : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
