/*
 * Marker type for the display mode dialog; it declares no methods.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode;

public interface DisplayModeView {
}
