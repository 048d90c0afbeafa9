/*
 * Drives the space-preference setup screen by sending device commands and patch requests through
 * injected services and reporting outcomes to PreferenceView through small subscriber classes that
 * read the presenter's view and deviceStore fields. Each request is bound to the activity
 * lifecycle so it stops at DESTROY, subscribes on the io scheduler and delivers on the main
 * thread. saveSpaceRoomPreferences patches the device and sends its preference command together,
 * then fetches a score. setTimezone registers the device and, when it is not stored yet, refreshes
 * the stored devices and runs again. completeSetup and sendCommand push notification defaults and
 * the phone's timezone.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.APreference;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.api.request.command.preference.CommandPreferenceRequest;
import co.cysavan.awair.api.request.command.timezone.CommandTimezoneRequest;
import co.cysavan.awair.api.request.command.timezone.TimezoneRequest;
import co.cysavan.awair.api.request.command.tutorial.CommandTutorialRequest;
import co.cysavan.awair.api.request.command.tutorial.TutorialRequest;
import co.cysavan.awair.api.request.device.PatchDeviceRequest;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.DevicesClient;
import co.cysavan.awair.domain.ScoreService;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.service.device.DevicePatchService;
import co.cysavan.awair.service.device.DeviceRegistrationService;
import co.cysavan.awair.repository.DeviceNotificationSettingUpdateService;
import co.cysavan.awair.prefs.DevicePreference;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.display.DeviceUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.TimeZone;

public class SpacePreferencePresenter implements PreferencePresenter {

  /**
   * Package-private so the subscriber classes in this package can reach the view and the device
   * store.
   */
  final PreferenceView view;
  private final Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;
  private final DevicePatchService deviceApi;
  private final DevicesClient deviceService;
  private final ScoreService spaceService;
  private final DeviceCommandClient commandService;
  private final DeviceRegistrationService preferenceService;
  private final DeviceNotificationSettingUpdateService notificationService;
  final DeviceStore deviceStore;
  private final SpacePreferenceFetcher preferenceStore;
  /**
   * Only setTimezone reads these two fields; the other methods take a device type and id as
   * parameters that shadow them.
   */
  private final DeviceModel deviceType;
  private final Integer deviceId;

  SpacePreferencePresenter(PreferenceView view, Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
      DevicePatchService deviceApi, DevicesClient deviceService, ScoreService spaceService,
      DeviceCommandClient commandService, DeviceRegistrationService preferenceService,
      DeviceNotificationSettingUpdateService notificationService, DeviceStore deviceStore,
      SpacePreferenceFetcher preferenceStore, DeviceModel deviceType, Integer deviceId) {
    this.view = view;
    this.lifecycle = lifecycle;
    this.deviceApi = deviceApi;
    this.deviceService = deviceService;
    this.spaceService = spaceService;
    this.commandService = commandService;
    this.preferenceService = preferenceService;
    this.notificationService = notificationService;
    this.deviceStore = deviceStore;
    this.preferenceStore = preferenceStore;
    this.deviceType = deviceType;
    this.deviceId = deviceId;
  }

  @Override public void getDevices() {
    // The order of observeOn and subscribeOn does not matter for subscribeOn, which always moves
    // the subscription to io, while results reach DevicesSubscriber on the main thread.
    deviceService.fetchDevices().compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new DevicesSubscriber(this));
  }

  @Override public void sendCommandWithParam(DeviceModel deviceType, int deviceId,
      DeviceFeature feature, String paramValue) {
    // Passes a null temperature unit, so the built request carries only the mode.
    sendCommandWithParams(deviceType, deviceId, feature, paramValue, null);
  }

  @Override
  public void sendCommandWithParams(DeviceModel deviceType, int deviceId, DeviceFeature feature,
      String paramValue, String tempUnit) {
    TutorialRequest.TutorialRequestBuilder builder = new TutorialRequest.TutorialRequestBuilder();
    builder.withMode(paramValue);
    // A null or empty unit leaves the unit unset instead of sending an empty value.
    if (!StringUtil.isNullOrEmpty(tempUnit)) {
      builder.withTempUnit(tempUnit);
    }
    // The mode and optional unit travel as the payload of this command; the reply goes to
    // IgnoredResultSubscriber.
    CommandTutorialRequest mrdCommand = new CommandTutorialRequest();
    mrdCommand.setPayload(builder.build());

    Observable<Object> observable =
        commandService.postDeviceCommand(deviceType, deviceId, feature, mrdCommand);

    observable.compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new IgnoredResultSubscriber(this));
  }

  @Override
  public void saveSpaceRoomPreferences(DeviceModel deviceType, Integer deviceId, String deviceName,
      String spaceType, String locationName, Double latitude, Double longitude,
      String preference) {
    // build request
    PatchDeviceRequest.PatchDeviceBuilder builder = new PatchDeviceRequest.PatchDeviceBuilder();

    // The patch carries name, space type, location and coordinates only; the preference is sent
    // separately as a device command through sendPreference.
    builder.withName(deviceName);
    builder.withSpaceType(spaceType);
    builder.withLocationName(locationName);
    builder.withLatitude(latitude);
    builder.withLongitude(longitude);

    PatchDeviceRequest request = builder.build();

    Observable<Object> updateLocationName = deviceApi.patchDevice(deviceType, deviceId, request);

    // deviceId must be non-null here, since intValue() unboxes it.
    Observable<Object> updatePreference =
        sendPreference(deviceType, deviceId.intValue(), preference);
    // combineLatest emits only after both requests have each emitted at least once, and again for
    // each later item from either; the pair keeps the first result and a null second, and neither
    // is read downstream. An error from either request ends the combined stream and reaches
    // DeviceUpdateSubscriber.onError.
    Observable<androidx.core.util.Pair<Object, Object>> combined = Observable.combineLatest(updateLocationName,
        updatePreference, (o1, o2) -> new androidx.core.util.Pair<>(o1, null));

    // flatMap sits after observeOn, so fetchScore is called from the main thread for each combined
    // emission; its score list goes to DeviceUpdateSubscriber with the values captured here.
    combined.compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .flatMap(pair -> {
          return spaceService.fetchScore(deviceType, deviceId);
        })
        .subscribe(new DeviceUpdateSubscriber(this, deviceType, deviceId, deviceName, preference,
            locationName, latitude, longitude, spaceType));
  }

  /**
   * Wraps the preference in an APreference payload and posts it under DeviceFeature.PREFERENCE. It
   * does not subscribe itself; the request runs when saveSpaceRoomPreferences subscribes to the
   * combined stream.
   */
  private Observable<Object> sendPreference(DeviceModel deviceType, int deviceId,
      String preference) {
    CommandPreferenceRequest preferenceCommand = new CommandPreferenceRequest();
    APreference preferencePayload = new APreference();
    preferencePayload.setPreference(preference);
    preferenceCommand.setPayload(preferencePayload);

    Observable<Object> observable =
        commandService.postDeviceCommand(deviceType, deviceId, DeviceFeature.PREFERENCE,
            preferenceCommand);

    return observable.compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The device is registered in the local store first, then looked up. When the store has no
   * preference entry, or that entry has no Preference, nothing else happens.
   */
  @Override public void setTimezone(String preference) {
    deviceStore.registerDevice(deviceType, deviceId.intValue());
    DevicePreference pref = deviceStore.getDevicePreference(deviceType, deviceId);
    if (pref != null) {
      com.f2prateek.rx.preferences.Preference<ADevice> preferenceOptional = pref.getPreference();
      if (preferenceOptional != null) {
        ADevice aDevice = preferenceOptional.get();
        // Registration with the server happens only when the stored device exists and
        // preferenceService was provided; the result goes to PreferenceSaveSubscriber.
        if (aDevice != null && preferenceService != null) {
          preferenceService.registerDevice(preference, aDevice)
              .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe(new PreferenceSaveSubscriber(this));
          // Returning here keeps the space-preference fetch below from also running.
          return;
        }
        // device not stored yet: fetch it from the space preference first
        preferenceStore.getSpacePreference()
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new SpacePreferenceSubscriber(this, preference));
      }
    }
  }

  /**
   * Enables the shared alerts and do-not-disturb for every model, then adds model-specific flags;
   * models outside the listed branches get only the shared settings.
   */
  @Override public void completeSetup(DeviceModel deviceType, Integer deviceId) {
    ADeviceNotificationSetting setting = new ADeviceNotificationSetting();
    setting.setAllNotificationEnabled(true);
    setting.setTempEnabled(true);
    setting.setHumidEnabled(true);
    setting.setCo2Enabled(true);
    setting.setVocEnabled(true);
    setting.setDoNotDisturb(true);
    // Uses the phone's zone ID, for example "America/New_York", rather than an offset.
    setting.setDoNotDisturbTimezone(TimeZone.getDefault().getID());

    if (DeviceModel.AWAIR == deviceType) {
      setting.setDustEnabled(true);
      setting.setMirrorNotification("DISPLAY");
    } else if (DeviceModel.AWAIR_GLOW == deviceType) {
      setting.setGlowTriggerNotificationEnabled(true);
    } else if (DeviceModel.AWAIR_R2 == deviceType) {
      setting.setPm25Enabled(true);
      setting.setMirrorNotification("DISPLAY_WITH_SOUND");
    } else if (DeviceModel.AWAIR_OMNI == deviceType || DeviceModel.AWAIR_MINT == deviceType) {
      setting.setPm25Enabled(true);
      setting.setMirrorNotification("DISPLAY");
    }

    // The setting is addressed by the key DeviceUtils builds from both type and id, not by the id
    // alone.
    String deviceKey = DeviceUtils.getDeviceKey(deviceType, deviceId);

    Observable<Object> observable =
        notificationService.updateNotificationSetting(deviceKey, setting);

    observable.compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new NotificationSettingSubscriber(this));
  }

  /**
   * Always sends a timezone payload, whatever feature is passed; the feature only selects where
   * postDeviceCommand sends it.
   */
  @Override public void sendCommand(DeviceModel deviceType, int deviceId, DeviceFeature feature) {
    CommandTimezoneRequest mrdCommand = new CommandTimezoneRequest();
    TimezoneRequest payload = new TimezoneRequest();

    TimeZone timezone = TimeZone.getDefault();
    payload.setTimezone(timezone.getID());
    // getRawOffset is in milliseconds and excludes daylight saving, so dividing by 60000 gives
    // standard-time minutes: UTC+9 is 32,400,000 ms, giving 540, and UTC-3:30 gives -210.
    payload.setUtcOffset(timezone.getRawOffset() / 60000);
    mrdCommand.setPayload(payload);

    Observable<Object> observable =
        commandService.postDeviceCommand(deviceType, deviceId, feature, mrdCommand);

    observable.compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new TimezoneSubscriber(this));
  }
}
