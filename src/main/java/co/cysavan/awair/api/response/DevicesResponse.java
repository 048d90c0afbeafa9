/*
 * Binds a device list response: the "data" array becomes the devices list, and "pagination"
 * becomes an APagination object that describes the page.
 */
package co.cysavan.awair.api.response;

import co.cysavan.awair.api.model.APagination;
import co.cysavan.awair.api.model.device.ADevice;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class DevicesResponse {
    @JsonProperty("data")
    private List<ADevice> devices;

    /**
     * Stays null when the response has no "pagination" key.
     */
    @JsonProperty("pagination")
    private APagination pagination;

    public List<ADevice> getDevices() {
        return devices;
    }

    public APagination getPagination() {
        return pagination;
    }

    public void setDevices(List<ADevice> devices) {
        this.devices = devices;
    }

    public void setPagination(APagination pagination) {
        this.pagination = pagination;
    }
}
