package co.cysavan.awair.feature.weatherdetail

import dagger.Module
import dagger.Provides

@Module
class WeatherDetailModule{
    /**
     * Builds the presenter from the view and lifecycle bound on the component builder.
     */
    @Provides
    fun providePresenter(view : WeatherDetailView,
                         lifecycle : l.i_2<c.h.a.a_2>): WeatherDetailPresenter {
        return WeatherDetailPresenterImpl(view = view, lifecycle = lifecycle)
    }
}
