/*
 * Dagger module for the clock setting screen: it reads the device ID and type from the bundle and
 * builds the presenter from them plus the view, lifecycle and command client.
 */
package co.cysavan.awair.feature.device.setting.clock

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.bundle.BundleArgs
import co.cysavan.awair.domain.DeviceCommandClient
import dagger.Module
import dagger.Provides

@Module
class ClockSettingModule {

    @Provides
    fun provideDeviceId(bundleService: BundleArgs): Int {
        return bundleService.getInt("KEY_DEVICE_ID")
    }

    @Provides
    fun provideDeviceType(bundleService: BundleArgs): DeviceModel {
        // The bundle must hold a DeviceModel under KEY_DEVICE_TYPE, or this cast throws.
        return bundleService.getSerializable("KEY_DEVICE_TYPE") as DeviceModel
    }

    @Provides
    fun providePresenter(view: ClockSettingView,
                         lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>,
                         postCommandUseCase: DeviceCommandClient,
                         deviceType: DeviceModel,
                         deviceId: Int
    ): ClockSettingPresenter {
        // The presenter receives deviceType and deviceId here, though its methods also take them
        // as arguments.
        return ClockSettingPresenterImpl(view, lifecycle, postCommandUseCase, deviceType, deviceId)
    }

}
