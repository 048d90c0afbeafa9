/*
 * Keeps the clock mode in a persisted preference and sends the device the phone's current time
 * zone. Writes from setClockMode reach observeMode subscribers through the same preference. Both
 * streams end on the activity's DESTROY event, do their work on the io scheduler and deliver on
 * the main thread.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.request.command.timezone.CommandTimezoneRequest;
import co.cysavan.awair.api.request.command.timezone.TimezoneRequest;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.feature.device.setting.omni.ClockMode;
import co.cysavan.awair.omnisettings.ClockModeProvider;

import java.util.TimeZone;

public class OmniClockPresenterImpl implements OmniClockPresenter {

    private final rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;
    private final OmniClockView view;
    /**
     * Persisted preference for the clock mode. Its observable emits the stored value on subscribe
     * and again after every set.
     */
    private final com.f2prateek.rx.preferences.Preference<ClockMode> modeRelay;
    private final DeviceCommandClient deviceApi;

    public OmniClockPresenterImpl(
        OmniClockView view,
        rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
        ClockModeProvider clockModeProvider,
        DeviceCommandClient deviceApi
    ) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.modeRelay = clockModeProvider.clockModePreference();
        this.deviceApi = deviceApi;
    }

    @Override public rx.Observable<ClockMode> observeMode() {
        // Binding to DESTROY completes the stream when the activity dies. Delivery on the main
        // thread lets subscribers touch views.
        return modeRelay.asObservable()
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io());
    }

    @Override public void setClockMode(DeviceModel deviceType, int deviceId, ClockMode mode) {
        // Only stores the mode locally; no device command is sent. Subscribers of observeMode see
        // the new value.
        modeRelay.set(mode);
    }

    @Override public void setTimezone(DeviceModel deviceType, int deviceId, DeviceFeature feature) {
        final CommandTimezoneRequest request = new CommandTimezoneRequest();
        TimezoneRequest payload = new TimezoneRequest();
        // Reads the phone's default zone at click time. Changing the zone later takes another
        // click to reach the device.
        TimeZone tz = TimeZone.getDefault();
        payload.setTimezone(tz.getID());
        // getRawOffset is in milliseconds and ignores daylight saving. Example: 19800000 / 60000 =
        // 330 minutes. A negative offset truncates toward zero: -12600000 / 60000 = -210.
        payload.setUtcOffset(tz.getRawOffset()/60000); // to minutes

        request.setPayload(payload);
        // The request runs on io, and its result comes back on the main thread to
        // CommandResultObserver. The request is dropped from delivery if the activity is destroyed
        // first.
        deviceApi.postDeviceCommand(deviceType, deviceId, feature, request)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new CommandResultObserver(this));
    }
}
