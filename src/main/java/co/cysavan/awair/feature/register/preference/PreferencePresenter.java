/*
 * Lists what PreferenceActivity asks of its presenter: device commands with zero, one or two
 * string parameters, saving the space/room and interest answers, setting the timezone, completing
 * setup and refreshing the device list.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;

public interface PreferencePresenter {
  void sendCommand(DeviceModel type, int deviceId, DeviceFeature feature);
  void sendCommandWithParam(DeviceModel type, int deviceId, DeviceFeature feature, String param);
  void sendCommandWithParams(DeviceModel type, int deviceId, DeviceFeature feature, String param1, String param2);

  void saveSpaceRoomPreferences(DeviceModel deviceType, Integer deviceId, String spaceRoomKey,
      String roomType, String locationName, Double latitude, Double longitude,
      String category);
  void setTimezone(String timezone);

  void completeSetup(DeviceModel deviceType, Integer deviceId);
  void getDevices();
}
