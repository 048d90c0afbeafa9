/*
 * Presenter contract for the weather detail screen; it declares no operations.
 */
package co.cysavan.awair.feature.weatherdetail

interface WeatherDetailPresenter {
}
