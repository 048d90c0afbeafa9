/*
 * Supplies WeatherDetailPresenter as a WeatherDetailPresenterImpl built from the bound view and
 * lifecycle. Being unscoped, it gives each injection a new instance.
 */
package co.cysavan.awair.feature.weatherdetail

import dagger.Module
import dagger.Provides

@Module
class WeatherDetailModule{
    @Provides
    fun providePresenter(view : WeatherDetailView,
                         lifecycle : rx.Observable<com.trello.rxlifecycle.ActivityEvent>): WeatherDetailPresenter {
        return WeatherDetailPresenterImpl(view = view, lifecycle = lifecycle)
    }
}
