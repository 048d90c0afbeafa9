/*
 * Dagger module that supplies the activity's AmbientSaver as an AmbientPresenter. It is built from
 * the view, the activity lifecycle event stream, and the meta get, meta patch and state post use
 * cases.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import co.cysavan.awair.device.IotMetaGetter
import co.cysavan.awair.device.IotMetaPatcher
import co.cysavan.awair.iotstate.IotStatePoster

import dagger.Module
import dagger.Provides

@Module
class AmbientModule() {
    @Provides
    fun providePresenter(
        view: AmbientView,
        lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>,
        getIoTMetaUseCase: IotMetaGetter,
        patchIoTMetaUseCase: IotMetaPatcher,
        postIoTStateUseCase: IotStatePoster
    ): AmbientSaver {
        return AmbientPresenter(view, lifecycle, getIoTMetaUseCase, patchIoTMetaUseCase, postIoTStateUseCase)
    }
}
