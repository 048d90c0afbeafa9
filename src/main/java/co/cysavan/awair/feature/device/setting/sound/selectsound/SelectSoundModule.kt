/*
 * Dagger module that reads the device id and device type from the activity's bundle. It builds the
 * sound presenter from those two values, the bound view and lifecycle, and a DeviceCommandClient.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.bundle.BundleArgs
import co.cysavan.awair.domain.DeviceCommandClient
import rx.Observable
import dagger.Module
import dagger.Provides

@Module
class SelectSoundModule {
    @Provides
    fun provideDeviceId(bundleService: BundleArgs): Int {
        // Reads the id stored under "KEY_DEVICE_ID", which becomes the Int that providePresenter
        // receives as deviceId.
        return bundleService.getInt("KEY_DEVICE_ID")
    }

    /**
     * The bundle must hold a DeviceModel under KEY_DEVICE_TYPE; a missing value makes the non-null
     * cast throw.
     */
    @Provides
    fun provideDeviceType(bundleService: BundleArgs): DeviceModel {
        return bundleService.getSerializable("KEY_DEVICE_TYPE") as DeviceModel
    }

    @Provides
    fun providePresenter(view: SelectSoundView,
                         lifecycle: Observable<com.trello.rxlifecycle.ActivityEvent>,
                         postCommandUseCase: DeviceCommandClient,
                         deviceType: DeviceModel,
                         deviceId: Int):SoundPresenter{

        // This provider is unscoped, so each request for SoundPresenter creates a new
        // SoundPresenterImpl.
        return SoundPresenterImpl(view, lifecycle, postCommandUseCase,deviceType, deviceId)
    }
}
