/*
 * Holds the seven values of a Wi-Fi scan report as JSON keys in snake_case, all set together by
 * the constructor and individually replaceable through setters. The getters use the same
 * snake_case names, so Jackson derives the same property names from them as from the annotations
 * and each value is written once under its key.
 */
package co.cysavan.awair.api.request.command.wifiscan;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Wi-Fi scan payload for a device.
 */
@Keep
@KeepClassMembers
public class WifiScanRequest {
    /**
     * The network data is one String, not a list, so any structure in it must already be encoded
     * by the caller.
     */
    @JsonProperty("networks")
    private String networks;

    @JsonProperty("context")
    private String context;

    @JsonProperty("device_type")
    private String device_type;

    /**
     * Boxed Integer, so the device id can be left null like the string fields.
     */
    @JsonProperty("device_id")
    private Integer device_id;

    @JsonProperty("raw_payload")
    private String raw_payload;

    @JsonProperty("user_id")
    private String user_id;

    @JsonProperty("email")
    private String email;

    /**
     * The class has no no-argument constructor, so every instance is created here with all seven
     * values given at once; any of them may be null.
     */
    public WifiScanRequest(String networks, String context, String device_type, Integer device_id, String raw_payload, String user_id, String email) {
        this.networks = networks;
        this.context = context;
        this.device_type = device_type;
        this.device_id = device_id;
        this.raw_payload = raw_payload;
        this.user_id = user_id;
        this.email = email;
    }

    public String getContext() {
        return context;
    }

    public Integer getDevice_id() {
        return device_id;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getEmail() {
        return email;
    }

    public String getNetworks() {
        return networks;
    }

    public String getRaw_payload() {
        return raw_payload;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setDevice_id(Integer device_id) {
        this.device_id = device_id;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNetworks(String networks) {
        this.networks = networks;
    }

    public void setRaw_payload(String raw_payload) {
        this.raw_payload = raw_payload;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
