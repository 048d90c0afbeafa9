/*
 * Dagger module that supplies the widget presenter. It takes the widget updater plus the stores
 * and clients the graph provides, and passes them in order to AwairWidgetPresenterImpl, so callers
 * depend only on the AwairWidgetPresenter interface.
 */
package co.cysavan.awair.appwidget.widget

import co.cysavan.awair.domain.DeviceCommandClient
import co.cysavan.awair.domain.SwitchService
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher
import co.cysavan.awair.iotstate.IotStateGetter
import co.cysavan.awair.iotstate.IotStatePoster
import co.cysavan.awair.prefs.DeviceStore
import co.cysavan.awair.prefs.WidgetPreferences
import dagger.Module
import dagger.Provides

@Module
class AwairWidgetModule {

    /**
     * There is no scope annotation, so each injection builds a new presenter with its own empty
     * IoT state cache.
     */
    @Provides
    fun provideWidgetPresenter(provider: WidgetUpdater,
                               getSpaceUseCase: SpacePreferenceFetcher,
                               widgetPreference: WidgetPreferences,
                               postCommandUseCase: DeviceCommandClient,
                               getSwitchUseCase: SwitchService,
                               getIoTStateUseCase: IotStateGetter,
                               postIoTStateUseCase: IotStatePoster,
                               devicesPreference: DeviceStore): AwairWidgetPresenter {
        return AwairWidgetPresenterImpl(provider, getSpaceUseCase, widgetPreference, postCommandUseCase,
                getSwitchUseCase, getIoTStateUseCase, postIoTStateUseCase, devicesPreference)
    }

}
