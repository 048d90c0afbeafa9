/*
 * Holds a name, a device list and a user together as one value with getters only. The list
 * reference is stored as given, so changes the caller makes to that list show through getDevices.
 */
package co.cysavan.awair.snapshot;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.model.device.ADevice;

import java.util.List;

public class HomeSnapshot {
    private String name;
    private List<ADevice> devices;

    private AUser user;

    public HomeSnapshot(String name, List<ADevice> devices, AUser user) {
        this.name = name;
        this.devices = devices;
        this.user = user;
    }

    public List<ADevice> getDevices() {
        return devices;
    }

    public String getName() {
        return name;
    }

    public AUser getUser() {
        return user;
    }
}
