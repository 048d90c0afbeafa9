/*
 * Drives the device settings screen. Each method either returns a value read synchronously from a
 * preference-backed provider, or builds a request, runs it on the io scheduler, delivers the
 * result on the Android main thread and then calls DeviceSettingView. Every Rx chain here is bound
 * with bindUntilEvent(lifecycleProvider, DESTROY), so its subscription ends when the activity is
 * destroyed. The device is identified by a DeviceModel plus an integer id. These are fixed at
 * construction for devicePreference, but most methods take them as arguments. Several results go
 * to package subscribers that receive this presenter and call back into it.
 */
package co.cysavan.awair.feature.device.setting;

import com.f2prateek.rx.preferences.Preference;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.ProductVariant;
import co.cysavan.awair.api.TemperatureUnit;
import co.cysavan.awair.api.model.ALightBeacon;
import co.cysavan.awair.api.model.ASafetyFeature;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.model.clock.AClockSetting;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.api.request.command.CommandRequest;
import co.cysavan.awair.api.request.command.display.CommandDisplayRequest;
import co.cysavan.awair.api.request.command.display.DisplayRequest;
import co.cysavan.awair.api.request.command.display.glow.CommandGlowDisplayRequest;
import co.cysavan.awair.api.request.command.display.glow.GlowDisplayRequest;
import co.cysavan.awair.api.request.command.glowlightbeacon.CommandLightBeaconRequest;
import co.cysavan.awair.api.request.command.glowsafetyfeature.CommandSafetyFeatureRequest;
import co.cysavan.awair.api.request.command.knocking.CommandKnockingRequest;
import co.cysavan.awair.api.request.command.knocking.KnockingRequest;
import co.cysavan.awair.api.request.command.led.CommandLedRequest;
import co.cysavan.awair.api.request.command.led.LedRequest;
import co.cysavan.awair.api.request.command.temperature.TempCommandPayload;
import co.cysavan.awair.api.request.command.timezone.CommandTimezoneRequest;
import co.cysavan.awair.api.request.command.timezone.TimezoneRequest;
import co.cysavan.awair.api.request.device.PatchDeviceRequest;
import co.cysavan.awair.api.request.user.PatchUserRequest;
import co.cysavan.awair.api.response.device.firmware.CheckUpgradeResponse;
import co.cysavan.awair.feature.device.setting.omni.AutoSetting;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode2;
import co.cysavan.awair.prefs.DevicePreference;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.omnisettings.BrightnessModeProvider;
import co.cysavan.awair.omnisettings.BrightnessProvider;
import co.cysavan.awair.omnisettings.ClockModeProvider;
import co.cysavan.awair.omnisettings.DefaultDisplayModeProvider;
import co.cysavan.awair.omnisettings.DisplayModeProvider;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.DeviceDeleteClient;
import co.cysavan.awair.domain.PatchUserClient;
import co.cysavan.awair.service.device.DevicePatchService;
import co.cysavan.awair.service.device.firmware.FirmwareUpgradeService;
import co.cysavan.awair.service.device.firmware.FirmwareVersionService;
import co.cysavan.awair.repository.DeviceNotificationSettingService;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.sleepreport.SleepReportSettingFetcher;
import co.cysavan.awair.subscriber.LoggingSubscriber;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.display.DeviceUtils;
import co.cysavan.awair.util.firmware.FirmwareRegistry;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.TimeZone;

import rx.Observable;

public class DeviceSettingPresenterImpl implements DeviceSettingPresenter {
  final DeviceSettingView view;
  final AppPreferences appPreferences;
  final DeviceStore deviceStore;
  final UserPreference userPreference;
  /**
   * Holds the DeviceModel, not a numeric id; together with deviceIdInt it selects devicePreference
   * in the constructor.
   */
  final DeviceModel deviceId;
  final Integer deviceIdInt;

  private final DeviceDeleteClient deviceService;
  private final DeviceCommandClient commandService;
  private final DevicePatchService patchService;
  private final PatchUserClient patchUserClient;
  private final FirmwareVersionService firmwareVersionService;
  private final FirmwareUpgradeService firmwareUpgradeService;
  private final DeviceNotificationSettingService notificationSettingService;
  private final SleepReportSettingFetcher sleepReportSettingFetcher;
  private final SpacePreferenceFetcher spacePreferenceFetcher;
  /**
   * Cached record of this presenter's own device, looked up once in the constructor;
   * getDeviceName, loadDevice and setNightLightBrightness read it whatever arguments they receive.
   */
  private final DevicePreference devicePreference;
  private final BrightnessModeProvider brightnessModeProvider;
  private final BrightnessProvider brightnessProvider;
  private final DisplayModeProvider displayModeProvider;
  private final DefaultDisplayModeProvider defaultDisplayModeProvider;
  private final ClockModeProvider clockModeProvider;
  private final ObjectMapper objectMapper;
  /**
   * Activity event stream that every chain uses to unsubscribe when DESTROY arrives.
   */
  private final Observable<ActivityEvent> lifecycleProvider;

  /**
   * Package-private, so instances come from DeviceSettingModule rather than from other packages;
   * every collaborator is injected and none is created here.
   */
  DeviceSettingPresenterImpl(final DeviceSettingView view,
      final Observable<ActivityEvent> lifecycleProvider,
      final DeviceDeleteClient deviceService,
      final DeviceCommandClient commandService,
      final DevicePatchService patchService,
      final PatchUserClient patchUserClient,
      final UserPreference userPreference,
      final FirmwareVersionService firmwareVersionService,
      final FirmwareUpgradeService firmwareUpgradeService,
      final DeviceNotificationSettingService notificationSettingService,
      final SleepReportSettingFetcher sleepReportSettingFetcher,
      final SpacePreferenceFetcher spacePreferenceFetcher,
      final AppPreferences appPreferences,
      final DeviceStore deviceStore,
      final BrightnessModeProvider brightnessModeProvider,
      final BrightnessProvider brightnessProvider,
      final DisplayModeProvider displayModeProvider,
      final DefaultDisplayModeProvider defaultDisplayModeProvider,
      final ClockModeProvider clockModeProvider,
      final DeviceModel deviceId,
      final Integer deviceIdInt,
      final ObjectMapper objectMapper) {
    this.view = view;
    this.lifecycleProvider = lifecycleProvider;
    this.deviceService = deviceService;
    this.commandService = commandService;
    this.patchService = patchService;
    this.patchUserClient = patchUserClient;
    this.userPreference = userPreference;
    this.firmwareVersionService = firmwareVersionService;
    this.firmwareUpgradeService = firmwareUpgradeService;
    this.notificationSettingService = notificationSettingService;
    this.sleepReportSettingFetcher = sleepReportSettingFetcher;
    this.spacePreferenceFetcher = spacePreferenceFetcher;
    this.appPreferences = appPreferences;
    this.deviceStore = deviceStore;
    // Derived from deviceStore instead of being injected, so the lookup uses the model and id
    // given at construction and never changes for this presenter.
    this.devicePreference = deviceStore.getDevicePreference(deviceId, deviceIdInt);
    this.brightnessModeProvider = brightnessModeProvider;
    this.brightnessProvider = brightnessProvider;
    this.displayModeProvider = displayModeProvider;
    this.defaultDisplayModeProvider = defaultDisplayModeProvider;
    this.clockModeProvider = clockModeProvider;
    this.deviceId = deviceId;
    this.deviceIdInt = deviceIdInt;
    this.objectMapper = objectMapper;
  }

  @Override
  public String getDeviceName(final DeviceModel deviceModel, final int deviceIdInt) {
    // The name comes from the locally cached device, not from a network call.
    Preference<ADevice> preference = devicePreference.getPreference();
    ADevice device = preference.get();
    // With no cached device the caller gets an empty string rather than null, so text fields can
    // show it directly.
    if (device == null) return "";

    return device.getName();
  }

  @Override
  public Boolean getNightLightEnabled(final DeviceModel deviceModel, final int deviceIdInt) {
    // Answers with the stored default display mode flag from defaultDisplayModeProvider, read
    // synchronously.
    return defaultDisplayModeProvider.defaultDisplayModePreference().get();
  }

  @Override
  public DisplayMode2 getDisplayMode(final DeviceModel deviceModel,
      final int deviceIdInt) {
    // Reads the display mode preference; the value is returned as stored, with no device lookup.
    Preference<DisplayMode2> optional = displayModeProvider.displayModePreference();

    return optional.get();
  }

  @Override
  public void subscribe() {
    // Deletes the device through deviceService. Once the deletion emits a result, the view opens
    // the overview screen. subscribeOn(io) keeps the request off the main thread, and
    // observeOn(mainThread) lets the callback touch the view.
    deviceService.deleteDevice(deviceId, deviceIdInt)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(
            new LoggingSubscriber<Object>() {
              @Override
              public void onNext(Object result) {
                super.onNext(result);
                view.openOverview();
              }
            });
  }

  @Override
  public void setKnockingMode(final DeviceModel deviceModel,
      final int sense, final DeviceFeature deviceFeature, final String value) {
    // The requested mode string goes into a KnockingRequest payload wrapped in the command
    // envelope that postDeviceCommand expects.
    CommandKnockingRequest commandKnockingRequest = new CommandKnockingRequest();
    KnockingRequest knockingRequest = new KnockingRequest();
    knockingRequest.setMode(value);
    commandKnockingRequest.setPayload(knockingRequest);

    commandService.postDeviceCommand(deviceModel, sense, deviceFeature, commandKnockingRequest)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(
            new LoggingSubscriber<Object>() {
              @Override
              public void onNext(Object result) {
                super.onNext(result);
                // A successful knocking command is reported through onFirmwareUpdateStarted;
                // failures are left to LoggingSubscriber and the view gets no call.
                view.onFirmwareUpdateStarted();
              }
            });
  }

  @Override
  public Integer getBrightness(DeviceModel deviceModel, int deviceId) {
    // Brightness is read from the local preference, so the value can differ from what the device
    // currently uses.
    Preference<Integer> optional = brightnessProvider.brightnessPreference();
    return optional.get();
  }

  @Override
  public void loadClockMode(DeviceModel deviceModel, int deviceId) {
    // Reads the clock mode flag synchronously from the AppPreferences singleton, defaulting to
    // true when the key is missing, and passes it to the view straight away; the injected
    // appPreferences field is not used here.
    boolean clockMode = AppPreferences.getInstance(AwairApplication.getAppContext()).getBoolean(
        "PREF_CLOCK_MODE", true);
    view.onClockModeChanged(clockMode);
  }

  @Override
  public void loadTimeZone(DeviceModel deviceModel, int deviceId) {
    // Fetches the device's notification setting, keyed by DeviceUtils.getDeviceKey for this model
    // and id, and passes each emitted setting to onNotificationSettingChanged; no time zone value
    // is read.
    notificationSettingService.fetchNotificationSetting(
        DeviceUtils.getDeviceKey(deviceModel, deviceId))
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(
            new LoggingSubscriber<ADeviceNotificationSetting>() {
              @Override
              public void onNext(ADeviceNotificationSetting setting) {
                super.onNext(setting);
                view.onNotificationSettingChanged(setting);
              }
            });
  }

  @Override
  public void updateDeviceLocation(final DeviceModel deviceModel, final Integer deviceIdInt,
      final String deviceName, final Double latitude,
      final Double longitude) {
    // Only the location name and the two coordinates are set on the patch; a successful patch
    // makes the view refresh its location dialog.
    final PatchDeviceRequest.PatchDeviceBuilder patchDeviceBuilder =
        new PatchDeviceRequest.PatchDeviceBuilder();
    patchDeviceBuilder.withLocationName(deviceName);
    patchDeviceBuilder.withLatitude(latitude);
    patchDeviceBuilder.withLongitude(longitude);
    final PatchDeviceRequest patchDeviceRequest = patchDeviceBuilder.build();

    patchService.patchDevice(deviceModel, deviceIdInt, patchDeviceRequest)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(
            new LoggingSubscriber<Object>() {
              @Override
              public void onNext(Object result) {
                super.onNext(result);
                view.refreshLocationDialog();
              }
            });
  }

  @Override
  public void checkFirmwareUpgrade(final DeviceModel deviceModel,
      final Integer deviceIdInt) {
    // Omni and Mint models share the AWAIR_OMNI firmware variant; any other model is checked as
    // AWAIR_R2.
    final ProductVariant productVariant = deviceModel == DeviceModel.AWAIR_OMNI ||
        deviceModel == DeviceModel.AWAIR_MINT ? ProductVariant.AWAIR_OMNI : ProductVariant.AWAIR_R2;

    firmwareVersionService.fetchFirmwareVersion(productVariant, deviceModel, deviceIdInt)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .flatMap(version -> firmwareUpgradeService.checkUpgrade(deviceModel, deviceIdInt,
            version.getVersion())
            .onErrorResumeNext(e -> Observable.just((CheckUpgradeResponse) null))
            .map(checkUpgradeResponse -> new androidx.core.util.Pair<>(checkUpgradeResponse, version)))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new FirmwareUpgradeCheckSubscriber(this, deviceModel, deviceIdInt));
  }

  @Override
  public void loadKnockingSettings(final DeviceModel deviceModel,
      final int deviceIdInt) {
    // Mint devices skip the sleep report fetch entirely, so for them the view never receives
    // onSleepReportSettingChanged.
    if (DeviceModel.AWAIR_MINT == deviceModel) return;

    sleepReportSettingFetcher.getSleepReportSetting(deviceModel, deviceIdInt)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(
            new LoggingSubscriber<ASleepReportSetting>() {
              @Override
              public void onNext(ASleepReportSetting setting) {
                super.onNext(setting);
                view.onSleepReportSettingChanged(setting);
              }
            });
  }

  @Override
  public void loadFirmwareVersion(final DeviceModel deviceModel,
      final Integer deviceIdInt) {
    // combineLatest waits until both the WIFI and MAIN versions have emitted and merges them with
    // FirmwareRegistry.combineVersions. It emits again whenever either source emits, and an error
    // from either source ends the whole chain.
    Observable.combineLatest(
        firmwareVersionService.fetchFirmwareVersion(ProductVariant.AWAIR_WIFI, deviceModel,
            deviceIdInt),
        firmwareVersionService.fetchFirmwareVersion(ProductVariant.AWAIR_MAIN, deviceModel,
            deviceIdInt),
        FirmwareRegistry::combineVersions)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new FirmwareVersionStringSubscriber(this));
  }

  @Override
  public void setDisplayMode(final DeviceModel deviceModel,
      final int deviceIdInt,
      final DeviceFeature deviceFeature, final String mode) {
    // Same envelope pattern as the knocking command: the mode string goes into a DisplayRequest
    // payload.
    CommandDisplayRequest commandDisplayRequest = new CommandDisplayRequest();
    DisplayRequest displayRequest = new DisplayRequest();
    displayRequest.setMode(mode);
    commandDisplayRequest.setPayload(displayRequest);

    commandService.postDeviceCommand(deviceModel, deviceIdInt, deviceFeature,
        commandDisplayRequest)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(
            new LoggingSubscriber<Object>() {
              @Override
              public void onNext(Object result) {
                super.onNext(result);
                view.onFirmwareUpdateStarted();
              }
            });
  }

  @Override
  public void loadSafetyFeatureSettings(
      final ProductVariant productVariant,
      final DeviceModel deviceModel,
      final Integer deviceId) {
    // Unlike checkFirmwareUpgrade, the caller chooses the firmware variant here;
    // FirmwareVersionSubscriber receives the version and calls back into this presenter.
    firmwareVersionService.fetchFirmwareVersion(productVariant, deviceModel, deviceId)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new FirmwareVersionSubscriber(this));
  }

  @Override
  public void setSafetyFeature(final DeviceModel deviceModel,
      final int deviceIdInt, final DeviceFeature deviceFeature,
      final boolean enabled) {
    // The payload carries only the enabled flag; which feature it targets comes from the
    // deviceFeature argument.
    ASafetyFeature aSafetyFeature = new ASafetyFeature();
    aSafetyFeature.setEnabled(enabled);
    CommandSafetyFeatureRequest feature = new CommandSafetyFeatureRequest();
    feature.setPayload(aSafetyFeature);
    commandService.postDeviceCommand(deviceModel, deviceIdInt, deviceFeature, feature)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new AutomaticShutoffSubscriber(this, deviceIdInt, enabled));
  }

  @Override
  public void loadDevice() {
    // loadDevice returns without subscribing when there is no device record, or no preference
    // inside it, so the screen then gets no device updates.
    if (devicePreference == null) return;

    Preference<ADevice> preference = devicePreference.getPreference();

    if (preference == null) return;

    // An rx-preferences observable emits the current value and then each later change, so
    // DeviceTypeSubscriber keeps receiving updates until DESTROY.
    preference.asObservable()
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new DeviceTypeSubscriber(this));
  }

  @Override
  public void setTempUnit(final DeviceModel deviceModel, final int deviceIdInt) {
    // A true PREF_UNIT_OF_DEGREE flag sends "c" and false sends "f". The command always targets
    // DeviceFeature.DISPLAY, whatever feature the screen is using.
    final String temperatureUnit =
        AppPreferences.getInstance(AwairApplication.getAppContext())
            .getBoolean("PREF_UNIT_OF_DEGREE") ? "c" : "f";
    final TempCommandPayload tempCommandPayload = new TempCommandPayload(temperatureUnit);
    CommandRequest commandRequest = new CommandRequest(tempCommandPayload);
    commandService.postDeviceCommand(deviceModel, deviceIdInt, DeviceFeature.DISPLAY, commandRequest)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(
            new LoggingSubscriber<Object>() {
              @Override
              public void onNext(Object result) {
                super.onNext(result);
                view.setupTemperatureUnit();
              }
            });
  }

  @Override
  public void setLedMode(final DeviceModel deviceModel,
      final int deviceIdInt,
      final DeviceFeature deviceFeature, final String mode) {
    // The LED mode string is sent in the same way as knocking and display modes, and success is
    // again reported as onFirmwareUpdateStarted.
    CommandLedRequest commandLedRequest = new CommandLedRequest();
    LedRequest ledRequest = new LedRequest();
    ledRequest.setMode(mode);
    commandLedRequest.setPayload(ledRequest);

    commandService.postDeviceCommand(deviceModel, deviceIdInt, deviceFeature, commandLedRequest)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(
            new LoggingSubscriber<Object>() {
              @Override
              public void onNext(Object result) {
                super.onNext(result);
                view.onFirmwareUpdateStarted();
              }
            });
  }

  @Override
  public void setTimezone(final DeviceModel deviceModel,
      final int deviceIdInt,
      final DeviceFeature deviceFeature) {
    final CommandTimezoneRequest commandTimezoneRequest = new CommandTimezoneRequest();
    final TimezoneRequest timezoneRequest = new TimezoneRequest();
    // The phone's current default zone is sent, so a device set up from a phone abroad takes that
    // phone's zone.
    final TimeZone timeZone = TimeZone.getDefault();
    timezoneRequest.setTimezone(timeZone.getID());
    // getRawOffset gives milliseconds without daylight saving, so the minute value is the standard
    // offset. For example, UTC+05:30 gives 19,800,000 / 60,000 = 330, and zones west of UTC give
    // negative values.
    timezoneRequest.setUtcOffset(timeZone.getRawOffset() / (60 * 1000));
    commandTimezoneRequest.setPayload(timezoneRequest);

    commandService.postDeviceCommand(deviceModel, deviceIdInt, deviceFeature,
        commandTimezoneRequest)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new LoggingSubscriber<Object>() {
        });
  }

  @Override
  public void setNightLightBrightness(DeviceModel deviceModel, int deviceIdInt,
      DeviceFeature displayCommand, Integer brightness) {
    // Reads the cached device for this presenter's own id, not for the deviceIdInt argument.
    ADevice aDevice = devicePreference.getPreference().get();
    // Without a cached device or display info there is no current mode to keep, so nothing is
    // sent.
    if (aDevice == null || aDevice.getDisplay() == null) return;

    co.cysavan.awair.api.DisplayMode2 displayMode2 = co.cysavan.awair.api.DisplayMode2.fromValue(aDevice.getDisplay().getMode());
    // Brightness is only sent while the cached mode maps to NIGHT_LIGHT. In any other mode the
    // call does nothing and the view gets no callback.
    if (co.cysavan.awair.api.DisplayMode2.NIGHT_LIGHT == displayMode2) {
      CommandGlowDisplayRequest commandGlowDisplayRequest = new CommandGlowDisplayRequest();
      GlowDisplayRequest glowDisplayRequest = new GlowDisplayRequest();
      // The current mode is sent back unchanged with the new brightness, so the command changes
      // brightness only.
      glowDisplayRequest.setMode(displayMode2.getValue());
      glowDisplayRequest.setBrightness(brightness);
      commandGlowDisplayRequest.setPayload(glowDisplayRequest);

      commandService.postDeviceCommand(deviceModel, deviceIdInt, displayCommand,
          commandGlowDisplayRequest)
          .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribeOn(rx.schedulers.Schedulers.io())
          .subscribe(
              new LoggingSubscriber<Object>() {
                @Override
                public void onNext(Object result) {
                  super.onNext(result);
                  view.onFirmwareUpdateStarted();
                }
              });
    }
  }

  @Override
  public void setLightBeaconEnabled(
      DeviceModel deviceModel,
      int deviceIdInt,
      DeviceFeature lightBeaconCommand,
      boolean enabled) {
    ALightBeacon aLightBeacon = new ALightBeacon();
    aLightBeacon.setEnabled(enabled);
    CommandLightBeaconRequest light = new CommandLightBeaconRequest();
    light.setPayload(aLightBeacon);
    // The light beacon payload carries just the enabled flag; MotionPoweredLightSubscriber
    // receives the id and the requested state.
    commandService.postDeviceCommand(deviceModel, deviceIdInt, lightBeaconCommand, light)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new MotionPoweredLightSubscriber(this, deviceIdInt, enabled));
  }

  @Override
  public AutoSetting getSettings(DeviceModel deviceModel, int deviceIdInt) {
    // Returns the stored auto-brightness setting synchronously from brightnessModeProvider.
    Preference<AutoSetting> optional = brightnessModeProvider.brightnessModePreference();
    return optional.get();
  }

  @Override
  public void saveNotificationSetting(ADeviceNotificationSetting settings) {
    // A null setting opens nothing.
    if (settings == null) return;

    String jsonNotificationStr = null;
    try {
      // The setting is passed to the view as a JSON string. If serialization fails, the stack
      // trace is printed, the string stays null, and the check below stops the screen from
      // opening.
      jsonNotificationStr = objectMapper.writeValueAsString(settings);
    } catch (JsonProcessingException e) {
      e.printStackTrace();
    }

    if (jsonNotificationStr == null) return;

    view.openNotificationSetting(jsonNotificationStr);
  }

  @Override
  public void saveClockSetting(DeviceModel deviceModel, int deviceId, AClockSetting aClockSetting) {
    // Nothing is stored here: a non-null clock setting is passed to the view to open its setting
    // screen, and null is ignored.
    if (null == aClockSetting) return;

    view.openClockSetting(deviceModel, deviceId, aClockSetting);
  }

  @Override
  public void saveSleepReportSetting(DeviceModel deviceModel, int deviceId,
      ASleepReportSetting settings) {
    // Like saveClockSetting, this only opens the sleep report screen for a non-null setting.
    if (null == settings) return;

    view.openSleepReportSetting(deviceModel, deviceId, settings);
  }

  @Override
  public void setUserTempUnit(final TemperatureUnit tempUnit) {
    // The patch request carries only the temperature unit.
    PatchUserRequest.PatchUserRequestBuilder builder = new PatchUserRequest.PatchUserRequestBuilder();
    builder.setTempUnit(tempUnit);
    final PatchUserRequest updateUserReq = builder.build();

    patchUserClient.patchUser(updateUserReq)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .map(aUser -> {
          final Preference<AUser> preference = userPreference.getPreference();
          final AUser user = preference.get();
          if (user != null) {
            user.setTempUnit(tempUnit);
            preference.set(user);
          }
          return user;
        })
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new LoggingSubscriber<Object>() {
          @Override
          public void onNext(Object result) {
            super.onNext(result);
            view.refreshSettings();
          }
        });
  }

  @Override
  public void loadSpaces(final Integer deviceIdInt) {
    // SpacePreferenceSubscriber receives this presenter and the id to match against the stored
    // spaces.
    spacePreferenceFetcher.getSpacePreference()
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new SpacePreferenceSubscriber(this, deviceIdInt));
  }

  // Reports every space and room that holds the device with the given id.
  void assignRoom(final ArrayList<Space> spaces, final Integer deviceIdInt) {
    for (Space space : spaces) {
      for (Room room : space.getRooms()) {
        for (ADevice dev : room.getDevices()) {
          // Integer.equals compares values, so ids outside the small Integer cache range, such as
          // 1000, still match. Each match calls the view, so a device listed in two rooms produces
          // two callbacks and an unlisted one produces none.
          if (dev.getId().equals(deviceIdInt)) {
            view.onLocationSelected(space, room, dev);
          }
        }
      }
    }
  }

  @Override
  public void setDeviceName(DeviceModel deviceModel, Integer deviceId, final String deviceName) {
    // The store key uses the presenter's own deviceIdInt field, set at construction, together with
    // the model argument.
    deviceStore.setName(deviceModel, deviceIdInt, deviceName);
  }
}
