/*
 * Data for one onboarding row: its OnboardItemType plus, for device rows, the device model, id,
 * name, location and subscription flag that the adapter reads.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard.adapter;

import co.cysavan.awair.api.DeviceModel;

public class SleepReportOnboardItem {
    private OnboardItemType type;
    private DeviceModel device;
    private Integer deviceId;
    private String name;
    private String location;
    private boolean subscribed;

    /**
     * Leaves every field null or false, including type.
     */
    public SleepReportOnboardItem() {
    }

    /**
     * Suits rows that need only a type, such as headers and loading rows; the device fields stay
     * null and subscribed stays false.
     */
    public SleepReportOnboardItem(OnboardItemType type) {
        this.type = type;
    }

    public SleepReportOnboardItem(OnboardItemType type, DeviceModel device, Integer deviceId, String name, String location, boolean subscribed) {
        this.type = type;
        this.device = device;
        this.deviceId = deviceId;
        this.name = name;
        this.location = location;
        this.subscribed = subscribed;
    }


    public OnboardItemType getType() {
        return type;
    }

    public DeviceModel getDevice() {
        return device;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /**
     * The only mutator, so a row's subscription can be flipped in place without rebuilding the
     * item.
     */
    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }
}
