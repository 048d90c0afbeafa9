/*
 * Completes sign-up in one Rx chain. It sets the password with the user id and code, signs in with
 * the email and that password, then loads the home snapshot and subscribes to per-device topics
 * before handing the snapshot to SignUpSubscriber. The chain is bound to the activity lifecycle
 * and ends on DESTROY. The subscriber calls isNetworkError and showApiError to turn failures into
 * messages on the view.
 */
package co.cysavan.awair.feature.register.thirdparty;

import androidx.core.util.Pair;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.AErrorResponse;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.domain.DevicesClient;
import co.cysavan.awair.domain.MqttTokenRepository;
import co.cysavan.awair.domain.ResetPasswordClient;
import co.cysavan.awair.domain.SignInClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.domain.auth.DeviceEventType;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.network.ApiException;
import co.cysavan.awair.snapshot.HomeSnapshot;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.ListUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ThirdPartyPasswordPresenterImpl implements ThirdPartyPasswordPresenter {
  /**
   * Package-private so SignUpSubscriber can drive loading and navigation.
   */
  final ThirdPartyPasswordView view;
  private final ResetPasswordClient signUpRepository;
  private final Observable<ActivityEvent> lifecycle;
  private final SignInClient accountRepository;
  private final MqttTokenRepository mqttTokenRepository;
  private final DevicesClient deviceRepository;
  private final UserClient userRepository;
  private final MqttSubscribeUseCase deviceSettingsProvider;
  private final AppPreferences schedulerProvider;

  ThirdPartyPasswordPresenterImpl(
          final ThirdPartyPasswordView view,
          Observable<ActivityEvent> lifecycle,
          ResetPasswordClient signUpRepository,
          SignInClient accountRepository,
          MqttTokenRepository mqttTokenRepository,
          DevicesClient deviceRepository,
          UserClient userRepository,
          MqttSubscribeUseCase deviceSettingsProvider,
          AppPreferences schedulerProvider) {
    this.view = view;
    this.lifecycle = lifecycle;
    this.signUpRepository = signUpRepository;
    this.accountRepository = accountRepository;
    this.mqttTokenRepository = mqttTokenRepository;
    this.deviceRepository = deviceRepository;
    this.userRepository = userRepository;
    this.deviceSettingsProvider = deviceSettingsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  //----------------------------------------------------------------------------------------------
  // Error
  // ---------------------------------------------------------------------------------------------

  final boolean isNetworkError(final Throwable cause) {
    // Besides returning the answer, this shows the network message on the view, so callers must
    // not show it again. Only an ApiException of kind NETWORK counts; for example, a server error
    // body returns false.
    if (cause instanceof ApiException) {
      final ApiException exception = (ApiException) cause;
      if (ApiException.ErrorKind.NETWORK == exception.getKind()) {
        view.showNetworkError();
        return true;
      }
    }
    return false;
  }

  @Override
  public void signUp(final String email, final Integer userId, String code, String password) {
    // Each step starts only after the previous one emits: resetPassword, then signIn with the same
    // email and password, then loadUserDevices. An error at any step goes straight to
    // SignUpSubscriber.onError.
    signUpRepository.resetPassword(userId, code, password)
            .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .flatMap(response -> accountRepository.signIn(email, password))
            .flatMap(response -> loadUserDevices())
            .subscribe(new SignUpSubscriber(this));
  }

  final void showApiError(Throwable cause) {
    if (cause instanceof ApiException) {
      final ApiException exception = (ApiException) cause;
      try {
        // An error body that parses to null shows nothing, a parse failure is printed and also
        // shows nothing, and errors that are not ApiException are ignored here.
        final AErrorResponse result = exception.getErrorBody(AErrorResponse.class);
        if (result != null) {
          view.showError(result.getMessage());
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Combines the latest token, device list and user into a HomeSnapshot and passes
   * snapshot.getName() to connect. It then subscribes to topics for every device and emits the
   * snapshot on the main thread.
   */
  private Observable<HomeSnapshot> loadUserDevices() {
    return Observable.combineLatest(mqttTokenRepository.fetchMqttToken(),
            deviceRepository.fetchDevices(),
            userRepository.fetchUser(),
            (token, devices, user) -> new HomeSnapshot(token.getMqttAccessToken(), devices.getDevices(), user))
            .subscribeOn(rx.schedulers.Schedulers.io())
            .flatMap(snapshot -> deviceSettingsProvider.connect(snapshot.getName())
                    .map(result -> new Pair<>(snapshot, result)))
            .flatMap(pair -> {
              // Every device gets a score topic, and extra topics depend on the model. For
              // example, a device listed in both the first and the second model checks gets four
              // topics: score, switch, display and OTA upgrade.
              List<Observable<?>> topics = new ArrayList<>();
              final List<ADevice> devices = pair.first.getDevices();
              if (!ListUtil.isEmpty(devices)) {
                for (ADevice device : devices) {
                  topics.add(deviceSettingsProvider.subscribe(DeviceEventType.SCORE, device.getType(), device.getId()));

                  // Only these two models get switch and display topics.
                  if (DeviceModel.AWAIR_GLOW == device.getType() || DeviceModel.AWAIR_GLOW_C == device.getType()) {
                    topics.add(deviceSettingsProvider.subscribe(DeviceEventType.SWITCH, device.getType(), device.getId()));
                    topics.add(deviceSettingsProvider.subscribe(DeviceEventType.DISPLAY, device.getType(), device.getId()));
                  }

                  // OTA topics go to four models, one of which also matched the check above.
                  if (DeviceModel.AWAIR_OMNI == device.getType() || DeviceModel.AWAIR_MINT == device.getType() || DeviceModel.AWAIR_R2 == device.getType() || DeviceModel.AWAIR_GLOW_C == device.getType()) {
                    topics.add(deviceSettingsProvider.subscribe(DeviceEventType.OTA_UPGRADE, device.getType(), device.getId()));
                  }

                  // Battery topics go only to two of the OTA models.
                  if (DeviceModel.AWAIR_OMNI == device.getType() || DeviceModel.AWAIR_MINT == device.getType()) {
                    topics.add(deviceSettingsProvider.subscribe(DeviceEventType.BATTERY, device.getType(), device.getId()));
                  }
                }
              } else {
                // With no devices, the snapshot is emitted at once without any topic subscription.
                return Observable.just(pair.first);
              }

              // wait for every device subscription, then pass the snapshot on
              return Observable.zip(topics, results -> pair.first);
            })
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }
}
