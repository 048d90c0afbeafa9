package co.cysavan.awair.feature.device.setting.awair.displaymode;

import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.prefs.DisplayModePreference;

import c.b.a.a.f_2;
import c.h.a.c_2;
import l.i_2;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies per-dialog values: the view, its lifecycle source and the device id fixed at
 * construction.
 */
@Module
public class AwairDisplayModeModule {

    private final DisplayModeView view;
    private final i_2<c_2> lifecycleProvider;
    private final int deviceId;

    public AwairDisplayModeModule(DisplayModeView view,
                                  i_2<c_2> lifecycleProvider,
                                  int deviceId) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        this.deviceId = deviceId;
    }

    @Provides
    public int provideDeviceId() {
        return deviceId;
    }


    /**
     * Builds a new presenter on every request, since no scope is declared.
     */
    @Provides
    public DisplayModePresenter providePresenter(DeviceCommandClient apiService,
                                                 DisplayModePreference preference,
                                                 f_2<Boolean> fahrenheitRelay) {
        return new DisplayModePresenterImpl(view, lifecycleProvider, apiService, preference, fahrenheitRelay);
    }
}
