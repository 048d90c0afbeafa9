/*
 * Contract between the Bluetooth setup screen and its presenter. SetupBlePresenterImpl answers
 * most calls asynchronously, through SetupBleView callbacks or the Bluetooth service.
 * parseWifiList is the exception, because it returns the parsed networks directly.
 */
package co.cysavan.awair.feature.register.device;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.feature.register.device.bluetooth.BWifi;
import co.cysavan.awair.model.Measurement;

import java.util.ArrayList;
import java.util.List;

public interface SetupBlePresenter {

  void sendWifiScanCommand(Integer locationId, DeviceModel device,
      ArrayList<Measurement> measurements, String deviceName, AUser user);

  void registerDevice(String name, Integer locationId, String deviceMac);

  void saveBluetoothMac(String mac);

  void detach();

  List<BWifi> parseWifiList(String wifiJson);

  void loadUser();

  void scheduleWifiScan(DeviceModel modelName, int versionCode, int seconds);
}
