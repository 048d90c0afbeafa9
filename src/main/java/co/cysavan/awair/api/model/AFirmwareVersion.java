package co.cysavan.awair.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The firmware version installed on a device (GET .../firmwares/{firmwareType}/installed-version).
 */
@Keep
@KeepClassMembers
public class AFirmwareVersion {

    @JsonProperty("version")
    private String version;

    public String getVersion() {
        return version;
    }
}
