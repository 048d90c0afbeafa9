/*
 * Drives the score screen for one device. It observes the stored device record, fetches scores,
 * switches, display lists, IoT state, IoT meta and the space preference, and sends switch and
 * display changes. Glow devices are changed by posting device commands. Glow C changes are first
 * written to local storage and then posted as IoT state, under a key that joins the type value and
 * the id with an underscore. Each request runs on the IO scheduler, reports on the main thread and
 * stops at the fragment's DESTROY event, passing its results to an observer constructed with this
 * presenter.
 */
package co.cysavan.awair.feature.device.score;

import android.os.Handler;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.DisplayMode2;
import co.cysavan.awair.api.GlowMode;
import co.cysavan.awair.api.model.ADisplay;
import co.cysavan.awair.api.model.battery.ABattery;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.device.glow.ASwitch;
import co.cysavan.awair.api.model.glowc.GlowCSwitch;
import co.cysavan.awair.api.model.glowc.display.DayNight;
import co.cysavan.awair.api.model.glowc.display.DisplayMode;
import co.cysavan.awair.api.model.iotstate.IoTState;
import co.cysavan.awair.api.model.iotstate.display.DisplayModeState;
import co.cysavan.awair.api.request.command.display.glow.CommandGlowDisplayRequest;
import co.cysavan.awair.api.request.command.display.glow.GlowDisplayRequest;
import co.cysavan.awair.api.request.command.glowswitch.CommandSwitchRequest;
import co.cysavan.awair.api.request.iotstate.IoTStateRequest;
import co.cysavan.awair.api.request.iotstate.States;
import co.cysavan.awair.api.request.iotstate.StatesAirStatus;
import co.cysavan.awair.api.request.iotstate.StatesAmbient;
import co.cysavan.awair.api.request.iotstate.StatesDayNight;
import co.cysavan.awair.api.request.iotstate.StatesLightOff;
import co.cysavan.awair.api.response.iotmeta.GetIoTMetaResponse;
import co.cysavan.awair.prefs.DevicePreference;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.DisplayListClient;
import co.cysavan.awair.domain.ScoreService;
import co.cysavan.awair.domain.SwitchService;
import co.cysavan.awair.device.IotMetaGetter;
import co.cysavan.awair.device.IotMetaPatcher;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.util.display.DeviceUtils;

import com.f2prateek.rx.preferences.Preference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.io.IOException;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Score Presenter interactor fetching score for device and flush them out to View
 */

public class ScorePresenter implements ScorePresenter2 {
    /**
     * Every subscription in this class is composed with bindUntilEvent on this stream, so none of
     * them outlives the fragment's DESTROY event.
     */
    private final Observable<FragmentEvent> lifecycleProvider;
    private final ScoreService deviceApi;
    private final DeviceCommandClient commandApi;
    private final SwitchService statusApi;
    private final DisplayListClient displayApi;
    /**
     * Resolved once in the constructor. loadScore, applyFilter and start check it for null;
     * setRefreshing does not.
     */
    private final DevicePreference deviceRepository;
    final ScoreView2 view;
    final DeviceStore storage;
    private final SpacePreferenceFetcher batteryApi;
    private final IotStateGetter metaApi;
    private final IotMetaGetter firmwareApi;
    private final IotStatePoster iotStateApi;
    private final IotMetaPatcher settingsApi;
    private final DeviceModel deviceType;
    /**
     * deviceType and deviceId build the IoT key used by fetchIoTMeta, stop, showError and
     * sendState. Methods that take their own type and id parameters use those parameters instead.
     */
    private final Integer deviceId;
    /**
     * Not assigned in this class. buildStateRequest and syncStates read whatever it holds when
     * they run, and fall back to defaults wherever it or a section of it is null.
     */
    GetIoTMetaResponse meta;
    /**
     * Not assigned in this class. It must be non-null before syncStates runs, because that loop
     * checks each element but not the list itself.
     */
    List<IoTState> states;

    ScorePresenter(ScoreView2 view,
                   Observable<FragmentEvent> lifecycleProvider,
                   ScoreService deviceApi,
                   DeviceCommandClient commandApi,
                   SwitchService statusApi,
                   DisplayListClient displayApi,
                   DeviceStore storage,
                   SpacePreferenceFetcher batteryApi,
                   IotStateGetter metaApi,
                   IotMetaGetter firmwareApi,
                   IotStatePoster iotStateApi,
                   IotMetaPatcher settingsApi,
                   DeviceModel deviceType,
                   Integer deviceId) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        this.deviceApi = deviceApi;
        this.commandApi = commandApi;
        this.statusApi = statusApi;
        this.displayApi = displayApi;
        this.storage = storage;
        this.batteryApi = batteryApi;
        this.metaApi = metaApi;
        this.firmwareApi = firmwareApi;
        this.iotStateApi = iotStateApi;
        this.settingsApi = settingsApi;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        // Looked up only here, so every later method works against this same preference handle.
        this.deviceRepository = this.storage.getDevicePreference(deviceType, deviceId);
    }

    /**
     * Kick off request to fetch the switch states of Glow devices
     */
    @Override
    public void removeDevice(DeviceModel deviceType, int deviceId) {
        // Device types other than Glow and Glow C return without making any request.
        if (DeviceModel.AWAIR_GLOW == deviceType ||
                DeviceModel.AWAIR_GLOW_C == deviceType) {
            // subscribeOn runs the fetch on the IO scheduler and observeOn delivers results on the
            // main thread. Every request below uses the same chain.
            statusApi
                    .fetchSwitches(deviceType, deviceId)
                    .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            new SwitchListObserver(this, deviceType, deviceId));
        }
    }

    /**
     * Kick off request to fetch the display states of Glow devices
     */
    @Override
    public void markRead(DeviceModel deviceType, int deviceId) {
        // Same device-type guard as removeDevice. Here the results go to DisplayListObserver
        // instead.
        if (DeviceModel.AWAIR_GLOW == deviceType ||
                DeviceModel.AWAIR_GLOW_C == deviceType) {
            displayApi
                    .fetchDisplayList(deviceType, deviceId)
                    .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            new DisplayListObserver(this));
        }
    }

    /**
     * Kick off request to fetch the score after the given delay
     */
    @Override
    public void updateTimestamp(DeviceModel deviceType, int deviceId, long delay) {
        // A no-argument Handler attaches to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread. The delay is in milliseconds. The
        // lifecycle binding applies only once the runnable fires.
        new Handler().postDelayed(() -> {
            deviceApi
                    .fetchScore(deviceType, deviceId)
                    .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            new ScoreObserver(this, deviceType, deviceId));
        }, delay);
    }

    /**
     * Request to set the switch
     */
    public void setSwitch(DeviceModel deviceType, int deviceId, DeviceFeature feature, boolean status) {
        // The Glow switch command payload carries only the on flag. The Glow C path in setLoading
        // also stamps a timestamp.
        CommandSwitchRequest request = new CommandSwitchRequest();
        ASwitch payload = new ASwitch();
        payload.setOn(status);
        request.setPayload(payload);

        commandApi
                .postDeviceCommand(deviceType, deviceId, feature, request)
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new ScoreRetryObserver(this, deviceType, deviceId));
    }

    /**
     * Kick off request to fetch the device's IoT states
     */
    public void fetchIoTMeta() {
        // The key joins the type value and the id with an underscore; for example, value x and id
        // 42 give x_42.
        metaApi
                .getIotState(deviceType.getValue() + "_" + deviceId)
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new IoTStateObserver(this));
    }

    /**
     * Record the new switch state
     */
    public void storeSwitch(DeviceModel deviceType, int deviceId, boolean status) {
        // Only records an analytics event. Writing the switch to storage happens in setLoading's
        // Glow C branch and in syncStates.
        AnalyticsEvents.logGlowSwitchClick(deviceType, deviceId, status);
    }

    @Override
    public void reset() {
        // Only logs a disconnect analytics event. start calls it when the stored score is stale.
        AnalyticsEvents.logDeviceDisconnected(deviceType, deviceId);
    }

    /**
     * Build up the IoT state request for the given display mode
     */
    private IoTStateRequest buildStateRequest(GlowMode mode) {
        // Each mode takes its brightness, and for AMBIENT also its color, from meta when the
        // matching section exists. Otherwise it uses brightness 75. For example, AIR_STATUS with a
        // null meta sends brightness 75.
        if (GlowMode.AIR_STATUS.equals(mode)) {
            if (meta != null && meta.getDisplay_air_status() != null) {
                return new IoTStateRequest(new States(new StatesAirStatus(mode, meta.getDisplay_air_status().getBrightness())));
            } else {
                return new IoTStateRequest(new States(new StatesAirStatus(mode, 75)));
            }
        } else if (GlowMode.AMBIENT.equals(mode)) {
            if (meta != null && meta.getDisplay_ambient() != null) {
                return new IoTStateRequest(new States(new StatesAmbient(mode, meta.getDisplay_ambient().getBrightness(), meta.getDisplay_ambient().getColor())));
            } else {
                // With no ambient section, both the brightness and the color fall back to the same
                // defaults that syncStates uses for the ambient color.
                return new IoTStateRequest(new States(new StatesAmbient(mode, 75, "#ffc95b")));
            }
        } else if (GlowMode.DAY_NIGHT.equals(mode)) {
            // Day/night needs both the day and the night periods. If either one is missing, two
            // new DayNight objects are sent instead.
            if (meta != null && meta.getDisplay_day_night() != null && meta.getDisplay_day_night().getDay() != null && meta.getDisplay_day_night().getNight() != null) {
                return new IoTStateRequest(new States(new StatesDayNight(mode, meta.getDisplay_day_night().getDay(), meta.getDisplay_day_night().getNight())));
            } else {
                return new IoTStateRequest(new States(new StatesDayNight(mode, new DayNight(), new DayNight())));
            }
        } else if (GlowMode.LIGHT_OFF.equals(mode)) {
            // LIGHT_OFF carries only the mode itself.
            return new IoTStateRequest(new States(new StatesLightOff(mode)));
        }
        // Any other mode, including null, yields null, and showError passes that null on to
        // postIotState.
        return null;
    }

    /**
     * Sends the mode's value and the given brightness as a Glow display command.
     * SwitchRetryObserver receives the result.
     */
    public void setDisplayMode(DeviceModel deviceType, int deviceId, DeviceFeature feature, DisplayMode2 displayMode, Integer brightness) {
        CommandGlowDisplayRequest request = new CommandGlowDisplayRequest();
        GlowDisplayRequest payload = new GlowDisplayRequest();
        payload.setMode(displayMode.getValue());
        payload.setBrightness(brightness);
        request.setPayload(payload);

        commandApi
                .postDeviceCommand(deviceType, deviceId, feature, request)
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new SwitchRetryObserver(this, deviceType, deviceId));
    }

    /**
     * Record the new display mode
     */
    public void storeDisplayMode(DeviceModel deviceType, int deviceId, DisplayMode2 displayMode, Integer brightness) {
        // Only records an analytics event. The mode change itself is sent by setDisplayMode or
        // sendState.
        AnalyticsEvents.logGlowDisplayModeClick(deviceType, deviceId, displayMode, brightness);
    }

    /**
     * Observe the stored device
     */
    @Override
    public void loadScore(DeviceModel deviceType, int deviceId) {
        // If either the repository or its preference is null, no subscription is made and nothing
        // is reported. Otherwise the preference observable emits the stored device, and emits
        // again on each change, until DESTROY.
        if (deviceRepository != null) {
            Preference<ADevice> devicePreference = deviceRepository.getPreference();
            if (devicePreference != null) {
                devicePreference
                        .asObservable()
                        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                new DeviceObserver(this));
            }
        }
    }

    /**
     * Kick off request to fetch the device's IoT meta
     */
    @Override
    public void stop() {
        // Fetches IoT meta under the same type_id key that fetchIoTMeta uses for IoT state.
        // IoTMetaObserver receives the response.
        firmwareApi
                .getIotMeta(deviceType.getValue() + "_" + deviceId)
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new IoTMetaObserver(this));
    }

    /**
     * Render out the stored device's score to View
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Reads the stored device synchronously. This requires deviceRepository and its preference
        // to be non-null, because neither is checked here.
        ADevice aDevice = deviceRepository.getPreference().get();
        if (aDevice != null) {
            view.bindScore(deviceType, aDevice.getScore());
        }
    }

    /**
     * Store the battery state
     */
    @Override
    public void showBattery(DeviceModel deviceType, int deviceId, ABattery battery) {
        // Only writes the battery to storage; it makes no view call.
        storage.setBattery(deviceType, deviceId, battery);
    }

    /**
     * Send request to change the display mode
     */
    @Override
    public void applyFilter(DeviceModel deviceType, int deviceId, DisplayMode2 displayMode) {
        // Brightness comes from the stored device, so changing the mode keeps the current
        // brightness. Analytics are logged before the device-type check, so they are recorded even
        // for types that send nothing.
        if (deviceRepository != null) {
            ADevice aDevice = deviceRepository.getPreference().get();
            if (aDevice != null) {
                int brightness = DeviceUtils.getBrightness(aDevice);
                storeDisplayMode(deviceType, deviceId, displayMode, brightness);

                if (DeviceModel.AWAIR_GLOW == deviceType) {
                    setDisplayMode(deviceType, deviceId, DeviceFeature.DISPLAY, displayMode, brightness);
                } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
                    // For Glow C, the display record is written to storage with the current time
                    // before the state is posted. The stored record therefore changes even if the
                    // post later fails.
                    ADisplay display = new ADisplay();
                    display.setMode(displayMode.getValue());
                    display.setBrightness(brightness);
                    display.setTimestamp(TimestampUtil.nowIso());
                    storage.setDisplay(deviceType, deviceId, display);

                    // Only the mode value is posted as IoT state. The brightness goes into the
                    // stored record alone.
                    IoTStateRequest request = new IoTStateRequest(new DisplayModeState(displayMode.getValue()));
                    sendState(request);
                }
            }
        }
    }

    /**
     * Turn the device's switch on or off
     */
    @Override
    public void setLoading(DeviceModel deviceType, int deviceId, boolean status) {
        // Analytics are recorded first for every device type. Only Glow and Glow C go on to send
        // anything.
        storeSwitch(deviceType, deviceId, status);
        if (DeviceModel.AWAIR_GLOW == deviceType) {
            setSwitch(deviceType, deviceId, DeviceFeature.SWITCH, status);
        } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
            // The Glow C switch is written to storage with a timestamp before it is posted, the
            // same order applyFilter uses for the display.
            ASwitch aSwitch = new ASwitch();
            aSwitch.setOn(status);
            aSwitch.setTimestamp(TimestampUtil.nowIso());
            storage.setGlowSwitch(deviceType, deviceId, aSwitch);
            GlowCSwitch cSwitch = new GlowCSwitch(status);
            IoTStateRequest request = new IoTStateRequest(cSwitch);
            sendState(request);
        }
    }

    /**
     * Check if the device has stale data and communicate the state accordingly
     */
    @Override
    public void start() {
        // Acts only when a stored device exists, its score is stale and no session is active. It
        // then shows the hint, logs a disconnect and shows the empty state, in that order.
        if (deviceRepository != null) {
            ADevice aDevice = deviceRepository.getPreference().get();
            if (aDevice != null && DeviceUtils.isDeviceScoreStale(aDevice) && !AwairApplication.isSessionActive()) {
                view.showHint();
                reset();
                view.showEmpty();
            }
        }
    }

    /**
     * Kick off request to fetch the space preference
     */
    @Override
    public void setTab(int tabPos) {
        // Fetches the space preference through batteryApi. tabPos is passed unchanged to
        // SpacePreferenceObserver.
        batteryApi
                .getSpacePreference()
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new SpacePreferenceObserver(this, tabPos));
    }

    /**
     * Send the selected display mode to server
     */
    @Override
    public void showError(GlowMode glowMode) {
        // buildStateRequest reads meta at call time. If meta is still null, the default brightness
        // and color are posted.
        iotStateApi
                .postIotState(deviceType.getValue() + "_" + deviceId, buildStateRequest(glowMode))
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new PostIoTStateObserver(this));
    }

    /**
     * Send Glow C's state to server
     *
     * @param request of type: IoTStateRequest
     */
    public void sendState(IoTStateRequest request) {
        // Used by the Glow C branches of applyFilter and setLoading. ScoreStateSubscriber receives
        // the result.
        iotStateApi
                .postIotState(deviceType.getValue() + "_" + deviceId, request)
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new ScoreStateSubscriber(this));
    }

    /**
     * Rebuilds the Glow C switch, display mode, day/night label and ambient color from states and
     * meta. It then stores the switch and passes the rest to view.showDialog. The switch starts
     * off and the mode starts as LIGHT_OFF, so any kind missing from states keeps those values.
     */
    void syncStates() {
        ASwitch aSwitch = new ASwitch();
        aSwitch.setOn(false);
        aSwitch.setTimestamp(TimestampUtil.nowIso());
        Gson gson = new Gson();
        ObjectMapper mapper = new ObjectMapper();

        GlowMode displayMode = GlowMode.LIGHT_OFF;
        for (IoTState state : states) {
            if (state != null && state.getName() != null && state.getDesiredJson() != null) {
                // Treats the fourth slash-separated segment of the state name as its kind; for
                // example, a/b/c/switch gives switch. A name with fewer segments throws.
                String mode = state.getName().split("/")[3];
                switch (mode) {
                    case "switch":
                        // The desired value must be a Boolean here, or the cast throws.
                        aSwitch.setOn((Boolean) state.getDesiredJson());
                        break;
                    case "display":
                        // The desired value arrives as an untyped object. Gson writes it back out
                        // as JSON text so that Jackson can read it as a DisplayMode. A parse
                        // failure is printed and leaves displayMode unchanged.
                        String json = gson.toJson(state.getDesiredJson(), LinkedHashMap.class);
                        try {
                            displayMode = mapper.readValue(json, DisplayMode.class).getMode();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        String[] labels;
        try {
            int day_start_hour = meta.getDisplay_day_night().getDay().getStart_hour();
            int day_start_minute = meta.getDisplay_day_night().getDay().getStart_minute();
            // Night is taken to start where the day period ends, so the day's end hour and minute
            // serve as the night start.
            int night_start_hour = meta.getDisplay_day_night().getDay().getEnd_hour();
            int night_start_minute = meta.getDisplay_day_night().getDay().getEnd_minute();

            // labels[0] shows the current period as start / end, and labels[1] says which period
            // it is. For example, a day of 07:00 to 19:00 checked at 21:00 gives 19:00 / 07:00 and
            // night.
            if (isDayTime(day_start_hour, day_start_minute, night_start_hour, night_start_minute)) {
                labels = new String[]{
                        String.format(Locale.getDefault(), "%02d:%02d / %02d:%02d",
                                day_start_hour, day_start_minute,
                                night_start_hour, night_start_minute),
                        "day"
                };
            } else {
                labels = new String[]{
                        String.format(Locale.getDefault(), "%02d:%02d / %02d:%02d",
                                night_start_hour, night_start_minute,
                                day_start_hour, day_start_minute),
                        "night"
                };
            }
        } catch (Exception ex) {
            // Any exception while reading meta, including a null meta or a missing day period,
            // falls back to a fixed 06:00 to 18:00 window. That window is checked against the
            // current time in the same way.
            labels = new String[]{
                    "06:00/18:00",
                    isDayTime(6, 0, 18, 0) ? "day" : "night"
            };
        }

        String ambientHex;
        // The ambient color comes from meta when its ambient section exists. Otherwise it uses the
        // same default as buildStateRequest.
        if (meta != null && meta.getDisplay_ambient() != null) {
            ambientHex = meta.getDisplay_ambient().getColor();
        } else {
            ambientHex = "#ffc95b";
        }

        // The switch is stored even when states held no switch entry, in which case it is stored
        // as off with the current timestamp.
        storage.setGlowSwitch(deviceType, deviceId, aSwitch);
        view.showDialog(ambientHex, labels, displayMode);
    }

    private boolean isDayTime(int day_start_hour, int day_start_minute, int night_start_hour, int night_start_minute) {
        int minDayHour = day_start_hour * 60 + day_start_minute;
        int maxDayHour = night_start_hour * 60 + night_start_minute;
        // All three values are minutes since midnight in local time; for example, 18:30 becomes
        // 1110.
        int currentTime = (Calendar.getInstance(Locale.getDefault()).get(Calendar.HOUR_OF_DAY) * 60) + Calendar.getInstance(Locale.getDefault()).get(Calendar.MINUTE);

        // When the day starts at an earlier hour than the night, day is the range from the day
        // start up to, but not including, the night start. For example, 06:00 and 18:00 give 360
        // and 1080, so 12:30 (750) is day and 18:00 (1080) is night.
        if (day_start_hour < night_start_hour) {
            return currentTime >= minDayHour && currentTime < maxDayHour;
        } else if (day_start_hour == night_start_hour) {
            if (day_start_minute < night_start_minute) {
                return currentTime >= minDayHour && currentTime < maxDayHour;
            } else if (day_start_minute > night_start_minute) {
                // Within the same hour, a day minute after the night minute means day wraps past
                // midnight. For example, 05:40 and 05:10 make 05:20 night but 05:50 and 03:00 day.
                return currentTime >= minDayHour || currentTime < maxDayHour;
            } else {
                // Identical start and end times are never treated as day.
                return false;
            }
        } else {
            // A later day hour wraps past midnight. For example, 20:00 and 04:00 give 1200 and
            // 240, so 23:00 (1380) and 02:00 (120) are day and 12:00 (720) is night.
            return currentTime >= minDayHour || currentTime < maxDayHour;
        }
    }
}
