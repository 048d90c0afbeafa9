package co.cysavan.awair.feature.device.setting.awair.displaymode;

import c.h.a.c_2;
import c.h.a.j_2;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.request.command.display.CommandDisplayRequest;
import co.cysavan.awair.api.request.command.display.DisplayRequest;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.prefs.DisplayModePreference;
import co.cysavan.awair.util.SettingsEnums;

import c.b.a.a.f_2;
import l.i_2;
import l.h.a_2;

/**
 * Holds the selected mode in the preference's object and mirrors each change to the device as a
 * DISPLAY command.
 */
public class DisplayModePresenterImpl implements DisplayModePresenter {

    private final DisplayModeView view;
    private final i_2<c_2> lifecycleProvider;
    private final DeviceCommandClient apiService;
    private final f_2<SettingsEnums.DisplayMode2> modeRelay;
    private final f_2<Boolean> fahrenheitRelay;

    DisplayModePresenterImpl(DisplayModeView view,
                             i_2<c_2> lifecycleProvider,
                             DeviceCommandClient apiService,
                             DisplayModePreference preference,
                             f_2<Boolean> fahrenheitRelay) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        this.apiService = apiService;
        // setDisplayMode writes to the same object that observeModes reads from.
        this.modeRelay = preference.getPreference();
        this.fahrenheitRelay = fahrenheitRelay;
    }

    @Override
    public i_2<SettingsEnums.DisplayMode2> observeModes() {
        // Uses the same lifecycle and scheduling steps as sendCommand; keep the two chains alike
        // when changing either.
        return modeRelay.a()
                .a(j_2.a(lifecycleProvider, c_2.DESTROY))
                .a(l.a.b.a_2.a())
                .b(a_2.c());
    }

    @Override
    public Boolean isFahrenheit() {
        return fahrenheitRelay.c();
    }

    @Override
    public void setDisplayMode(DeviceModel deviceModel, int deviceId, SettingsEnums.DisplayMode2 mode) {
        // The mode is stored locally before the request is sent. ModeCommandObserver does not
        // revert it if the request fails.
        modeRelay.a(mode);
        sendCommand(deviceModel, deviceId, DeviceFeature.DISPLAY, mode);
    }

    private void sendCommand(DeviceModel deviceType, int deviceId,
                             DeviceFeature deviceFeature, SettingsEnums.DisplayMode2 displayMode) {
        // The device receives only the mode key, wrapped as the payload of a display request.
        CommandDisplayRequest commandDisplayRequest = new CommandDisplayRequest();
        DisplayRequest displayRequest = new DisplayRequest();
        displayRequest.setMode(displayMode.getKey());
        commandDisplayRequest.setPayload(displayRequest);
        apiService.postDeviceCommand(deviceType, deviceId, deviceFeature, commandDisplayRequest)
                .a(j_2.a(lifecycleProvider, c_2.DESTROY))
                .a(l.a.b.a_2.a())
                .b(a_2.c())
                .a(new ModeCommandObserver(this));
    }
}
