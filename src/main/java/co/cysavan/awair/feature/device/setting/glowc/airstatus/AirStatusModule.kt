/*
 * Dagger module providing the brightness screen's presenter, built from the injected view and
 * lifecycle plus the IoT meta getter, meta patcher and state poster.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

import co.cysavan.awair.device.IotMetaGetter
import co.cysavan.awair.device.IotMetaPatcher
import co.cysavan.awair.iotstate.IotStatePoster
import dagger.Module
import dagger.Provides

@Module
class AirStatusModule  {

    @Provides
    fun providePresenter(view: AirStatusView,
                         lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>,
                         getIoTMetaUseCase: IotMetaGetter,
                         patchIoTMetaUseCase: IotMetaPatcher,
                         postIoTStateUseCase: IotStatePoster): AirStatusPresenter {
        return AirStatusPresenterImpl(view, lifecycle, getIoTMetaUseCase, patchIoTMetaUseCase, postIoTStateUseCase)
    }

}
