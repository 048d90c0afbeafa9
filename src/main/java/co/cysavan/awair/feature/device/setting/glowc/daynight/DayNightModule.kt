/*
 * Dagger module that builds the day/night presenter from the view, the activity lifecycle stream
 * and the three IoT use cases that the enclosing component supplies.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import co.cysavan.awair.device.IotMetaGetter
import co.cysavan.awair.device.IotMetaPatcher
import co.cysavan.awair.iotstate.IotStatePoster
import dagger.Module
import dagger.Provides

@Module
class DayNightModule {

    @Provides
    fun providePresenter(
            view: DayNightView,
            lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>,
            getIoTMetaUseCase: IotMetaGetter,
            patchIoTMetaUseCase: IotMetaPatcher,
            postIoTStateUseCase: IotStatePoster
    ): DayNightPresenter {
        // The method has no scope annotation, so Dagger builds a new DayNightPresenterImpl each
        // time one is injected.
        return DayNightPresenterImpl(
                view,
                lifecycle,
                getIoTMetaUseCase,
                patchIoTMetaUseCase,
                postIoTStateUseCase
        )
    }
}
