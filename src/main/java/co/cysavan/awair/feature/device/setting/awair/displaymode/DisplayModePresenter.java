/*
 * Contract the display mode dialog uses to watch the stored mode, change the mode on a device and
 * read the temperature unit flag.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.util.SettingsEnums;

import rx.Observable;

public interface DisplayModePresenter {
    Observable<SettingsEnums.DisplayMode2> observeModes();

    void setDisplayMode(DeviceModel deviceModel, int deviceId, SettingsEnums.DisplayMode2 mode);

    Boolean isFahrenheit();
}
