/*
 * Contract between the clock settings screen and its logic: a stream of the stored clock mode, and
 * actions that change the mode or send the time zone.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.setting.omni.ClockMode;

public interface OmniClockPresenter {
    /**
     * Emits the current mode and each later change, as the implementation's preference stream
     * does.
     */
    rx.Observable<ClockMode> observeMode();
    void setTimezone(DeviceModel deviceType, int deviceId, DeviceFeature feature);
    void setClockMode(DeviceModel deviceType, int deviceId, ClockMode mode);
}
