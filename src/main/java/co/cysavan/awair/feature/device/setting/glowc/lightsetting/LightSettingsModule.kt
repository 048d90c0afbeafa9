package co.cysavan.awair.feature.device.setting.glowc.lightsetting

import c.h.a.a_2
import co.cysavan.awair.device.IotMetaGetter
import co.cysavan.awair.iotstate.IotStateGetter
import co.cysavan.awair.iotstate.IotStatePoster
import dagger.Module
import dagger.Provides
import l.i_2

@Module
class LightSettingsModule {

    /**
     * Supplies LightSettingsPresenter2 behind the interface. The view and lifecycle are the
     * instances bound in LightSettingsSubcomponent.Builder.
     */
    @Provides
    fun providePresenter(view: LightSettingsView,
                         lifecycle : i_2<a_2>,
                         getIoTStateUseCase: IotStateGetter,
                         getIoTMetaUseCase: IotMetaGetter,
                         postIoTStateUseCase: IotStatePoster) : LightSettingsPresenter {
        return LightSettingsPresenter2(view, lifecycle, getIoTStateUseCase,
                                       getIoTMetaUseCase, postIoTStateUseCase)
    }
}
