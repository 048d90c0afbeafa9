/*
 * Empty interface the activity implements and the subcomponent binds.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

public interface OmniClockView {
}
