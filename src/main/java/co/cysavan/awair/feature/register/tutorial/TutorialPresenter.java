/*
 * Presenter for the device tutorial. It turns view requests into device commands posted through
 * DeviceCommandClient, into IoT state posts, and into local preference reads and writes. Every
 * subscription here is bound to the activity lifecycle until DESTROY, runs its work on the io
 * scheduler, and delivers on the Android main thread to a subscriber class that receives this
 * presenter. The degree unit and a per-model tutorial-finished flag live in RxSharedPreferences.
 * The tutorial device's own record comes from a DevicePreference resolved once in the constructor.
 * finishTutorial is the longest path: it joins space preferences, space types and a connection
 * from dataService, subscribes each listed device to its event types, and hands a three-element
 * list to DeviceListSubscriber.
 */
package co.cysavan.awair.feature.register.tutorial;

import static co.cysavan.awair.api.DeviceModel.AWAIR_GLOW;
import static co.cysavan.awair.api.DeviceModel.AWAIR_GLOW_C;
import static co.cysavan.awair.api.DeviceModel.AWAIR_MINT;
import static co.cysavan.awair.api.DeviceModel.AWAIR_OMNI;
import static co.cysavan.awair.api.DeviceModel.AWAIR_R2;
import static co.cysavan.awair.api.DeviceModel.UNKNOWN;

import android.os.Build;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.GlowMode;
import co.cysavan.awair.api.ProductVariant;
import co.cysavan.awair.api.model.ALightBeacon;
import co.cysavan.awair.api.model.ASafetyFeature;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient;
import co.cysavan.awair.api.request.command.CommandRequest;
import co.cysavan.awair.api.request.command.display.CommandDisplayRequest;
import co.cysavan.awair.api.request.command.display.DisplayRequest;
import co.cysavan.awair.api.request.command.display.omni.CommandOmniDisplayRequest;
import co.cysavan.awair.api.request.command.display.omni.OmniDisplayRequest;
import co.cysavan.awair.api.request.command.glowlightbeacon.CommandLightBeaconRequest;
import co.cysavan.awair.api.request.command.glowsafetyfeature.CommandSafetyFeatureRequest;
import co.cysavan.awair.api.request.command.led.omni.CommandOmniLedRequest;
import co.cysavan.awair.api.request.command.led.omni.OmniLedRequest;
import co.cysavan.awair.api.request.command.temperature.TempCommandPayload;
import co.cysavan.awair.api.request.command.tutorial.CommandTutorialRequest;
import co.cysavan.awair.api.request.command.tutorial.TutorialRequest;
import co.cysavan.awair.api.request.iotstate.IoTStateRequest;
import co.cysavan.awair.api.request.iotstate.States;
import co.cysavan.awair.api.request.iotstate.StatesAirStatus;
import co.cysavan.awair.api.request.iotstate.StatesAmbient;
import co.cysavan.awair.api.response.device.firmware.CheckUpgradeResponse;
import co.cysavan.awair.api.response.register.SpacePreferenceResponse;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpaceTypesFetcher;
import co.cysavan.awair.service.device.firmware.FirmwareUpgradeService;
import co.cysavan.awair.service.device.firmware.FirmwareVersionService;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.domain.auth.DeviceEventType;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.feature.device.setting.omni.AutoSetting;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode2;
import co.cysavan.awair.prefs.DevicePreference;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.omnisettings.BrightnessModeProvider;
import co.cysavan.awair.omnisettings.DefaultDisplayModeProvider;
import co.cysavan.awair.omnisettings.DisplayModeProvider;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.SpaceUtil;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.firmware.FirmwareStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;

/**
 * Bound as TutorialView by the module and injected into the activity's presenter field.
 */
public class TutorialPresenter implements TutorialView {

    final AppPreferences preferenceCache;

    /**
     * The model and id this tutorial runs for. setAmbientState and the tutorial-finished key read
     * these fields, while most command methods take a model and id as parameters instead.
     */
    final DeviceModel deviceType;
    final Integer deviceId;
    /**
     * Callback target for showScore and dismiss. isFinishing casts it to BaseActivity to reach
     * resources, so the listener passed in must be a BaseActivity.
     */
    final TutorialListener view;

    private final FirmwareVersionService versionService;
    private final FirmwareUpgradeService firmwareService;
    private final BrightnessModeProvider ledController;
    private final DisplayModeProvider displayModeController;
    private final DefaultDisplayModeProvider tempUnitController;
    /**
     * Used only by finishTutorial, for its connect call and the per-device event subscriptions.
     */
    private final MqttSubscribeUseCase dataService;
    private final DeviceCommandClient commandService;
    private final IotStatePoster stateService;
    private final SpacePreferenceFetcher spacePreferenceService;
    private final SpaceTypesFetcher userService;
    private final Observable<ActivityEvent> lifecycleProvider;
    /**
     * Seeded with FirmwareStatus(false), so a new subscriber receives that status at once until
     * another value is pushed.
     */
    rx.subjects.BehaviorSubject<FirmwareStatus> stateSubject;

    private final RxSharedPreferences preferences;
    /**
     * Preference for this model and id only. It may be null: hideLoading and showLoading both
     * check for that before reading it.
     */
    private final DevicePreference deviceStore;

    /**
     * Stored firmware version, read by finishTutorial when connecting. checkFirmwareUpgrade takes
     * its version as a parameter instead.
     */
    private final Preference<String> firmwareVersion;

    TutorialPresenter(final TutorialListener view,
                      final Observable<ActivityEvent> lifecycleProvider,
                      final IotStatePoster stateService,
                      final DeviceCommandClient commandService,
                      final FirmwareVersionService versionService,
                      final FirmwareUpgradeService firmwareService,
                      final SpacePreferenceFetcher spacePreferenceService,
                      final SpaceTypesFetcher userService,
                      final MqttSubscribeUseCase dataService,
                      final RxSharedPreferences preferences,
                      final AppPreferences appPreferences,
                      final BrightnessModeProvider ledController,
                      DisplayModeProvider displayModeController,
                      DefaultDisplayModeProvider tempUnitController,
                      final DeviceStore deviceStore,
                      final DeviceModel deviceType,
                      final Integer deviceId,
                      Preference<String> firmwareVersion) {

        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        this.stateService = stateService;
        this.commandService = commandService;
        this.versionService = versionService;
        this.firmwareService = firmwareService;
        this.spacePreferenceService = spacePreferenceService;
        this.userService = userService;
        this.dataService = dataService;
        this.preferences = preferences;
        this.preferenceCache = appPreferences;
        this.ledController = ledController;
        this.displayModeController = displayModeController;
        this.tempUnitController =  tempUnitController;

        this.deviceType = deviceType;
        this.deviceId = deviceId;
        // Resolved once here, so the presenter stays tied to the model and id it was constructed
        // with, even if other values are injected later.
        this.deviceStore = deviceStore.getDevicePreference(deviceType, deviceId);

        this.firmwareVersion = firmwareVersion;
        this.stateSubject = rx.subjects.BehaviorSubject.create(
                new FirmwareStatus(false));
    }

    @Override
    public boolean isFinishing() {
        // The null default makes an unset key read back as null, which is how a first run is told
        // apart from a stored false.
        Preference<Boolean> optional = preferences.getBoolean(
            "PREF_UNIT_OF_DEGREE", (Boolean) null);
        boolean hasKey = optional.get() != null;
        if (!hasKey) {
            // No saved unit yet: Korean and Japanese locales default to Celsius.
            Locale defaultLocale;
            // From API 24 the configuration carries a LocaleList, and getFirstMatch picks from it
            // against the Japanese and Korean tags. Older versions expose a single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                defaultLocale = ((BaseActivity) view).getResources().getConfiguration().getLocales()
                        .getFirstMatch(new String[]{"ja_JP", "ko_KR"});
            } else {
                defaultLocale = ((BaseActivity) view).getResources().getConfiguration().locale;
            }
            // The comparison is exact on the full language_region string. For example ko_KR gives
            // true, while en_US, or ja with no region, gives false.
            String localeName = defaultLocale.toString();
            return localeName.equals("ko_KR") || localeName.equals("ja_JP");
        }
        // A value stored by setCelsius always wins. The locale is consulted only while the key is
        // unset.
        return optional.get();
    }

    @Override
    public void setDisplayMode(DeviceModel deviceModel, int deviceId, DeviceFeature deviceFeature, String displayMode) {
        // Wraps the mode string in a display command payload and posts it for the given model, id
        // and feature.
        CommandDisplayRequest displayRequest = new CommandDisplayRequest();
        DisplayRequest request = new DisplayRequest();
        request.setMode(displayMode);
        displayRequest.setPayload(request);

         // Each chain drops its subscription at DESTROY. subscribeOn moves the work onto io
         // regardless of where it sits in the chain, and observeOn delivers results on the main
         // thread.
         commandService.postDeviceCommand(
                 deviceModel,
                 deviceId,
                 deviceFeature, displayRequest)
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new TutorialIdleSubscriber(this));
    }

    @Override
    public Boolean getStatus() {
        // The key depends only on the model's value, not the device id, so one flag covers every
        // device of that model. An unset key reads as false.
        return preferences.getBoolean(
                String.format("PREF_DEVICE_TUTORIAL_FINISH_%s",
                        deviceType.getValue()),
                Boolean.FALSE).get();
    }

    @Override
    public void finishTutorial() {
        // Read once when the chain is built, so later changes to the stored version do not reach
        // this connect call.
        String fwVersion = firmwareVersion.get();
        // combineLatest emits only after all three sources have emitted. It emits again whenever
        // any of them emits later, so the flatMap below can run more than once per call.
        Observable.combineLatest(
                spacePreferenceService.getSpacePreference(),
                userService.getSpaceTypes(LocaleUtil.getLanguage()),
                dataService.connect(fwVersion).subscribeOn(rx.schedulers.Schedulers.io()),
                (zipper1, zipper2, zipper3) -> {
                    // Packs the latest values in a fixed order: space preference, space types,
                    // connect result. Downstream code reads them by position.
                    List<Object> result = new ArrayList<>();
                    result.add(zipper1);
                    result.add(zipper2);
                    result.add(zipper3);
                    return result;
                })
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap((objects) -> {
                    // The third element is false when a device of unknown type was found.
                    List<Observable<?>> observables = new ArrayList<>();
                    List<ADevice> devices = new ArrayList<>();
                    // Element 0 is cast back to SpacePreferenceResponse, and SpaceUtil fills
                    // devices from its data.
                    SpacePreferenceResponse response1 = (SpacePreferenceResponse) objects.get(0);
                    SpaceUtil.collectDevices(devices, response1.getData());
                    // With no devices the loop and zip are skipped, and the list at the end is
                    // returned with true.
                    if (!ListUtil.isEmpty(devices)) {
                        for (ADevice d : devices) {
                            // Every device gets a SCORE subscription, and the checks below add
                            // more by model. For example, AWAIR_GLOW_C adds SWITCH, DISPLAY and
                            // OTA_UPGRADE, making four in all. AWAIR_OMNI adds OTA_UPGRADE and
                            // BATTERY, making three.
                            observables.add(
                                   dataService.subscribe(
                                            DeviceEventType.SCORE,
                                            d.getType(),
                                            d.getId()));
                            if (AWAIR_GLOW == d.getType()
                                    || AWAIR_GLOW_C == d.getType()) {
                                observables.add(
                                        dataService.subscribe(
                                                DeviceEventType.SWITCH,
                                                d.getType(),
                                                d.getId()));
                                observables.add(
                                        dataService.subscribe(
                                                DeviceEventType.DISPLAY,
                                                d.getType(),
                                                d.getId()));
                            }
                            if (AWAIR_OMNI == d.getType()
                                    || AWAIR_MINT == d.getType()
                                    || AWAIR_R2 == d.getType()
                                    || AWAIR_GLOW_C == d.getType()) {
                                observables.add(
                                        dataService.subscribe(
                                                DeviceEventType.OTA_UPGRADE,
                                                d.getType(),
                                                d.getId()));
                            }
                            if (AWAIR_OMNI == d.getType()
                                    || AWAIR_MINT == (d.getType())) {
                                observables.add(
                                        dataService.subscribe(
                                                DeviceEventType.BATTERY,
                                                d.getType(),
                                                d.getId()));
                            }
                            // This check comes after that device's subscribe calls. On the first
                            // device with a null or UNKNOWN type, the list is returned at once
                            // with false, and the observables collected so far are not zipped.
                            if (d.getType() == null || d.getType() == UNKNOWN) {
                                List<Object> result = new ArrayList<>();
                                result.add(objects.get(0));
                                result.add(objects.get(1));
                                result.add(false);
                                return Observable.just((Object) result);
                            }
                        }
                        // zip emits once every collected observable has emitted, so the result
                        // waits on all of them. For example, one AWAIR_OMNI and one AWAIR_GLOW
                        // give six. The connect result in element 2 is replaced by true.
                        return Observable.zip(
                                observables,
                                (responses) -> {
                            List<Object> result = new ArrayList<>();
                            result.add(objects.get(0));
                            result.add(objects.get(1));
                            result.add(true);
                            return result;
                        });
                    }
                    List<Object> result = new ArrayList<>();
                    result.add(objects.get(0));
                    result.add(objects.get(1));
                    result.add(true);
                    return Observable.just((Object) result);
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DeviceListSubscriber(this));
    }

    @Override
    public void setTutorialMode(DeviceModel deviceModel, int deviceId, DeviceFeature deviceFeature, String tutorialLightMode) {
        // Delegates with a null temperature unit, which sendTutorial leaves out of the request.
        sendTutorial(deviceModel, deviceId, deviceFeature, tutorialLightMode, null);
    }

    @Override
    public void sendTutorial(DeviceModel deviceModel, int deviceId, DeviceFeature deviceFeature,
                             String tutorialLightMode, String tempUnit) {

        TutorialRequest.TutorialRequestBuilder builder = new TutorialRequest.TutorialRequestBuilder();
        builder.withMode(tutorialLightMode);
        // A null or empty unit is left out of the payload rather than sent blank.
        if (!StringUtil.isNullOrEmpty(tempUnit)) {
            builder.withTempUnit(tempUnit);
        }

        CommandTutorialRequest commandRequest = new CommandTutorialRequest();
        commandRequest.setPayload(builder.build());

        commandService.postDeviceCommand(
                deviceModel,
                deviceId,
                deviceFeature, commandRequest)
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new TutorialNoopSubscriber(this));
    }

    @Override
    public void setSafetyFeatureEnabled(DeviceModel deviceModel, int deviceId, DeviceFeature deviceFeature,
                                        boolean isEnabled) {

        // Posts the requested flag. The id and the flag are handed to
        // GlowAutoShutoffPrefSubscriber together with the response.
        ASafetyFeature safetyFeature = new ASafetyFeature();
        safetyFeature.setEnabled(isEnabled);

        CommandSafetyFeatureRequest commandRequest = new CommandSafetyFeatureRequest();
        commandRequest.setPayload(safetyFeature);

        commandService.postDeviceCommand(
                deviceModel,
                deviceId,
                deviceFeature, commandRequest)
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new GlowAutoShutoffPrefSubscriber(this, deviceId, isEnabled));
    }

    public void saveTutorialFinished(DeviceModel deviceType, boolean isFinished) {
        // Same key as getStatus. The TRUE default has no effect here because set overwrites the
        // stored value.
        preferences.getBoolean(String.format("PREF_DEVICE_TUTORIAL_FINISH_%s",
                deviceType.getValue()), Boolean.TRUE).set(isFinished);
    }

    @Override
    public void setCelsius(boolean isCelsius) {
        // Same key and null default as isFinishing. After this call, isFinishing returns this
        // value instead of consulting the locale.
        preferences.getBoolean("PREF_UNIT_OF_DEGREE", (Boolean) null).set(isCelsius);
    }

    @Override
    public void setLightBeaconEnabled(DeviceModel deviceModel, int deviceId, DeviceFeature deviceFeature,
                                      boolean isEnabled) {
        // Same pattern as setSafetyFeatureEnabled: the flag goes out in a light beacon payload,
        // and the id and flag go to GlowMotionPrefSubscriber.
        ALightBeacon lightBeacon = new ALightBeacon();
        lightBeacon.setEnabled(isEnabled);

        CommandLightBeaconRequest commandRequest = new CommandLightBeaconRequest();
        commandRequest.setPayload(lightBeacon);

        commandService.postDeviceCommand(
                deviceModel,
                deviceId,
                deviceFeature, commandRequest)
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new GlowMotionPrefSubscriber(this, deviceId, isEnabled));
    }

    @Override
    public void hideLoading() {
        // Returns without touching the view when there is no device preference or no stored
        // device. Otherwise it shows the stored device's score once.
        if (deviceStore == null || deviceStore.getPreference().get() == null) {
            return;
        }
        ADevice device = deviceStore.getPreference().get();
        view.showScore(device.getScore());
    }

    @Override
    public void checkFirmwareUpgrade(
            DeviceModel deviceModel, Integer deviceId, String firmwareVersion) {

        // ProductVariant is looked up from the same value the model reports.
        versionService.fetchFirmwareVersion(
                ProductVariant.fromValue(deviceModel.getValue()),
                deviceModel, deviceId).compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap((versionResponse) -> {
                    // Without a known version, check against the one reported by the server.
                    String finalFirmwareVersion = StringUtil.isNullOrEmpty(firmwareVersion)
                            ? versionResponse.getVersion() : firmwareVersion;

                    // firmwareVersion here is the method parameter, which shadows the Preference
                    // field. A failed upgrade check becomes a null response, so the subscriber
                    // still gets a Pair of null and the version response. An error from
                    // fetchFirmwareVersion itself is not caught here.
                    return firmwareService.checkUpgrade(deviceModel, deviceId, finalFirmwareVersion)
                            .onErrorResumeNext((ignored) -> Observable.just((CheckUpgradeResponse) null))
                            .map(
                                    (checkUpgradeResponse) -> new androidx.core.util.Pair<>(checkUpgradeResponse, versionResponse));
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FirmwareCheckSubscriber(this, deviceModel, deviceId));
    }

    @Override
    public void setOmniLed(
            final DeviceModel deviceModel,
            final int deviceId,
            final AutoSetting autoSetting,
            final Integer brightness,
            final Boolean isBatteryMode) {

        // The chosen setting is stored locally before the command is sent. Nothing here reverts it
        // if the post fails.
        ledController.brightnessModePreference().set(autoSetting);

        CommandOmniLedRequest command = new CommandOmniLedRequest();
        OmniLedRequest request = new OmniLedRequest();
        request.setBrightness(brightness);
        // Only a non-null true gives "on"; null and false both send "off".
        request.setLowbatt(isBatteryMode != null && isBatteryMode ? "on" : "off");
        // The payload mode comes from the same AutoSetting that was just stored, so the local
        // preference and the command match.
        request.setMode(autoSetting.getValue());
        command.setPayload(request);

        commandService.postDeviceCommand(
                deviceModel,
                deviceId,
                DeviceFeature.LED,
                command)
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new TutorialPassSubscriber(this));
    }

    @Override
    public void setOmniDisplayMode(final DeviceModel deviceModel,
                                   int deviceId,
                                   DisplayMode2 displayMode,
                                   Boolean isUseDefault) {

        // Both local preferences are written before either command is sent.
        displayModeController.displayModePreference().set(displayMode);
        tempUnitController.defaultDisplayModePreference().set(isUseDefault);

        CommandOmniDisplayRequest command = new CommandOmniDisplayRequest();
        OmniDisplayRequest request = new OmniDisplayRequest();
        request.setMode(displayMode.getValue());
        // As with the battery flag, null and false both become "off".
        request.setDefaultMode(isUseDefault != null && isUseDefault ? "on" : "off");
        command.setPayload(request);

        // The degree unit is read through the AppPreferences singleton, not through the
        // RxSharedPreferences that setCelsius writes. true maps to "c", anything else to "f".
        AppPreferences prefs = AppPreferences.getInstance(AwairApplication.getAppContext());
        boolean tempCflag = prefs.getBoolean("PREF_UNIT_OF_DEGREE");
        String degreeUnit = tempCflag ? "c" : "f";
        TempCommandPayload command2payload = new TempCommandPayload(degreeUnit);
        CommandRequest command2 = new CommandRequest(command2payload);

        // Two separate DISPLAY commands follow, one with the mode and one with the unit. Each is
        // subscribed on its own, so neither waits for the other and their completion order is not
        // fixed.
        commandService.postDeviceCommand(
                deviceModel,
                deviceId,
                DeviceFeature.DISPLAY,
                command)
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new TutorialSinkSubscriber(this));

        commandService.postDeviceCommand(
                deviceModel,
                deviceId,
                DeviceFeature.DISPLAY,
                command2)
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new TutorialSinkSubscriber(this));
    }

    public void completeTutorial(DeviceModel deviceType, Integer deviceId){
        // Saves the per-model flag before dismissing, so getStatus reads true for this model from
        // then on.
        saveTutorialFinished(deviceType, true);
        view.dismiss();
    }

    @Override
    public void showLoading() {
        // asObservable emits the current value and then every later change, so
        // DeviceScoreSubscriber keeps receiving device updates until DESTROY. Nothing happens when
        // the preference is null.
        if (deviceStore != null) {
            deviceStore.getPreference()
                .asObservable()
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new DeviceScoreSubscriber(this));
        }
    }


    @Override
    public void setAmbientState(GlowMode glowMode, String safetyWarning, int hexcolor, DisplayAmbient displayAmbient) {
        // Built from the fields rather than from any argument, as the model's value, an
        // underscore, then the id. For example, id 12 makes the string end in _12.
        String deviceId = deviceType.getValue() + "_" + this.deviceId;

        IoTStateRequest request = buildIoTState(glowMode, safetyWarning, hexcolor);
        // displayAmbient is not part of the request. It goes to IoTStateSubscriber along with the
        // response.
        stateService.postIotState(deviceId, request)
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new IoTStateSubscriber(this, displayAmbient));
    }

    private IoTStateRequest buildIoTState(
        final GlowMode displayMode, final String incomingMode, int hexcolor) {
        // AMBIENT sends the color together with the safety warning string. Any other mode sends
        // only the mode and color, so the warning is dropped.
        if (GlowMode.AMBIENT == displayMode) {
            return new IoTStateRequest(new States(
                    new StatesAmbient(displayMode, hexcolor, incomingMode)));
        }
        return new IoTStateRequest(new States(
                new StatesAirStatus(displayMode, hexcolor)));
    }
}
