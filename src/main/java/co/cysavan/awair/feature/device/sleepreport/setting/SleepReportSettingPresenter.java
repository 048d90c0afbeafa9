/*
 * Loads a device's sleep report setting and saves edited ones, given the device type, the id and,
 * for saves, the source string.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;

public interface SleepReportSettingPresenter {

  void loadSettings(DeviceModel deviceType, Integer deviceId);

  void saveSettings(DeviceModel deviceType, Integer deviceId, String source, ASleepReportSetting sleepReportSetting);

}
