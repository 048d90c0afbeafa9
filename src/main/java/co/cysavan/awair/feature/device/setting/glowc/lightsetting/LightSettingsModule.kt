/*
 * A Dagger module that supplies LightSettingsPresenter as a LightSettingsPresenter2. It builds it
 * from the view, the activity lifecycle stream and three IoT state/meta use cases.
 */
package co.cysavan.awair.feature.device.setting.glowc.lightsetting

import com.trello.rxlifecycle.ActivityEvent
import co.cysavan.awair.device.IotMetaGetter
import co.cysavan.awair.iotstate.IotStateGetter
import co.cysavan.awair.iotstate.IotStatePoster
import dagger.Module
import dagger.Provides
import rx.Observable

@Module
class LightSettingsModule {

    @Provides
    fun providePresenter(view: LightSettingsView,
                         lifecycle : Observable<ActivityEvent>,
                         getIoTStateUseCase: IotStateGetter,
                         getIoTMetaUseCase: IotMetaGetter,
                         postIoTStateUseCase: IotStatePoster) : LightSettingsPresenter {
        // The view and the lifecycle come from the @BindsInstance calls in
        // LightSettingsSubcomponent's builder.
        return LightSettingsPresenter2(view, lifecycle, getIoTStateUseCase,
                                       getIoTMetaUseCase, postIoTStateUseCase)
    }
}
