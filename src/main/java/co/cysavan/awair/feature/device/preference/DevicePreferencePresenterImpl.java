/*
 * Loads the device's current preference from the local store and sends changes to the server. The
 * constructor fetches the DevicePreference handle for this device once. loadPreferences reads the
 * first value from that handle, and updatePreference sends the new category with a PUT. Both run
 * on the io scheduler, deliver results on the main thread and are cut off when the activity emits
 * DESTROY. The two subscribers receive this presenter and use its package-private view and
 * deviceManager fields.
 */
package co.cysavan.awair.feature.device.preference;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.request.device.preference.PutPreferenceRequest;
import co.cysavan.awair.preference.PreferenceApi;
import co.cysavan.awair.prefs.DevicePreference;
import co.cysavan.awair.prefs.DeviceStore;

public class DevicePreferencePresenterImpl implements DevicePreferencePresenter {

  final DeviceStore deviceManager;
  final DevicePreferenceView view;

  private final rx.Observable<ActivityEvent> lifecycle;
  private final DeviceModel deviceType;
  private final DevicePreference deviceRepository;
  private final Integer deviceId;
  private final PreferenceApi preferenceApi;

  DevicePreferencePresenterImpl(DevicePreferenceView view,
      rx.Observable<ActivityEvent> lifecycle,
      PreferenceApi preferenceApi,
      DeviceStore deviceManager,
      DeviceModel deviceType,
      Integer deviceId) {
    this.view = view;
    this.lifecycle = lifecycle;
    this.preferenceApi = preferenceApi;
    this.deviceManager = deviceManager;
    // Looked up once here; every later load reads this same handle.
    this.deviceRepository = deviceManager.getDevicePreference(deviceType, deviceId);
    this.deviceType = deviceType;
    this.deviceId = deviceId;
  }

  @Override public void loadPreferences() {
    // Only the first value is delivered, so later changes to the stored preference do not redraw
    // the list. The subscription ends on DESTROY, so no callback reaches a destroyed activity.
    deviceRepository.getPreference()
        .asObservable()
        .first()
        .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new PreferenceLoadSubscriber(this));
  }

  /**
   * Uses the model and id passed in, not the fields set in the constructor.
   */
  @Override public void updatePreference(DeviceModel deviceModel, int deviceId, String preference) {
    PutPreferenceRequest requestBody = new PutPreferenceRequest();
    requestBody.setPreference(preference);

    preferenceApi.putPreference(deviceModel, deviceId, requestBody)
        .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new PreferenceUpdateSubscriber(this, deviceModel, deviceId, preference));
  }
}
