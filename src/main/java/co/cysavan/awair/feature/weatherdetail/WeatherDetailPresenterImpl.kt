/*
 * Keeps the view and lifecycle stream it is built with and adds no behavior.
 */
package co.cysavan.awair.feature.weatherdetail

class WeatherDetailPresenterImpl(
        private val view : WeatherDetailView,
        private val lifecycle : rx.Observable<com.trello.rxlifecycle.ActivityEvent>) : WeatherDetailPresenter
