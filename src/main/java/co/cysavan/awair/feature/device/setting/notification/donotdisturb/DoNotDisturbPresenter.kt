package co.cysavan.awair.feature.device.setting.notification.donotdisturb

import c.h.a.a_2

import co.cysavan.awair.api.DeviceType

import l.i_2

/**
 * Only stores its view, lifecycle, device type and id.
 */
class DoNotDisturbPresenter(
    private var view: DoNotDisturbSettingView,
    private var lifecycle: i_2<a_2>,
    private var deviceType: DeviceType,
    private var deviceId: Int) : DoNotDisturbSettingPresenter {
}
