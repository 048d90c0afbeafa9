/*
 * Holds the view, lifecycle stream, device model and id for the do-not-disturb screen; its own
 * body declares nothing.
 */
package co.cysavan.awair.feature.device.setting.notification.donotdisturb

import com.trello.rxlifecycle.ActivityEvent

import co.cysavan.awair.api.DeviceModel

import rx.Observable

class DoNotDisturbPresenter(
    private var view: DoNotDisturbSettingView,
    private var lifecycle: Observable<ActivityEvent>,
    private var deviceType: DeviceModel,
    private var deviceId: Int) : DoNotDisturbSettingPresenter {
}
