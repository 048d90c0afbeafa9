/*
 * Type under which the module binds the screen's presenter; it declares no methods.
 */
package co.cysavan.awair.feature.device.setting.notification.donotdisturb;

public interface DoNotDisturbSettingPresenter {

}
