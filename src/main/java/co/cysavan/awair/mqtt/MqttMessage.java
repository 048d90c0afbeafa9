/*
 * Carries one device event: the device type string and id, plus one content object (score,
 * display, switch, OTA upgrade response or battery) that Jackson maps from its JSON key or a
 * constructor sets. Each multi-argument constructor fills one content field and leaves the others
 * null, so the has* checks show which kind a message holds. getDeviceType turns the stored string
 * back into a DeviceModel.
 */
package co.cysavan.awair.mqtt;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.ADisplay;
import co.cysavan.awair.api.model.battery.ABattery;
import co.cysavan.awair.api.model.device.glow.ASwitch;
import co.cysavan.awair.api.model.ota.OtaUpgradeResponse;
import co.cysavan.awair.api.model.score.AScore;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The keep annotations stop shrinking from renaming the fields and accessors that Jackson binds by
 * reflection.
 */
@Keep
@KeepClassMembers
public class MqttMessage {

    /**
     * Stored as the raw string; getDeviceType and setDeviceType convert to and from DeviceModel
     * through its getValue().
     */
    @JsonProperty("device_type")
    private String deviceType;

    @JsonProperty("device_id")
    private Integer deviceId;

    @JsonProperty("display")
    private ADisplay display;

    @JsonProperty("battery")
    private ABattery batteryResponse;

    /**
     * The JSON key is switch, which is a Java keyword, so the field uses another name.
     */
    @JsonProperty("switch")
    private ASwitch glowSwitch;

    @JsonProperty("ota-upgrade-response")
    private OtaUpgradeResponse otaUpgradeResponse;

    @JsonProperty("score")
    private AScore score;

    private String message;

    /**
     * Leaves every field null until Jackson or the setters fill them.
     */
    public MqttMessage() {

    }

    public ABattery getBatteryResponse() {
        return batteryResponse;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    /**
     * Compares the raw string against the getValue() of each of six models in turn; a null or
     * unmatched string returns null, so callers must check the result before using it.
     */
    public DeviceModel getDeviceType() {
        if (DeviceModel.AWAIR.getValue().equals(deviceType)) {
            return DeviceModel.AWAIR;
        } else if (DeviceModel.AWAIR_GLOW.getValue().equals(deviceType)) {
            return DeviceModel.AWAIR_GLOW;
        } else if (DeviceModel.AWAIR_OMNI.getValue().equals(deviceType)) {
            return DeviceModel.AWAIR_OMNI;
        } else if (DeviceModel.AWAIR_MINT.getValue().equals(deviceType)) {
            return DeviceModel.AWAIR_MINT;
        } else if (DeviceModel.AWAIR_R2.getValue().equals(deviceType)) {
            return DeviceModel.AWAIR_R2;
        } else if (DeviceModel.AWAIR_GLOW_C.getValue().equals(deviceType)) {
            return DeviceModel.AWAIR_GLOW_C;
        } else {
            return null;
        }
    }

    public ADisplay getDisplay() {
        return display;
    }

    public String getMessage() {
        return message;
    }

    public OtaUpgradeResponse getOtaUpgradeResponse() {
        return otaUpgradeResponse;
    }

    public AScore getScore() {
        return score;
    }

    public ASwitch getSwitch() {
        return glowSwitch;
    }

    /**
     * Only battery, display, score and switch have has* checks; the OTA response must be tested
     * for null directly.
     */
    public boolean hasBattery() {
        return batteryResponse != null;
    }

    public boolean hasDisplay() {

        return display != null;
    }

    public boolean hasScore() {
        return score != null;
    }

    public boolean hasSwitch() {
        return glowSwitch != null;
    }

    public void setBatteryResponse(ABattery batteryResponse) {
        this.batteryResponse = batteryResponse;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Stores deviceModel.getValue(), so a null argument throws NullPointerException.
     */
    public void setDeviceType(DeviceModel deviceModel) {
        this.deviceType = deviceModel.getValue();
    }

    public void setDisplay(ADisplay display) {
        this.display = display;
    }

    public void setOtaUpgradeResponse(OtaUpgradeResponse otaUpgradeResponse) {
        this.otaUpgradeResponse = otaUpgradeResponse;
    }

    public void setScore(AScore score) {
        this.score = score;
    }

    public void setSwitch(ASwitch glowSwitch) {
        this.glowSwitch = glowSwitch;
    }

    public MqttMessage(String deviceType, Integer deviceId, AScore score, String message) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.score = score;
        this.message = message;
    }

    public MqttMessage(String deviceType, Integer deviceId, ASwitch glowSwitch) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.glowSwitch = glowSwitch;
    }

    public MqttMessage(String deviceType, Integer deviceId, ADisplay display) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.display = display;
    }

    public MqttMessage(String deviceType, Integer deviceId, OtaUpgradeResponse otaUpgradeResponse) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.otaUpgradeResponse = otaUpgradeResponse;
    }

    public MqttMessage(String deviceType, Integer deviceId, ABattery batteryResponse) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.batteryResponse = batteryResponse;
    }
}
