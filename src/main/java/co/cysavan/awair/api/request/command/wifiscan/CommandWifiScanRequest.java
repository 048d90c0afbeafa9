/*
 * Wraps one WifiScanRequest under the single JSON key "payload"; the no-argument constructor
 * leaves payload null until setPayload is called.
 */
package co.cysavan.awair.api.request.command.wifiscan;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Wraps a Wi-Fi scan payload.
 */
@Keep
@KeepClassMembers
public class CommandWifiScanRequest {
    @JsonProperty("payload")
    private WifiScanRequest payload;

    public CommandWifiScanRequest() {
    }

    public WifiScanRequest getPayload() {
        return payload;
    }

    public void setPayload(WifiScanRequest payload) {
        this.payload = payload;
    }
}
