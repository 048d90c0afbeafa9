/*
 * Read-only device reference with no setters; getId returns the int passed as type, and getType
 * returns the DeviceModel passed as id.
 */
package co.cysavan.awair.bus;

import co.cysavan.awair.api.DeviceModel;

public class DeviceRef {

    private DeviceModel id;
    private int type;
    private Boolean online;

    public DeviceRef(DeviceModel id, int type, Boolean online) {
        this.id = id;
        this.type = type;
        this.online = online;
    }

    public int getId() {
        return type;
    }

    public DeviceModel getType() {
        return id;
    }

    public Boolean getOnline() {
        return online;
    }
}
