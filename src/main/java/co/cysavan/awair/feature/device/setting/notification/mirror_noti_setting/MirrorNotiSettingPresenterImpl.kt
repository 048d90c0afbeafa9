/*
 * Presenter for the mirror notification screen; it keeps the view, lifecycle, command client,
 * device model and id it is built with, but its body declares nothing.
 */
package co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting

import com.trello.rxlifecycle.ActivityEvent

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.domain.DeviceCommandClient

import rx.Observable

class MirrorNotiSettingPresenterImpl(
    private var view: MirrorNotiSettingView,
    private var lifecycle: Observable<ActivityEvent>,
    private var postCommandUseCase: DeviceCommandClient,
    private var deviceType: DeviceModel,
    private var deviceId: Int
) : MirrorNotiSettingPresenter {
}
