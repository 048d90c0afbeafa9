package co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting

import c.h.a.a_2

import co.cysavan.awair.api.DeviceType
import co.cysavan.awair.domain.DeviceCommandClient

import l.i_2

/**
 * Keeps the view, lifecycle, command client, device type and id it is built with.
 */
class MirrorNotiSettingPresenterImpl(
    private var view: MirrorNotiSettingView,
    private var lifecycle: i_2<a_2>,
    private var postCommandUseCase: DeviceCommandClient,
    private var deviceType: DeviceType,
    private var deviceId: Int
) : MirrorNotiSettingPresenter {
}
