/*
 * Keeps a list of devices in shared preferences as JSON under one key, plus a separate entry per
 * device keyed by type and id, and keeps the two in step. getDevicesPreference reads the list from
 * storage on each access, so every change reads, alters and writes back the whole list. The map of
 * per-device preferences lives only in memory and is rebuilt in the constructor from the stored
 * list. The setters look a device up by type and id, change it, then go through updateDevice,
 * which writes both the list and the device's own entry.
 */
package co.cysavan.awair.prefs;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.api.DeviceKey;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.ADisplay;
import co.cysavan.awair.api.model.battery.ABattery;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.device.ADeviceFunctionality;
import co.cysavan.awair.api.model.device.glow.ASwitch;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.display.DeviceUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceStore {


    private final RxSharedPreferences prefs;
    /**
     * Package-private so DeviceListConverter can reach it through its owner.
     */
    final ObjectMapper mapper;

    /**
     * Insertion-ordered map from DeviceKey to that device's own preference; filled by the
     * constructor, updateDevices and registerDevice, and cleared only when updateDevices receives
     * an empty list.
     */
    private final Map<DeviceKey, DevicePreference> devicePreferences;

    public DeviceStore(final RxSharedPreferences prefs, final ObjectMapper mapper) {
        this.prefs = prefs;
        this.mapper = mapper;

        devicePreferences = new LinkedHashMap<>();

        // Registers every stored device and rewrites its own entry so it matches the copy held in
        // the list.
        List<ADevice> deviceList = getDevicesPreference().get();
        if (!ListUtil.isEmpty(deviceList)) {
            for (ADevice device : deviceList) {
                final DeviceKey key = new DeviceKey(device.getType(), device.getId());
                final DevicePreference devicePreference = new DevicePreference(prefs, mapper, key);
                this.devicePreferences.put(key, devicePreference);
                devicePreference.getPreference().set(device);
            }
        }
    }

    /**
     * Appends to the end of the stored list, starting a new list when it is empty.
     */
    private void addDevice(ADevice device) {
        List<ADevice> devices = getDevicesPreference().get();
        if (ListUtil.isEmpty(devices)) {
            devices = new ArrayList<>();
        }
        devices.add(device);
        getDevicesPreference().set(devices);
    }

    /**
     * Returns the first stored device whose type (compared by reference) and id both match, or
     * null when none does or the list is missing or empty; the result is a copy read from JSON, so
     * edits to it persist only once updateDevice writes them.
     */
    private ADevice findDevice(DeviceModel deviceType, int deviceId) {
        List<ADevice> deviceList = getDevicesPreference().get();
        if (ListUtil.isEmpty(deviceList)) {
            return null;
        }

        ADevice device = null;
        for (ADevice d : deviceList) {
            if (deviceType == d.getType() && deviceId == d.getId()) {
                device = d;
                break;
            }
        }
        return device;
    }

    /**
     * A new preference wrapper is built on every call; the list is kept under PREF_DEVICES through
     * DeviceListConverter.
     */
    public Preference<List<ADevice>> getDevicesPreference() {
        return prefs.getObject("PREF_DEVICES", new DeviceListConverter(this));
    }


    /**
     * First writes each incoming device to its own entry and registers it, then reconciles the
     * list: empty or null input clears the map and stores that input, and an empty stored list
     * simply takes the input.
     */
    public void updateDevices(List<ADevice> devices) {

        if (!ListUtil.isEmpty(devices)) {
            for (ADevice device : devices) {
                final DeviceKey key = new DeviceKey(device.getType(), device.getId());
                final DevicePreference devicePreference = new DevicePreference(prefs, mapper, key);
                this.devicePreferences.put(key, devicePreference);
                devicePreference.getPreference().set(device);
            }
        }

        if (ListUtil.isEmpty(devices)) {
            this.devicePreferences.clear();
            getDevicesPreference().set(devices);
        } else if (ListUtil.isEmpty(getDevicesPreference().get())) {
            getDevicesPreference().set(devices);
        } else {
            // Merge with the stored list: update matching devices, drop missing ones, then add new ones
            List<ADevice> freshDevices = new ArrayList<>(devices);
            boolean freshDevice;
            List<ADevice> deviceList = getDevicesPreference().get();

            // Example: stored [A, B], incoming [B', C] with B' sharing B's unique key: A finds no
            // match and is removed, B' is passed to updateDevice and taken out of freshDevices,
            // and C is left over and appended.
            for (ADevice device : deviceList) {
                freshDevice = false;
                // No break here, so every incoming device with the same unique key is applied.
                for (ADevice freshAwairDevice : devices) {
                    if (device.getUniqueKey().equals(freshAwairDevice.getUniqueKey())) {
                        freshDevice = true;
                        updateDevice(freshAwairDevice);
                        // Taking matched devices out of freshDevices keeps the loop below from
                        // appending them a second time.
                        freshDevices.remove(freshAwairDevice);
                    }
                }
                if (!freshDevice) {
                    // Removal touches only the stored list; the device's own entry and its map
                    // entry stay.
                    removeDevice(device);
                }
            }

            for (ADevice tempFreshDevice : freshDevices) {
                addDevice(tempFreshDevice);
            }
        }
    }

    /**
     * Removes the first element that equals the device and rewrites the list; with no equal
     * element the list is written back unchanged.
     */
    private void removeDevice(ADevice device) {
        List<ADevice> devices = getDevicesPreference().get();
        if (!ListUtil.isEmpty(devices)) {
            devices.remove(device);
            getDevicesPreference().set(devices);
        }
    }


    /**
     * Stamps the score with the current ISO time before storing it, so the stored score carries
     * the moment it was recorded.
     */
    public void recordScore(DeviceModel deviceType, int deviceId, AScore score) {
        score.setTimestamp(TimestampUtil.nowIso());
        this.setScore(deviceType, deviceId, score);
    }

    /**
     * Does nothing when no stored device has this type and id.
     */
    public void setPreference(DeviceModel deviceType, int deviceId, String preference) {

        ADevice device = findDevice(deviceType, deviceId);
        if (device != null) {
            device.setPreference(preference);
            updateDevice(device);
        }
    }

    /**
     * Removes the device from the list and deletes its own entry; the map entry remains, so
     * getDevicePreference still returns a wrapper for it.
     */
    public void deleteDevice(DeviceModel deviceType, int deviceId) {
        ADevice device = findDevice(deviceType, deviceId);
        if (device == null) {
            return;
        }

        List<ADevice> deviceList = getDevicesPreference().get();

        if (!ListUtil.isEmpty(deviceList)) {
            deviceList.remove(deviceList.indexOf(device));
            getDevicesPreference().set(deviceList);
        }
        final DevicePreference preference = this.devicePreferences.get(new DeviceKey(device));
        if (preference != null) {
            preference.getPreference().delete();
        }
    }

    /**
     * Returns null for any key never registered by the constructor, updateDevices or
     * registerDevice.
     */
    public DevicePreference getDevicePreference(DeviceModel deviceType, Integer deviceId) {
        return this.devicePreferences.get(new DeviceKey(deviceType, deviceId));
    }

    /**
     * Replaces the list element equal to the device and rewrites the list; when no element matches
     * the list is untouched, but a registered device's own entry is still written.
     */
    public void updateDevice(ADevice device) {
        List<ADevice> devices = getDevicesPreference().get();
        if (!ListUtil.isEmpty(devices)) {
            int awairDeviceIndex = devices.indexOf(device);
            if (awairDeviceIndex != -1) {
                devices.set(awairDeviceIndex, device);
                getDevicesPreference().set(devices);
            }
        }
        final DevicePreference preference = this.devicePreferences.get(new DeviceKey(device));
        if (preference != null) {
            preference.getPreference().set(device);
        }
    }

    /**
     * Only adds the in-memory map entry; nothing is written to preferences here.
     */
    public void registerDevice(DeviceModel deviceType, int deviceId) {

        final DeviceKey key = new DeviceKey(deviceType, deviceId);
        final DevicePreference devicePreference = new DevicePreference(prefs, mapper, key);
        this.devicePreferences.put(key, devicePreference);
    }

    /**
     * A null score or an unknown device leaves storage unchanged.
     */
    public void setScore(DeviceModel deviceType, int deviceId, AScore score) {
        ADevice device = findDevice(deviceType, deviceId);

        if (device != null && score != null) {
            // Set score
            device.setScore(score);

            // The score is set first so the staleness check sees the new one; a stale score marks
            // the session inactive.
            if (DeviceUtils.isDeviceScoreStale(device)) {
                AwairApplication.setSessionActive(false);
            }

            updateDevice(device);
        }
    }


    public void setGlowSwitch(DeviceModel deviceType, int deviceId, ASwitch glowSwitch) {
        // Only the two glow models take a switch; other types return before any read.
        if (DeviceModel.AWAIR_GLOW != deviceType && DeviceModel.AWAIR_GLOW_C != deviceType) {
            return;
        }

        ADevice device = findDevice(deviceType, deviceId);
        if (device != null && glowSwitch != null) {
            // Set glow switch
            device.setGlowSwitch(glowSwitch);
            updateDevice(device);
        }
    }

    public void setDisplay(DeviceModel deviceType, int deviceId, ADisplay display) {
        // Display settings apply to the same two glow models only.
        if (DeviceModel.AWAIR_GLOW != deviceType && DeviceModel.AWAIR_GLOW_C != deviceType) {
            return;
        }

        ADevice device = findDevice(deviceType, deviceId);
        if (device != null && display != null) {
            device.setDisplay(display);
            updateDevice(device);
        }
    }

    public void setFunctionality(DeviceModel deviceType, int deviceId, ADeviceFunctionality functionality) {
        if (DeviceModel.AWAIR_GLOW != deviceType && DeviceModel.AWAIR_GLOW_C != deviceType) {
            return;
        }

        ADevice device = findDevice(deviceType, deviceId);
        // Only the device is checked, so a null functionality is stored as given.
        if (device != null) {
            device.setFunctionality(functionality);
            updateDevice(device);
        }
    }

    public void setBattery(DeviceModel deviceType, int deviceId, ABattery battery) {
        // Battery data is kept only for AWAIR_OMNI, and a null battery is stored as given.
        if (DeviceModel.AWAIR_OMNI != deviceType) {
            return;
        }

        ADevice device = findDevice(deviceType, deviceId);
        if (device != null) {
            device.setBattery(battery);
            updateDevice(device);
        }
    }


    public void setLocation(DeviceModel deviceType, int deviceId, String location,
                            Double latitude, Double longitude) {
        ADevice device = findDevice(deviceType, deviceId);
        // All three fields are overwritten, null latitude or longitude included.
        if (device != null) {
            device.setLocationName(location);
            device.setLatitude(latitude);
            device.setLongitude(longitude);
            updateDevice(device);
        }
    }

    public void setName(DeviceModel deviceType, int deviceId, String name) {
        // Unknown devices are ignored; the name is stored as given.
        ADevice device = findDevice(deviceType, deviceId);
        if (device != null) {
            device.setName(name);
            updateDevice(device);
        }
    }
}
