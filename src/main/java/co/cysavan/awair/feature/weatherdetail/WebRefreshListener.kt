/*
 * Reloads the WebView on swipe-to-refresh and hides the spinner at once instead of waiting for the
 * load.
 */
package co.cysavan.awair.feature.weatherdetail

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class WebRefreshListener(private val activity: WeatherDetailActivity)
    : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.webView.reload()
        activity.refreshLayout.isRefreshing = false
    }
}
