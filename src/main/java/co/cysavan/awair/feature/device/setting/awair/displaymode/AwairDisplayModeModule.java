/*
 * Dagger module that brings the per-dialog values (the view, its lifecycle stream and the device
 * id) into the graph. It exposes the id as a plain int. It builds a DisplayModePresenterImpl from
 * these values plus the command client and the two preferences that the graph supplies.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode;

import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.prefs.DisplayModePreference;

import com.f2prateek.rx.preferences.Preference;
import com.trello.rxlifecycle.FragmentEvent;
import rx.Observable;

import dagger.Module;
import dagger.Provides;

@Module
public class AwairDisplayModeModule {

    private final DisplayModeView view;
    private final Observable<FragmentEvent> lifecycleProvider;
    private final int deviceId;

    public AwairDisplayModeModule(DisplayModeView view,
                                  Observable<FragmentEvent> lifecycleProvider,
                                  int deviceId) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        this.deviceId = deviceId;
    }

    /**
     * In this graph, an int dependency resolves to this device id.
     */
    @Provides
    public int provideDeviceId() {
        return deviceId;
    }


    @Provides
    public DisplayModePresenter providePresenter(DeviceCommandClient apiService,
                                                 DisplayModePreference preference,
                                                 Preference<Boolean> fahrenheitRelay) {
        return new DisplayModePresenterImpl(view, lifecycleProvider, apiService, preference, fahrenheitRelay);
    }
}
