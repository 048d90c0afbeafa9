/*
 * Contract the activity uses to request a firmware update to a given version string.
 */
package co.cysavan.awair.feature.device.firmware;

public interface FirmwareUpdatePresenter {
    public void requestFirmwareUpdate(String desiredVersion);
}
