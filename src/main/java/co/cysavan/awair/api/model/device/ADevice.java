/*
 * Describes one device as returned in JSON, with Jackson filling each annotated field from the key
 * in its annotation, including nested battery, display, score and switch objects. Identity is
 * built from the raw type string and the numeric id. Both equals and hashCode go through
 * getUniqueKey, so two instances with the same type and id count as the same device whatever their
 * other fields hold. getType turns the stored string into a DeviceModel on each call, while the
 * identity key uses the raw string.
 */
package co.cysavan.awair.api.model.device;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.ADisplay;
import co.cysavan.awair.api.model.battery.ABattery;
import co.cysavan.awair.api.model.device.awair.Knocking;
import co.cysavan.awair.api.model.device.glow.ASwitch;
import co.cysavan.awair.api.model.device.glow.LightBeaconMode;
import co.cysavan.awair.api.model.device.glow.SafetyFeatureMode;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.util.StringUtil;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * {@link ADevice} holds device specific attributes.
 */
@Keep
@KeepClassMembers
public class ADevice {

    @JsonProperty("battery")
    private ABattery battery;
    @JsonProperty("display")
    private ADisplay display;
    /**
     * The JSON key glowFunctionality differs from the field name, so the annotation value, not the
     * field name, decides what Jackson reads and writes.
     */
    @JsonProperty("glowFunctionality")
    private ADeviceFunctionality functionality;
    @JsonProperty("switch")
    private ASwitch glowSwitch;
    @JsonProperty("homekitUuid")
    private String homekitUuid;
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("knocking")
    private Knocking knocking;
    @JsonProperty("latitude")
    private Double latitude;
    @JsonProperty("led")
    private Led led;
    @JsonProperty("light-beacon-mode")
    private LightBeaconMode lightBeaconMode;
    @JsonProperty("location_name")
    private String locationName;
    @JsonProperty("longitude")
    private Double longitude;
    @JsonProperty("name")
    private String name;
    @JsonProperty("preference")
    private String preference;
    @JsonProperty("safety-feature-mode")
    private SafetyFeatureMode safetyFeatureMode;
    @JsonProperty("score")
    private AScore score;
    @JsonProperty("space_type")
    private String spaceType;
    @JsonProperty("timezone")
    private String timezone;
    @JsonProperty("type")
    private String type;
    @JsonProperty("uuid")
    private String uuid;

    /**
     * Rejects null, then accepts o only when this object is an instance of o's runtime class
     * before casting. Two devices then match when their keys are equal: type "x" with id 7 on both
     * gives "x/7", and they are equal even if their names differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (!(o.getClass().isInstance(this))) {
            return false;
        }

        return this.getUniqueKey().equals(((ADevice) o).getUniqueKey());
    }

    public ABattery getBattery() {
        return battery;
    }

    public ADisplay getDisplay() {
        return display;
    }

    public ADeviceFunctionality getFunctionality() {
        return functionality;
    }

    public ASwitch getGlowSwitch() {
        return glowSwitch;
    }

    public String getHomekitUuid() {
        return homekitUuid;
    }

    public Integer getId() {
        return id;
    }

    public Knocking getKnocking() {
        return knocking;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Led getLed() {
        return led;
    }

    public LightBeaconMode getLightBeaconMode() {
        return lightBeaconMode;
    }

    /**
     * @return the device location name
     */
    public String getLocationName() {
        return locationName;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * @return the device name.
     * If no device name is available, an empty string is returned.
     */
    public String getName() {
        if (!StringUtil.isNullOrEmpty(name)) {
            return name;
        }

        return "";
    }

    public String getPreference() {
        return preference;
    }

    public SafetyFeatureMode getSafetyFeatureMode() {
        return safetyFeatureMode;
    }

    public AScore getScore() {
        return score;
    }

    /**
     * Compares the stored string with each known model's value in a fixed order and returns the
     * first match. A null type, or one matching none of the six, yields UNKNOWN rather than null.
     * The annotation tells Jackson to ignore this getter, so the enum is not written out as a
     * property.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public DeviceModel getType() {
        if (DeviceModel.AWAIR.getValue().equals(type)) {
            return DeviceModel.AWAIR;
        } else if (DeviceModel.AWAIR_GLOW.getValue().equals(type)) {
            return DeviceModel.AWAIR_GLOW;
        } else if (DeviceModel.AWAIR_OMNI.getValue().equals(type)) {
            return DeviceModel.AWAIR_OMNI;
        } else if (DeviceModel.AWAIR_MINT.getValue().equals(type)) {
            return DeviceModel.AWAIR_MINT;
        } else if (DeviceModel.AWAIR_R2.getValue().equals(type)) {
            return DeviceModel.AWAIR_R2;
        } else if (DeviceModel.AWAIR_GLOW_C.getValue().equals(type)) {
            return DeviceModel.AWAIR_GLOW_C;
        }

        return DeviceModel.UNKNOWN;
    }

    /**
     * Joins the raw type and id with a slash, so type "x" and id 7 give "x/7". String
     * concatenation renders a null part as "null", so a device with neither value set gives
     * "null/null", and all such devices share one key.
     */
    public String getUniqueKey() {
        return type + "/" + id;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Hashes the same key string that equals compares, so equal devices fall in the same hash
     * bucket. Changing type or id after a device is put in a hash set or map changes its hash and
     * can make it unfindable there.
     */
    @Override
    public int hashCode() {
        return getUniqueKey() != null ? getUniqueKey().hashCode() : super.hashCode();
    }

    public void setBattery(ABattery battery) {
        this.battery = battery;
    }

    public void setDisplay(ADisplay display) {
        this.display = display;
    }

    public void setFunctionality(ADeviceFunctionality functionality) {
        this.functionality = functionality;
    }

    public void setGlowSwitch(ASwitch glowSwitch) {
        this.glowSwitch = glowSwitch;
    }

    public void setHomekitUuid(String homekitUuid) {
        this.homekitUuid = homekitUuid;
    }

    /**
     * Changes the identity key used by equals and hashCode.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setKnocking(Knocking knocking) {
        this.knocking = knocking;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLed(Led led) {
        this.led = led;
    }

    public void setLightBeaconMode(LightBeaconMode lightBeaconMode) {
        this.lightBeaconMode = lightBeaconMode;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public void setSafetyFeatureMode(SafetyFeatureMode safetyFeatureMode) {
        this.safetyFeatureMode = safetyFeatureMode;
    }

    public void setScore(AScore score) {
        this.score = score;
    }

    public void setSpaceType(String spaceType) {
        this.spaceType = spaceType;
    }

    /**
     * Changes the identity key as well as the model that getType returns.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
