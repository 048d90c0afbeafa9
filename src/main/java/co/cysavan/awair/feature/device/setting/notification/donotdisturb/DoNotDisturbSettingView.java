/*
 * Declares no methods; the activity implements it so that the builder can bind it as the view.
 */
package co.cysavan.awair.feature.device.setting.notification.donotdisturb;

public interface DoNotDisturbSettingView {

}
