package co.cysavan.awair.feature.device.trigger.airglow

import c.h.a.a_2
import co.cysavan.awair.prefs.DeviceStore
import co.cysavan.awair.iotstate.IotStateGetter
import co.cysavan.awair.iotstate.IotStatePoster
import dagger.Module
import dagger.Provides
import l.i_2

/**
 * Supplies the trigger presenter; this module always yields an AirTriggerPresenter using the IoT
 * state getter and poster.
 */
@Module
class GlowCTriggerAirModule {
  @Provides
  fun providePresenter(
    view: TriggerView,
    lifecycle: i_2<a_2>,
    getIoTStateUseCase: IotStateGetter,
    postIoTStateUseCase: IotStatePoster,
    devicesPreference: DeviceStore
  ): TriggerPresenter {
    return AirTriggerPresenter(view,
      lifecycle,
      getIoTStateUseCase,
      postIoTStateUseCase,
      devicesPreference)
  }
}
