/*
 * Keeps a process-wide map from device key to firmware status, created on the first register call.
 * Dotted version strings are compared through Version.
 */
package co.cysavan.awair.util.firmware;

import co.cysavan.awair.api.DeviceKey;
import co.cysavan.awair.api.model.AFirmwareVersion;
import co.cysavan.awair.util.StringUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class FirmwareRegistry {
  /**
   * Null until register runs, so getStatus returns null both before any registration and for an
   * unknown key.
   */
  private static Map<DeviceKey, FirmwareStatus> statuses;

  public static void register(DeviceKey deviceKey, FirmwareStatus status) {
    if(statuses == null) {
      statuses = new HashMap<>();
    }

    statuses.put(deviceKey, status);
  }

  public static FirmwareStatus getStatus(DeviceKey deviceKey) {
    if(statuses == null) {
      return null;
    }

    return statuses.get(deviceKey);
  }

  public static String combineVersions(AFirmwareVersion fw, AFirmwareVersion spFw) {
    // Builds a three-part string with a fixed leading 1, so versions 5 and 3 give "1.5.3".
    return "1." + fw.getVersion() + "." + spFw.getVersion();
  }

  public static boolean isVersionAtLeast(String version, String minVersion) throws IllegalArgumentException {
    version = StringUtil.join(Arrays.asList(version.split("\\.")), ".");
    Version currVersion = new Version(version);
    Version comparingVersion = new Version(minVersion);
    // True when version is equal to or above minVersion, with missing parts counted as zero, so
    // "1.2" meets "1.2.0". A malformed string makes Version throw IllegalArgumentException.
    return currVersion.compareTo(comparingVersion) == 1 || currVersion.equals(comparingVersion);
  }
}
