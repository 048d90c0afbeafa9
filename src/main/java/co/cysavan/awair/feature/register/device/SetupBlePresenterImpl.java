/*
 * Runs the setup screen's background work: loading the owner, registering the device and
 * forwarding its token over Bluetooth, posting a Wi-Fi scan command, repeating Wi-Fi scans and
 * parsing the scanned network list. Each chain subscribes on the io scheduler. Each hands its
 * results to a small subscriber class that holds this presenter and calls the view or the
 * Bluetooth service through the package fields.
 */
package co.cysavan.awair.feature.register.device;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;
import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.request.command.wifiscan.CommandWifiScanRequest;
import co.cysavan.awair.api.request.command.wifiscan.WifiScanRequest;
import co.cysavan.awair.bluetooth.LeServiceConnection;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.onboarding.DeviceRegisterer;
import co.cysavan.awair.feature.register.device.bluetooth.BWifi;
import co.cysavan.awair.model.Measurement;
import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.util.StringUtil;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * Presenter for the Bluetooth setup screen. Only the delayed scan subscription is stored in a
 * field, so detach can cancel only that chain. The other chains are built with lifecycle and
 * ActivityEvent.DESTROY and are not stored.
 */
public class SetupBlePresenterImpl implements SetupBlePresenter {

  final SetupBleView view;
  private final Observable<ActivityEvent> lifecycle;
  final UserPreference userSession;
  private final RxSharedPreferences preferences;
  final LeServiceConnection bluetoothManager;
  private final DeviceRegisterer apiService;
  private final UserClient userRepository;
  private final DeviceCommandClient commandSender;
  private final ObjectMapper mapper;
  /**
   * Holds only the most recent scheduleWifiScan chain; detach cancels that one.
   */
  private Subscription wifiScanSubscription;

  SetupBlePresenterImpl(SetupBleView view, Observable<ActivityEvent> lifecycle,
      UserPreference userSession, RxSharedPreferences preferences, LeServiceConnection bluetoothManager,
      DeviceRegisterer apiService, UserClient userRepository, DeviceCommandClient commandSender,
      ObjectMapper mapper) {
    this.view = view;
    this.lifecycle = lifecycle;
    this.userSession = userSession;
    this.preferences = preferences;
    this.bluetoothManager = bluetoothManager;
    this.apiService = apiService;
    this.userRepository = userRepository;
    this.commandSender = commandSender;
    this.mapper = mapper;
  }

  // After the delay, reads the stored user and hands it to WifiScanSubscriber.
  @Override
  public void scheduleWifiScan(DeviceModel device, int mode, int seconds) {
    // interval keeps firing, first after one period: with seconds = 5 the stored user is read and
    // a scan started at about 5 s, 10 s, 15 s and onward, until detach or DESTROY. take(1) reads
    // only the current preference value on each tick.
    wifiScanSubscription = Observable.interval(seconds, TimeUnit.SECONDS)
        .flatMap(o -> userSession.getPreference().asObservable().take(1))
        .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new WifiScanSubscriber(this, device, mode));
  }

  @Override
  public void loadUser() {
    // A null userSession or a null Preference makes this a no-op that shows nothing and fetches
    // nothing.
    if (userSession != null) {
      Preference<AUser> userOptional = userSession.getPreference();

      if (userOptional != null) {
        AUser user = userOptional.get();
        // No stored user, so it is fetched from the server; UserLoadSubscriber then stores it and
        // shows the owner and first name as the branch below does.
        if (user == null) {
          fetchUser();
        } else {
          view.showOwner(user);
          if (!StringUtil.isNullOrEmpty(user.getFirstName())) {
            view.showFirstName(user.getFirstName());
          }
        }
      }
    }
  }

  public void fetchUser() {
    // Results are observed on the main thread because UserLoadSubscriber updates the view;
    // subscribeOn applies to the source wherever it sits in the chain.
    userRepository.fetchUser()
        .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new UserLoadSubscriber(this));
  }

  @Override
  public List<BWifi> parseWifiList(String json) {
    // Null or empty input and any parse failure both return null, and only a failure also shows
    // the Wi-Fi list error, so callers must handle null.
    if (!StringUtil.isNullOrEmpty(json)) {
      try {
        // The type reference keeps the List<BWifi> element type, which a plain class literal would
        // lose to erasure.
        return mapper.readValue(json, new BWifiListTypeReference(this));
      } catch (Exception e) {
        e.printStackTrace();
        view.showWifiListError();
      }
    }
    return null;
  }

  @Override
  public void detach() {
    // The guard lets detach run before any scan was scheduled and after the chain has already
    // ended.
    if (wifiScanSubscription != null && !wifiScanSubscription.isUnsubscribed()) {
      wifiScanSubscription.unsubscribe();
    }
  }

  @Override
  public void saveBluetoothMac(String deviceBluetoothMac) {
    // Each call overwrites the single stored value under this key.
    preferences.getString("KEY_DEVICE_BLUETOOTH_MAC_ADDRESS")
        .set(deviceBluetoothMac);
  }

  @Override
  public void registerDevice(String name, Integer locationId, String macAddress) {
    // Reads the stored user synchronously for its id, so a user must already be in the preference.
    // There is no observeOn, so DeviceRegisterSubscriber runs on whatever thread emits the
    // response.
    apiService.registerDevice(userSession.getPreference().get().getUserId(), name, locationId,
        macAddress)
        .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new DeviceRegisterSubscriber(this, name, locationId));
  }

  @Override
  public void sendWifiScanCommand(Integer locationId, DeviceModel device,
      ArrayList<Measurement> measurements, String deviceMac, AUser user) {

    CommandWifiScanRequest request = new CommandWifiScanRequest();
    // Measurements go into the payload as one JSON string built by Gson, not as nested objects.
    String measurementsJson = new Gson().toJson(measurements);
    request.setPayload(
        new WifiScanRequest(measurementsJson, "onboarding", device.getValue(), locationId,
            deviceMac, user.getUserId()
            .toString(), user.getEmail()));

    // Posted as the device's WIFI_SCAN feature for this location; WifiScanCommandSubscriber
    // receives the reply on the main thread.
    commandSender.postDeviceCommand(device, locationId, DeviceFeature.WIFI_SCAN, request)
        .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new WifiScanCommandSubscriber(this));
  }
}
