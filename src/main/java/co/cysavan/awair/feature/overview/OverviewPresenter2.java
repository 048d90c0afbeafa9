/*
 * Drives the overview screen. Each request method runs an RxJava call on the IO scheduler and
 * delivers results on the main thread to its own observer class, which is given this presenter.
 * Each of these subscriptions ends when the activity is destroyed. Loading combines the space
 * preference, the space types and an MQTT connection, then subscribes to per-device event topics
 * chosen by device model. Device state is kept in the shared DeviceStore. Switch changes go as a
 * device command for Glow and as an IoT state post for Glow C. A per-device map of IoT states is
 * read when a switch state is rebuilt.
 */
package co.cysavan.awair.feature.overview;

import android.util.Log;
import android.util.SparseArray;

import com.f2prateek.rx.preferences.Preference;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceKey;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.device.glow.ASwitch;
import co.cysavan.awair.api.model.glowc.GlowCSwitch;
import co.cysavan.awair.api.model.iotstate.IoTState;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.api.request.command.glowswitch.CommandSwitchRequest;
import co.cysavan.awair.api.request.iotstate.IoTStateRequest;
import co.cysavan.awair.api.response.register.SpacePreferenceResponse;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.SwitchService;
import co.cysavan.awair.domain.WeatherClient;
import co.cysavan.awair.domain.auth.DeviceEventType;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceUpdater;
import co.cysavan.awair.domain.account.store.SpaceTypesFetcher;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcher;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.notice.NoticeFetcher;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.feature.overview.model.DeviceListState;
import co.cysavan.awair.location.LocationModel;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.SpaceUtil;
import co.cysavan.awair.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class OverviewPresenter2 implements OverviewPresenter {
    private final SpacePreferenceFetcher spaceService;
    private final DeviceCommandClient deviceService;
    private final SwitchService glowService;
    private final UserClient userService;
    private final WeatherClient locationService;
    private final SpacePreferenceUpdater spaceLocationService;
    private final MqttSubscribeUseCase scoreService;
    private final NoticeFetcher noticeService;
    private final SpaceTypesFetcher deviceListService;
    private final RoomPreferenceFetcher spaceSwitchService;
    private final IotStateGetter deviceCommandService;
    private final IotStatePoster ioStateService;
    private final Observable<ActivityEvent> lifecycle;
    final OverviewView view;
    final UserPreference userSession;
    final DeviceStore deviceStateStore;
    /**
     * Both subjects start as false, so setRefreshing's combineLatest can emit as soon as the
     * device preference does, without waiting for an online or switch update.
     */
    BehaviorSubject<Boolean> onlineSubject;
    BehaviorSubject<Boolean> switchSubject;
    List<Space> spaces;
    private final Preference<Integer> deviceIdRelay;
    private final Preference<String> tokenRelay;
    /**
     * Starts true and is returned by hasSpaces; setSwipeEnabled can set or clear it, while
     * setRefreshing can only set it.
     */
    private boolean refreshing = true;

    /**
     * IoT states grouped by device id; applySwitchState reads one device's list to rebuild its
     * switch state.
     */
    SparseArray<List<IoTState>> ioStatesByDevice = new SparseArray();

    OverviewPresenter2(final OverviewView view, final Observable<ActivityEvent> lifecycle, final SpacePreferenceFetcher spaceService,  final DeviceCommandClient deviceService,
                       final SwitchService glowService, final UserPreference userSession, final UserClient userService, final DeviceStore deviceStateStore,
                       final WeatherClient locationService, final SpacePreferenceUpdater spaceLocationService, final MqttSubscribeUseCase scoreService,
                       final NoticeFetcher noticeService, final SpaceTypesFetcher deviceListService, final RoomPreferenceFetcher spaceSwitchService,
                       final Preference<Integer> deviceIdRelay, final IotStateGetter deviceCommandService, final IotStatePoster ioStateService,
                       final Preference<String> tokenRelay) {

        this.view = view;
        this.lifecycle = lifecycle;
        this.spaceService = spaceService;
        this.deviceService = deviceService;
        this.glowService = glowService;
        this.userSession = userSession;
        this.userService = userService;
        this.deviceStateStore = deviceStateStore;
        this.locationService = locationService;
        this.spaceLocationService = spaceLocationService;
        this.scoreService = scoreService;
        this.noticeService = noticeService;
        this.deviceListService = deviceListService;

        this.deviceIdRelay = deviceIdRelay;
        this.tokenRelay = tokenRelay;
        this.spaceSwitchService = spaceSwitchService;
        this.deviceCommandService = deviceCommandService;
        this.ioStateService = ioStateService;
        this.onlineSubject = BehaviorSubject.create(false);
        this.switchSubject = BehaviorSubject.create(false);
    }

    /**
     * Fetches notices for the given locale; NoticeObserver handles the result.
     */
    @Override
    public void getNotice(final String locale) {
        noticeService.getNotice(locale)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NoticeObserver(this));
    }

    @Override
    public boolean hasSpaces() {
        return this.refreshing;
    }

    @Override
    public List<Space> getSpaces() {
        return this.spaces;
    }

    @Override
    public AUser getUser() {
        // Null-safe at both levels: returns null when there is no session or no stored preference,
        // otherwise the cached user, with no network call.
        final Preference<AUser> preference = userSession != null ? userSession.getPreference() : null;
        return preference != null ? preference.get() : null;
    }

    /**
     * Fetches the user from the network for UserObserver; refresh() simply delegates here.
     */
    public void loadUser() {
        userService.fetchUser()
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new UserObserver(this));
    }

    /**
     * Rebuilds a switch state from the device's cached IoT states. It starts as off with the
     * current time, and each state whose fourth slash-separated name segment is "switch"
     * overwrites the on flag with its desired value, so the last matching state wins.
     */
    final void applySwitchState(final DeviceModel model, final int deviceId, final boolean enable) {
        ASwitch aSwitch = new ASwitch();
        aSwitch.setOn(false);
        aSwitch.setTimestamp(TimestampUtil.nowIso());
        List<IoTState> ioStateList = ioStatesByDevice.get(deviceId);
        if (ioStateList != null) {
            for (IoTState ioState : ioStateList) {
                if(ioState != null && ioState.getName() != null && ioState.getDesiredJson() != null) {
                    Log.d("OverviewPresenter", ioState.getName() + " : " + ioState.getDesiredJson().toString());
                    // For example the name a/b/c/switch splits into four parts with parts[3] equal
                    // to "switch"; the desired JSON must then be a Boolean for the cast to
                    // succeed.
                    String[] parts = ioState.getName().split("/");
                    if (parts[3].equals("switch")) {
                        aSwitch.setOn((Boolean) ioState.getDesiredJson());
                    }
                }
            }

            // The rebuilt state is stored only when enable is false and the device had a cached
            // list; with no cached list nothing is written.
            if (!enable) {
                deviceStateStore.setGlowSwitch(model, deviceId, aSwitch);
            }
        }
    }

    @Override
    public void setRefreshing(final boolean status) {
        // A false status leaves the flag unchanged.
        if (status) {
            this.refreshing = true;
        }

        // Each call adds a new subscription that merges the online flag, the switch flag and the
        // stored device list into a DeviceListState. Only states whose primary flag is set are
        // passed on, and a change to any of the three sources re-emits.
        Observable.combineLatest(onlineSubject.asObservable().subscribeOn(Schedulers.io()),
                switchSubject.asObservable().subscribeOn(Schedulers.io()),
                deviceStateStore.getDevicesPreference().asObservable().subscribeOn(Schedulers.io()),
                DeviceListState::new)
                .subscribeOn(Schedulers.io())
                .filter(DeviceListState::getPrimaryFlag)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OverviewStateObserver(this));
    }

    @Override
    public void setSwipeEnabled(final boolean status) {
        this.refreshing = status;
    }

    /**
     * Only records an analytics event; updateToggle calls it before acting on the device.
     */
    public void sendDeviceState(final DeviceModel model, final int deviceId, final boolean status) {
        AnalyticsEvents.logGlowSwitchClick(model, deviceId, status);
    }

    @Override
    public Space getSelectedSpace() {
        // Picks a space for the current user. A single space is taken whatever its owner;
        // otherwise the first owned space with devices wins, falling back to the first owned
        // space. For [A owned with 0 devices, B not owned, C owned with 2 devices] the result is
        // C, or A if C had none; the result is null without spaces or a user.
        AUser user = getUser();

        Space selectedSpace = null;

        if (spaces != null && user != null) {
            if (spaces.size() == 1) selectedSpace = spaces.get(0);
            else {
                for (Space space : spaces) {
                    if (space != null && space.getOwnerId().equals(user.getUserId().toString())) {
                        if (space.getDeviceCount() > 0) {
                            return space;
                        } else if (selectedSpace == null) {
                            selectedSpace = space;
                        }
                    }
                }
            }
        }

        return selectedSpace;
    }

    @Override
    public void setLoading(final boolean onRefresh) {
        // The stored token opens the MQTT connection that all event subscriptions below go
        // through.
        final String token = tokenRelay.get();

        // Waits until all three sources have emitted, then packs them in the fixed order space
        // preference, space types, connection result; the flatMap reads them by position.
        Observable.combineLatest(spaceService.getSpacePreference(),
                deviceListService.getSpaceTypes(LocaleUtil.getLanguage()),
                scoreService.connect(token).subscribeOn(Schedulers.io()),
                (spacePreference, spaceTypes, connected) -> {
                    List<Object> list = new ArrayList<>();
                    list.add(spacePreference);
                    list.add(spaceTypes);
                    list.add(connected);
                    return list;
                })
            .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .flatMap(data -> {

                // Make subscribe devices related score
                List holder = new ArrayList<>();

                SpacePreferenceResponse spacePreferenceResponse = (SpacePreferenceResponse) data.get(0);
                List<ADevice> list = new ArrayList<>();
                // Gathers every device from the spaces in the preference response into one flat
                // list.
                SpaceUtil.collectDevices(list, spacePreferenceResponse.getData());

                if (!ListUtil.isEmpty(list)) {
                    for (ADevice aDevice : list) {
                        // Every device gets a score subscription, and the checks below add topics
                        // by model. A Glow C adds switch, display and OTA upgrade for four in
                        // total, while an Omni adds OTA upgrade and battery for three.
                        holder.add(scoreService.subscribe(DeviceEventType.SCORE, aDevice.getType(), aDevice.getId()));

                        if (DeviceModel.AWAIR_GLOW == aDevice.getType()) {
                            holder.add(scoreService.subscribe(DeviceEventType.SWITCH, aDevice.getType(), aDevice.getId()));
                            holder.add(scoreService.subscribe(DeviceEventType.DISPLAY, aDevice.getType(), aDevice.getId()));
                        } else if (DeviceModel.AWAIR_GLOW_C == aDevice.getType()) {
                            holder.add(scoreService.subscribe(DeviceEventType.SWITCH, aDevice.getType(), aDevice.getId()));
                            holder.add(scoreService.subscribe(DeviceEventType.DISPLAY, aDevice.getType(), aDevice.getId()));
                        }

                        if (DeviceModel.AWAIR_OMNI == aDevice.getType() || DeviceModel.AWAIR_MINT == aDevice.getType() ||
                                DeviceModel.AWAIR_R2 == aDevice.getType() || DeviceModel.AWAIR_GLOW_C == aDevice.getType()) {
                            holder.add(scoreService.subscribe(DeviceEventType.OTA_UPGRADE, aDevice.getType(), aDevice.getId()));
                        }

                        if (DeviceModel.AWAIR_OMNI == aDevice.getType() || DeviceModel.AWAIR_MINT == aDevice.getType()) {
                            holder.add(scoreService.subscribe(DeviceEventType.BATTERY, aDevice.getType(), aDevice.getId()));
                        }

                        // A device with no type or an unknown type ends the loop at once: the
                        // result carries false as its third item, and the subscriptions gathered
                        // so far are never zipped.
                        if (aDevice.getType() == null || aDevice.getType() == DeviceModel.UNKNOWN) {
                            List<Object> summary = new ArrayList<>();
                            summary.add(data.get(0));
                            summary.add(data.get(1));
                            summary.add(false);
                            return Observable.just((Object) summary);
                        }
                    }

                    // Zip emits only after each subscription observable has emitted, then yields
                    // the same preference and types with true as the third item.
                    return Observable.zip(holder, summary -> {
                        List<Object> list1 = new ArrayList<>();
                        list1.add(data.get(0));
                        list1.add(data.get(1));
                        list1.add(true);
                        return list1;
                    });

                } else {
                    // With no devices nothing is subscribed, and the result reports true straight
                    // away.
                    List<Object> summary = new ArrayList<>();
                    summary.add(data.get(0));
                    summary.add(data.get(1));
                    summary.add(true);
                    return Observable.just((Object) summary);
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OverviewLoadObserver(this, onRefresh));
    }

    @Override
    public void onRefresh() {
        // Reloads only the space preference, without reconnecting or resubscribing to device
        // events as setLoading does.
        spaceService.getSpacePreference()
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SpacePreferenceObserver(this));
    }

    public void loadDeviceState(final DeviceModel model, final int deviceId, final boolean isScanner) {
        // The IoT state key joins the model value and the device id with an underscore, so model
        // value m and device 42 give m_42; sendIoTState builds the same key.
        this.deviceCommandService.getIotState(model.getValue() + "_" + deviceId)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new IoTStateObserver(this, deviceId, model, isScanner));
    }

    void loadDeviceStates(final List<ADevice> devices) {
        // Null entries are skipped, and these loads are never marked as scanner requests.
        for (ADevice device : devices) {
            if (device != null) loadDeviceState(device.getType(), device.getId(), false);
        }
    }

    @Override
    public void loadWeather(final String spaceId, final Double latitude, final Double longitude) {
        // WeatherObserver is given the coordinates and the space id alongside the response.
        locationService.fetchWeather(latitude, longitude)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new WeatherObserver(this, latitude, longitude, spaceId));
    }

    @Override
    public void saveLocation(final String spaceId, final String spaceName, final String spaceType, final LocationModel location, final String timezone) {
        // LocationSpaceObserver is given the saved location alongside the result.
        spaceLocationService.putSpacePreference(spaceId, spaceName, spaceType, location, timezone)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LocationSpaceObserver(this, location));
    }

    public void switchDevice(final DeviceModel model, final int deviceId, final DeviceFeature feature, final boolean status) {
        // The payload carries only the on flag, with no timestamp; DelayedRetryObserver handles
        // the response for this model and device.
        CommandSwitchRequest request = new CommandSwitchRequest();
        ASwitch aSwitch = new ASwitch();
        aSwitch.setOn(status);
        request.setPayload(aSwitch);

        deviceService.postDeviceCommand(model, deviceId, feature, request)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DelayedRetryObserver(this, model, deviceId));
    }

    @Override
    public void refresh() {
        loadUser();
    }

    @Override
    public void updateScore(final DeviceModel model, final int deviceId, final AScore score) {
        // Writes straight to the shared device store with no network call; updateSwitch does the
        // same for switch state.
        deviceStateStore.recordScore(model, deviceId, score);
    }

    @Override
    public void updateSwitch(final DeviceModel model, final int deviceId, final ASwitch aSwitch) {
        deviceStateStore.setGlowSwitch(model, deviceId, aSwitch);
    }

    void loadGlowSwitch(final DeviceModel model, final int deviceId) {
        // Only Glow and Glow C have switches to fetch; any other model returns without a request.
        if (DeviceModel.AWAIR_GLOW != model && DeviceModel.AWAIR_GLOW_C != model) return;

        glowService.fetchSwitches(model, deviceId)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SwitchListObserver(this, model, deviceId));
    }

    @Override
    public void selectSpace(final Space space) {
        // Fetches the room preference of the chosen space; SpaceRoomsObserver receives both the
        // result and the space.
        spaceSwitchService.getRoomPreference(space.getId())
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SpaceRoomsObserver(this, space));
    }

    /**
     * Returns the key of the first device whose name is null or empty. It returns null when the
     * list is null or empty, or when every device has a name.
     */
    DeviceKey findNamedDevice(final List<ADevice> devices) {
        if (ListUtil.isEmpty(devices)) return null;

        for (ADevice device : devices) {
            if (StringUtil.isNullOrEmpty(device.getName())) {
                return new DeviceKey(device.getType(), device.getId());
            }
        }

        return null;
    }

    /**
     * A device is unavailable when its id matches a device in a space the user does not own; owned
     * spaces are skipped. With no spaces or no user it counts as available. For example, serial 42
     * found in another owner's room gives false.
     */
    boolean isDeviceAvailable(final int serial, final ArrayList<Space> spaces) {
        final AUser user = getUser();
        if (spaces.isEmpty() || user == null) return true;

        for (Space space : spaces) {
            if (user.getUserId().toString().equals(space.getOwnerId())) continue;

            for (final Room room : space.getRooms()) {
                for (final ADevice device : room.getDevices()) {
                    if (device.getId() == serial) return false;
                }
            }
        }

        return true;
    }

    @Override
    public void updateToggle(final DeviceModel model, final int deviceId, final boolean isGlow) {
        // The toggle is logged first for every model. Glow then sends a switch command, Glow C
        // updates the stored switch and posts an IoT state, and any other model is only logged.
        sendDeviceState(model, deviceId, isGlow);
        if (DeviceModel.AWAIR_GLOW == model) {
            switchDevice(model, deviceId, DeviceFeature.SWITCH, isGlow);
        } else if (DeviceModel.AWAIR_GLOW_C == model) {
            ASwitch aSwitch = new ASwitch();
            aSwitch.setOn(isGlow);
            aSwitch.setTimestamp(TimestampUtil.nowIso());
            // The store is written before the post, so it already holds the new state while the
            // request is in flight.
            deviceStateStore.setGlowSwitch(model, deviceId, aSwitch);
            sendIoTState(model, deviceId, new IoTStateRequest(new GlowCSwitch(isGlow)));
        }
    }

    public void sendIoTState(final DeviceModel model, final int deviceId, final IoTStateRequest ioState) {
        // IoTPostObserver handles the post result for this model and device.
        ioStateService.postIotState(model.getValue() + "_" + deviceId, ioState)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new IoTPostObserver(this, model, deviceId));
    }
}
