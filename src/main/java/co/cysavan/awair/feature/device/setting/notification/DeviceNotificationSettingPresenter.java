/*
 * Loads one device's notification setting into the view and writes the user's edits back to the
 * server. The initial setting arrives through the constructor and is held in a BehaviorSubject.
 * onCreate subscribes NotificationSettingSubscriber, which hands the current value to the view.
 * saveSettings copies the form values into that same object, sends it through the update service
 * and refetches it from the repository. SaveSettingSubscriber then logs and broadcasts the result.
 * Both streams are bound to end on the activity's DESTROY event.
 */
package co.cysavan.awair.feature.device.setting.notification;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.repository.DeviceNotificationSettingService;
import co.cysavan.awair.repository.DeviceNotificationSettingUpdateService;
import co.cysavan.awair.util.display.DeviceUtils;

import rx.subjects.BehaviorSubject;

public class DeviceNotificationSettingPresenter
    implements DeviceSettingNotificationPresenter {
  /**
   * Package-private so that NotificationSettingSubscriber can call the view directly.
   */
  final DeviceSettingNotificationView interactor;
  private final rx.Observable<ActivityEvent> lifecycle;
  private final DeviceNotificationSettingService repository;
  private final DeviceNotificationSettingUpdateService
      settingsRemote;
  /**
   * Seeded in the constructor, so getValue in saveSettings returns the injected setting even
   * before onCreate has run.
   */
  private final BehaviorSubject<ADeviceNotificationSetting> settingSubject;
  /**
   * Package-private because NotificationSettingSubscriber reads deviceType and deviceId when
   * reporting to the view.
   */
  final DeviceModel deviceType;
  final Integer deviceId;

  DeviceNotificationSettingPresenter(DeviceSettingNotificationView interactor,
      rx.Observable<ActivityEvent> lifecycle, DeviceNotificationSettingService repository,
      DeviceNotificationSettingUpdateService settingsRemote, ADeviceNotificationSetting setting,
      DeviceModel deviceType, Integer deviceId) {
    this.interactor = interactor;
    this.lifecycle = lifecycle;
    this.repository = repository;
    this.settingsRemote = settingsRemote;
    this.settingSubject = BehaviorSubject.create(setting);
    this.deviceType = deviceType;
    this.deviceId = deviceId;
  }

  /**
   * The view receives the seeded setting as soon as the subscription starts, because a
   * BehaviorSubject emits its current value to each new subscriber. saveSettings never calls
   * onNext on the subject, so a save does not re-notify the view through this stream.
   */
  @Override public void onCreate() {
    settingSubject.compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
        .replay(1)
        .refCount()
        .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new NotificationSettingSubscriber(this));
  }

  /**
   * The deviceType and deviceId parameters, not the fields, choose the branch and build the device
   * key. Fields shared by all models are always written; type-specific ones only for matching
   * types. For example, dustEnabled is applied for AWAIR but ignored for AWAIR_OMNI, which takes
   * pm25Enabled instead. Any other type keeps only the shared fields.
   */
  @Override
  public void saveSettings(DeviceModel deviceType, Integer deviceId,
      boolean allNotificationEnabled, boolean tempEnabled, boolean humidEnabled,
      boolean co2Enabled, boolean vocEnabled, boolean dustEnabled, boolean pm25Enabled,
      boolean awairGlowTriggerEnabled, String deviceNotificationMirrorSetting,
      boolean doNotDisturb, String doNotDisturbTimezone) {
    // Edits the object held by the subject directly rather than a copy, so later getValue calls
    // see these changes.
    ADeviceNotificationSetting oriSettingModel = settingSubject.getValue();
    oriSettingModel.setAllNotificationEnabled(allNotificationEnabled);
    oriSettingModel.setTempEnabled(tempEnabled);
    oriSettingModel.setHumidEnabled(humidEnabled);
    oriSettingModel.setCo2Enabled(co2Enabled);
    oriSettingModel.setVocEnabled(vocEnabled);
    oriSettingModel.setDoNotDisturb(doNotDisturb);
    oriSettingModel.setDoNotDisturbTimezone(doNotDisturbTimezone);

    if (DeviceModel.AWAIR == deviceType) {
      oriSettingModel.setDustEnabled(dustEnabled);
      oriSettingModel.setMirrorNotification(deviceNotificationMirrorSetting);
    } else if (DeviceModel.AWAIR_GLOW == deviceType || DeviceModel.AWAIR_GLOW_C == deviceType) {
      oriSettingModel.setGlowTriggerNotificationEnabled(awairGlowTriggerEnabled);
    } else if (DeviceModel.AWAIR_OMNI == deviceType || DeviceModel.AWAIR_MINT == deviceType
        || DeviceModel.AWAIR_R2 == deviceType) {
      oriSettingModel.setPm25Enabled(pm25Enabled);
      oriSettingModel.setMirrorNotification(deviceNotificationMirrorSetting);
    }

    // Save the setting remotely, then reload it from the repository
    settingsRemote.updateNotificationSetting(
        DeviceUtils.getDeviceKey(deviceType, deviceId), oriSettingModel)
        .flatMap(deviceSetting -> repository.fetchNotificationSetting(DeviceUtils.getDeviceKey(deviceType, deviceId)))
        .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new SaveSettingSubscriber(this, deviceType, deviceId, oriSettingModel));
  }
}
