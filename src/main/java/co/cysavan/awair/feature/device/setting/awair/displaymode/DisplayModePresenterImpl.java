/*
 * Keeps the chosen display mode in a preference and sends it to the device. observeModes exposes
 * that preference as a stream that ends at the fragment's DESTROY event; it works on an io thread
 * and delivers on the main thread. setDisplayMode writes the preference first, so the list can
 * update without waiting for the device. It then posts a display command carrying the mode's key,
 * and a ModeCommandObserver receives the response, which is also cut off at DESTROY.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode;

import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.request.command.display.CommandDisplayRequest;
import co.cysavan.awair.api.request.command.display.DisplayRequest;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.prefs.DisplayModePreference;
import co.cysavan.awair.util.SettingsEnums;

import com.f2prateek.rx.preferences.Preference;
import rx.Observable;
import rx.schedulers.Schedulers;

public class DisplayModePresenterImpl implements DisplayModePresenter {

    private final DisplayModeView view;
    private final Observable<FragmentEvent> lifecycleProvider;
    private final DeviceCommandClient apiService;
    private final Preference<SettingsEnums.DisplayMode2> modeRelay;
    private final Preference<Boolean> fahrenheitRelay;

    DisplayModePresenterImpl(DisplayModeView view,
                             Observable<FragmentEvent> lifecycleProvider,
                             DeviceCommandClient apiService,
                             DisplayModePreference preference,
                             Preference<Boolean> fahrenheitRelay) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        this.apiService = apiService;
        // Only the Preference inside DisplayModePreference is kept, so every read and write of the
        // mode goes through it.
        this.modeRelay = preference.getPreference();
        this.fahrenheitRelay = fahrenheitRelay;
    }

    @Override
    public Observable<SettingsEnums.DisplayMode2> observeModes() {
        // bindUntilEvent ends the stream when the lifecycle emits DESTROY, so the subscriber stops
        // touching the views of a destroyed dialog.
        return modeRelay.asObservable()
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Boolean isFahrenheit() {
        return fahrenheitRelay.get();
    }

    @Override
    public void setDisplayMode(DeviceModel deviceModel, int deviceId, SettingsEnums.DisplayMode2 mode) {
        // The local write comes before the request, so the stored mode changes even if the command
        // later fails.
        modeRelay.set(mode);
        sendCommand(deviceModel, deviceId, DeviceFeature.DISPLAY, mode);
    }

    private void sendCommand(DeviceModel deviceType, int deviceId,
                             DeviceFeature deviceFeature, SettingsEnums.DisplayMode2 displayMode) {
        CommandDisplayRequest commandDisplayRequest = new CommandDisplayRequest();
        DisplayRequest displayRequest = new DisplayRequest();
        // The payload carries the mode's key, not the enum name.
        displayRequest.setMode(displayMode.getKey());
        commandDisplayRequest.setPayload(displayRequest);
        apiService.postDeviceCommand(deviceType, deviceId, deviceFeature, commandDisplayRequest)
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ModeCommandObserver(this));
    }
}
