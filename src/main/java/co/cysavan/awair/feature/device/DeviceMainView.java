/*
 * Callbacks the presenter uses to update the device screen: a toast, the device name, the current
 * space and opening weather details.
 */
package co.cysavan.awair.feature.device;

import co.cysavan.awair.api.model.spaceroom.Space;

public interface DeviceMainView {
    void showToast(String msg);
    void setDeviceName(String deviceName);
    void setSpace(Space space);
    void showWeatherDetail(Space space);
}
