/*
 * Dagger module that builds the trigger screen's presenter as an AirTriggerPresenter.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import com.trello.rxlifecycle.ActivityEvent
import co.cysavan.awair.prefs.DeviceStore
import co.cysavan.awair.iotstate.IotStateGetter
import co.cysavan.awair.iotstate.IotStatePoster
import dagger.Module
import dagger.Provides
import rx.Observable

@Module
class GlowCTriggerAirModule {
  /**
   * Wires the view, the activity lifecycle event stream, the IoT state getter and poster, and the
   * device store into the presenter, exposed only as TriggerPresenter.
   */
  @Provides
  fun providePresenter(
    view: TriggerView,
    lifecycle: Observable<ActivityEvent>,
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
