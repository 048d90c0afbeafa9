/*
 * Holds a device list with two boolean flags and no setters. The constructor keeps the list
 * reference as given and the getter returns that same reference, so later changes to the list show
 * through.
 */
package co.cysavan.awair.feature.overview.model;

import co.cysavan.awair.api.model.device.ADevice;

import java.util.List;

public class DeviceListState {
    private boolean primaryFlag;
    private boolean secondaryFlag;
    private List<ADevice> devices;

    public DeviceListState(boolean primaryFlag, boolean secondaryFlag, List<ADevice> devices) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.devices = devices;
    }

    public List<ADevice> getDevices() {
        return devices;
    }

    public boolean getPrimaryFlag() {
        return primaryFlag;
    }

    public boolean getSecondaryFlag() {
        return secondaryFlag;
    }
}
