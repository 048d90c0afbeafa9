/*
 * Decides where the splash screen goes by combining one reading each of the stored auth token, the
 * stored user and the stored device list, and mapping them to a NavigationTarget. Before they are
 * combined, the user and device readings also push session and analytics data. The chain is
 * subscribed on the io scheduler, delivered on the Android main thread to a NavigationSubscriber
 * built with this presenter, and dropped once the activity is destroyed. The two find methods scan
 * a device list for the first device with no name or with an unfinished tutorial.
 */
package co.cysavan.awair.feature.splash;

import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceKey;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.data.UserSession;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.StringUtil;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import rx.Observable;

import java.util.List;

/** Presenter that decides where the splash screen navigates to. */
public class SplashPresenter2 implements SplashPresenter {
  /**
   * Package-private rather than private, like deviceRepository, so code in the same package can
   * reach the view and the device store.
   */
  final SplashView router;
  private final Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider;
  private final Preference<String> tokenPreference;
  final DeviceStore deviceRepository;
  private final UserPreference userRepository;

  /**
   * Read only by findUnfinishedTutorialDevice, which looks up one tutorial-finished flag per
   * device type.
   */
  private final RxSharedPreferences preferences;

  SplashPresenter2(
      SplashView router,
      Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider,
      Preference<String> tokenPreference,
      DeviceStore deviceRepository,
      UserPreference userRepository,
      RxSharedPreferences preferences) {
    this.router = router;
    this.lifecycleProvider = lifecycleProvider;
    this.tokenPreference = tokenPreference;
    this.deviceRepository = deviceRepository;
    this.userRepository = userRepository;
    this.preferences = preferences;
  }

  @Override
  public void start() {
    // Each source is cut to first(), so each emits once and the combiner runs once, after all
    // three have emitted. The checks run in order: token, then user, then names, then devices, and
    // the first one that matches decides the target.
    Observable.combineLatest(
            tokenPreference
                .asObservable()
                .first(),
            userRepository
                .getPreference()
                .asObservable()
                .first()
                .doOnNext(
                    (rx.functions.Action1<AUser>) user -> {
                      // This runs in doOnNext before combining, so a stored user fills the session
                      // and analytics profile even when the token is empty and the result is
                      // sign-up. A null user is skipped here and then sends the combiner to
                      // sign-up.
                      if (user != null) {
                        UserSession.getInstance().setAuthUser(user);
                        AnalyticsEvents.setUserProfile(user);
                      }
                    }),
            deviceRepository
                .getDevicesPreference()
                .asObservable()
                .first()
                .doOnNext((rx.functions.Action1<List<ADevice>>) devices -> {
                  // A null device list is skipped for analytics; both find methods also return
                  // null for it.
                  if (devices != null) {
                    AnalyticsEvents.setDeviceCountProperties(devices);
                  }
                }),
            (token, user, devices) -> {
              // An empty or null token alone is enough for sign-up, whatever the user and devices
              // hold.
              if (StringUtil.isNullOrEmpty(token)) {
                return NavigationTarget.NAVIGATE_TO_SIGN_UP;
              }

              if (user == null) {
                return NavigationTarget.NAVIGATE_TO_SIGN_UP;
              }

              // The profile target is chosen only when both names are empty; a user with just a
              // first name, for example, moves on to the device checks.
              if (StringUtil.isNullOrEmpty(user.getFirstName())
                  && StringUtil.isNullOrEmpty(user.getLastName())) {
                return NavigationTarget.NAVIGATE_TO_PROFILE;
              }

              DeviceKey deviceWithMissingName = findDeviceMissingName(devices);
              // This reads the device preference again through get() instead of using the devices
              // passed in.
              DeviceKey unfinishedTutorialDevice =
                  findUnfinishedTutorialDevice(
                      deviceRepository.getDevicesPreference().get());

              // A missing name wins over an unfinished tutorial. For example, with one unnamed
              // device and a second device whose tutorial flag is false, the result is
              // NAVIGATE_TO_PREFERENCE.
              if (deviceWithMissingName != null) {
                return NavigationTarget.NAVIGATE_TO_PREFERENCE;
              } else if (unfinishedTutorialDevice != null) {
                return NavigationTarget.NAVIGATE_TO_TUTORIAL;
              } else {
                return NavigationTarget.NAVIGATE_TO_OVERVIEW;
              }
            })
        .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, com.trello.rxlifecycle.ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new NavigationSubscriber(this));
  }

  /**
   * Returns a key for the first device whose tutorial-finished flag is false, or null for a null
   * or empty list. The flag defaults to true, so a device type that was never stored counts as
   * finished.
   */
  final DeviceKey findUnfinishedTutorialDevice(List<ADevice> deviceList) {
    if (ListUtil.isEmpty(deviceList)) {
      return null;
    }
    for (ADevice device : deviceList) {
      // The key is built from the device type's value and not its id, so all devices of one type
      // share one flag.
      if (!preferences.getBoolean(String.format("PREF_DEVICE_TUTORIAL_FINISH_%s", device.getType().getValue()), true).get()) {
        return new DeviceKey(device.getType(), device.getId());
      }
    }
    return null;
  }

  /**
   * Returns a key for the first device whose name is null or empty, in list order, or null when
   * the list is null or empty or every device has a name.
   */
  final DeviceKey findDeviceMissingName(List<ADevice> deviceList) {
    if (ListUtil.isEmpty(deviceList)) {
      return null;
    }
    for (ADevice device : deviceList) {
      if (StringUtil.isNullOrEmpty(device.getName())) {
        return new DeviceKey(device.getType(), device.getId());
      }
    }
    return null;
  }

  /**
   * Reads the current stored user synchronously. It returns null when the repository is null, when
   * its preference is null, or when no user is stored.
   */
  public AUser getUser() {
    if (userRepository != null) {
      Preference<AUser> userOptional = userRepository.getPreference();
      if (userOptional != null) {
        return userOptional.get();
      }
    }
    return null;
  }

  /**
   * Targets that the combiner in start() picks from and hands to the NavigationSubscriber.
   */
  enum NavigationTarget {
    NAVIGATE_TO_SIGN_UP,
    NAVIGATE_TO_PROFILE,
    NAVIGATE_TO_PREFERENCE,
    NAVIGATE_TO_OVERVIEW,
    NAVIGATE_TO_TUTORIAL,
    NAVIGATE_TO_IFTTT
  }
}
