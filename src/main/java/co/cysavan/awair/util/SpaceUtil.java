/*
 * Walks the space, room and device hierarchy to gather or count devices. The helpers differ in
 * null handling: countDevicesPerSpace and getAllDevices skip null spaces and rooms, while
 * collectDevices and collectMatchingDevices do not.
 */
package co.cysavan.awair.util;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;

import java.util.ArrayList;
import java.util.List;

public class SpaceUtil {
    /**
     * Appends into the caller's list and returns that same list, so repeated calls accumulate
     * devices.
     */
    public static List<ADevice> collectDevices(List<ADevice> devices, ArrayList<Space> spaces) {
        for (Space s : spaces) {
            for (Room r : s.getRooms()) {
                devices.addAll(r.getDevices());
            }
        }
        return devices;
    }

    public static void countDevicesPerSpace(ArrayList<Space> spaces) {
        for (Space s : spaces) {
            if (s == null) {
                continue;
            }

            int count = 0;

            for (Room r : s.getRooms()) {
                if (r == null) {
                    continue;
                }

                // A device counts only if its name is non-empty, and the total is written back to
                // its space.
                for (ADevice d : r.getDevices()) {
                    if (d == null) {
                        continue;
                    }
                    if (!d.getName().equals("")) {
                        count++;
                    }
                }
            }
            s.setDeviceCount(count);
        }
    }

    /**
     * For each device in the space, adds every entry of devices with the same id and type. The
     * returned objects therefore come from devices, not from the space, and a device listed twice
     * in devices is added twice.
     */
    public static List<ADevice> collectMatchingDevices(Space s, List<ADevice> result, List<ADevice> devices) {
        for (Room r : s.getRooms()) {
            for (ADevice d1 : r.getDevices()) {
                for (ADevice d2 : devices) {
                    if (d1.getId().equals(d2.getId()) && d1.getType() == d2.getType()) {
                        result.add(d2);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Unlike collectDevices, this builds and returns a new list.
     */
    public static ArrayList<ADevice> getAllDevices(ArrayList<Space> spaces) {
        ArrayList<ADevice> result = new ArrayList<>();

        for (Space s : spaces) {
            if (s == null) {
                continue;
            }
            for (Room r : s.getRooms()) {
                if (r == null) {
                    continue;
                }
                result.addAll(r.getDevices());
            }
        }

        return result;
    }
}
