package co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting

import com.trello.rxlifecycle.ActivityEvent

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.bundle.BundleArgs
import co.cysavan.awair.domain.DeviceCommandClient

import dagger.Module
import dagger.Provides

import rx.Observable

@Module
class MirrorNotiSettingModule {
  /**
   * The device id is read from the launching bundle under BundleArgs.KEY_DEVICE_ID.
   */
  @Provides
  fun provideDeviceId(bundleService: BundleArgs): Int = bundleService.getInt(BundleArgs.KEY_DEVICE_ID)

  /**
   * The cast throws if the bundle holds no DeviceModel under this key.
   */
  @Provides
  fun provideDeviceType(bundleService: BundleArgs): DeviceModel = bundleService.getSerializable("KEY_DEVICE_TYPE") as DeviceModel

  /**
   * Builds the presenter from the bound view and lifecycle and the bundle-derived type and id.
   */
  @Provides
  fun providePresenter(
      view: MirrorNotiSettingView,
      lifecycle: Observable<ActivityEvent>,
      postCommandUseCase: DeviceCommandClient,
      deviceType: DeviceModel,
      deviceId: Int
  ): MirrorNotiSettingPresenter =
      MirrorNotiSettingPresenterImpl(view, lifecycle, postCommandUseCase, deviceType, deviceId)
}
