/*
 * Empty view interface bound into the mirror notification component's builder.
 */
package co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting

interface MirrorNotiSettingView {
}
