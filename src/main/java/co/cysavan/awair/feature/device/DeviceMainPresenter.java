/*
 * Operations the device screen asks of its presenter: loading the device, refreshing, saving a
 * space's location and logging support clicks.
 */
package co.cysavan.awair.feature.device;

import co.cysavan.awair.location.LocationModel;

public interface DeviceMainPresenter {
    void loadDevice();
    void saveLocation(String homekitUuid, String name, String kind, LocationModel locationModel, String spaceId);
    void refresh();
    void logSupportClick();
}
