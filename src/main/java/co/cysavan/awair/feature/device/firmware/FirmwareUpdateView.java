/*
 * Empty interface for the screen's view, bound by the subcomponent builder and passed to the
 * presenter.
 */
package co.cysavan.awair.feature.device.firmware;

public interface FirmwareUpdateView {
}
