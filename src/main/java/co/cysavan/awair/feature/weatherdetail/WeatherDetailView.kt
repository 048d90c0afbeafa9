/*
 * Screen contract with one operation, opening a URL, implemented by WeatherDetailActivity.
 */
package co.cysavan.awair.feature.weatherdetail

interface WeatherDetailView {

    fun openUrl(url: String)
}
