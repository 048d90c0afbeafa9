/*
 * Marker type with no methods, bound into the subcomponent and passed to the presenter.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

public interface OmniDisplayModeView {
}
