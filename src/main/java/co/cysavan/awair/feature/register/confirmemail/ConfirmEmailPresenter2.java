/*
 * Drives the confirm-email screen: it resends the confirmation mail, requests a password reset and
 * signs in. Each of these runs as an RxJava chain that subscribes on the io scheduler, delivers on
 * the Android main thread and is cut off when the lifecycle stream emits DESTROY. Results go to
 * small subscriber classes, which call back into isNetworkError, showErrorMessage and the shared
 * view field. After a successful sign-in, loadAccountData fetches the MQTT token, the devices and
 * the user together. It then connects MQTT and subscribes every device to its event types before
 * the HomeSnapshot reaches SignInSubscriber.
 */
package co.cysavan.awair.feature.register.confirmemail;

import androidx.core.util.Pair;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.AErrorResponse;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.domain.DevicesClient;
import co.cysavan.awair.domain.ForgotPasswordClient;
import co.cysavan.awair.domain.MqttTokenRepository;
import co.cysavan.awair.domain.SignInClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.onboarding.EmailConfirmResender;
import co.cysavan.awair.domain.auth.DeviceEventType;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.network.ApiException;
import co.cysavan.awair.snapshot.HomeSnapshot;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.Observable;

public class ConfirmEmailPresenter2 implements ConfirmEmailPresenter {
  /**
   * Package-private so that the subscriber classes in this package can call the screen as
   * presenter.view.
   */
  final ConfirmEmailView view;
  private final Observable<ActivityEvent> lifecycleProvider;
  private final SignInClient signInClient;
  private final EmailConfirmResender emailConfirmResender;
  private final ForgotPasswordClient forgotPasswordClient;
  private final MqttTokenRepository mqttTokenRepository;
  private final DevicesClient devicesClient;
  private final UserClient userClient;
  private final MqttSubscribeUseCase mqttSubscribeUseCase;
  private final AppPreferences appPreferences;

  ConfirmEmailPresenter2(
      ConfirmEmailView view,
      Observable<ActivityEvent> lifecycleProvider,
      SignInClient signInClient,
      EmailConfirmResender resender,
      ForgotPasswordClient forgotPasswordClient,
      MqttTokenRepository mqttTokenRepository,
      DevicesClient devicesClient,
      UserClient userClient,
      MqttSubscribeUseCase mqttSubscribeUseCase,
      AppPreferences appPreferences) {
    this.view = view;
    this.lifecycleProvider = lifecycleProvider;
    this.signInClient = signInClient;
    this.emailConfirmResender = resender;
    this.forgotPasswordClient = forgotPasswordClient;
    this.mqttTokenRepository = mqttTokenRepository;
    this.devicesClient = devicesClient;
    this.userClient = userClient;
    this.mqttSubscribeUseCase = mqttSubscribeUseCase;
    this.appPreferences = appPreferences;
  }

  /**
   * Returns true only for an ApiException whose kind is NETWORK, and in that case also tells the
   * view onNetworkError. Callers use the result to skip their own message, so a network failure
   * gets that one callback instead of an error text. Every other throwable returns false without
   * touching the view.
   */
  final boolean isNetworkError(Throwable throwable) {
    if (throwable instanceof ApiException) {
      ApiException apiException = (ApiException) throwable;
      if (ApiException.ErrorKind.NETWORK == apiException.getKind()) {
        view.onNetworkError();
        return true;
      }
    }
    return false;
  }

  /**
   * Maps sign-in failures to view callbacks by status code plus exact server message: 401 with the
   * wrong-credentials text calls onInvalidPassword, and 422 with the not-confirmed text calls
   * onEmailNotConfirmed. A non-ApiException is ignored, and an IOException while reading the body
   * is only printed.
   */
  private void handleSignInError(Throwable throwable) {
    if (throwable instanceof ApiException) {
      ApiException apiException = (ApiException) throwable;
      AErrorResponse errorBody = null;
      try {
        errorBody = apiException.getErrorBody(AErrorResponse.class);
        boolean errorHandled = false;
        // Example: a 401 whose message differs from the expected text leaves errorHandled false,
        // so the raw message is shown by showError below.
        switch (apiException.getStatusCode()) {
          case 401:
            if ("Check your email address and password.".equals(errorBody.getMessage())) {
              view.onInvalidPassword();
              errorHandled = true;
            }
            break;
          case 422:
            if ("Email address is not confirmed.".equals(errorBody.getMessage())) {
              view.onEmailNotConfirmed();
              errorHandled = true;
            }
            break;
        }
        // errorHandled keeps the raw server text from being shown on top of a specific callback
        // that has already run.
        if (!errorHandled && !StringUtil.isNullOrEmpty(errorBody.getMessage())) {
          view.showError(errorBody.getMessage());
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  @Override public void resendConfirmation(String email) {
    // The outcome goes to ResendSubscriber, which calls onResendCompleted on success or reports
    // the error.
    emailConfirmResender.resendConfirmEmail(email).compose(
        RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new ResendSubscriber(this));
  }

  @Override public void login(String phone, String password) {
    // doOnError sits before flatMap, so it sees only signIn failures. Errors from loadAccountData
    // skip it and reach only SignInSubscriber.onError. A signIn failure reaches both this handler
    // and SignInSubscriber.onError.
    signInClient.signIn(phone, password).compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .doOnError((Action1<Throwable>) throwable -> {
          // A network failure has already been reported by isNetworkError, so the status-code
          // mapping runs only for other failures.
          if (!isNetworkError(throwable)) {
            handleSignInError(throwable);
          }
        })
        .flatMap(response -> loadAccountData())
        .subscribe(new SignInSubscriber(this));
  }

  /**
   * Shows the parsed error body's message for an ApiException whose body parses with a non-null
   * message. Other throwables, a null body and a null message show nothing, and an IOException is
   * only printed.
   */
  void showErrorMessage(Throwable throwable) {
    if (throwable instanceof ApiException) {
      ApiException e = (ApiException) throwable;
      AErrorResponse errorBody = null;
      try {
        errorBody = e.getErrorBody(AErrorResponse.class);
        if (errorBody != null && errorBody.getMessage() != null) {
          view.showError(errorBody.getMessage());
        }
      } catch (IOException e1) {
        e1.printStackTrace();
      }
    }
  }

  @Override public void resendResetPassword(String email) {
    // The outcome goes to ConfirmEmailSubscriber, which calls onResetPasswordCompleted on success.
    forgotPasswordClient.requestPasswordReset(email).compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new ConfirmEmailSubscriber(this));
  }

  /**
   * combineLatest waits until the token, device and user fetches have each emitted, then builds a
   * HomeSnapshot from them. MQTT is connected with the snapshot's getName(), and the snapshot
   * travels on paired with the connect result. The final observeOn delivers the snapshot on the
   * main thread.
   */
  private Observable<HomeSnapshot> loadAccountData() {
    return Observable.combineLatest(this.mqttTokenRepository.fetchMqttToken(), this.devicesClient.fetchDevices(), this.userClient.fetchUser(), (mqttTokenResponse, devicesResponse, user) -> new HomeSnapshot(mqttTokenResponse.getMqttAccessToken(), devicesResponse.getDevices(), user)).subscribeOn(rx.schedulers.Schedulers.io()).flatMap(homeSnapshot -> this.mqttSubscribeUseCase.connect(homeSnapshot.getName()).map(s -> new Pair<>(homeSnapshot, s))).flatMap(pair -> {
      List<Observable<?>> subscriptionObservables = new ArrayList<>();
      List<ADevice> devices = ((HomeSnapshot) pair.first).getDevices();
      if (!ListUtil.isEmpty(devices)) {
        // Every device gets SCORE. GLOW and GLOW_C also get SWITCH and DISPLAY; OMNI, MINT, R2 and
        // GLOW_C get OTA_UPGRADE; OMNI and MINT get BATTERY. For example, a GLOW_C device adds
        // SCORE, SWITCH, DISPLAY and OTA_UPGRADE, which is four subscriptions, while an OMNI adds
        // SCORE, OTA_UPGRADE and BATTERY.
        for (ADevice device: devices) {
          subscriptionObservables.add(this.mqttSubscribeUseCase.subscribe(DeviceEventType.SCORE, device.getType(), device.getId()));
          if (DeviceModel.AWAIR_GLOW == device.getType() || DeviceModel.AWAIR_GLOW_C == device.getType()) {
            subscriptionObservables.add(this.mqttSubscribeUseCase.subscribe(DeviceEventType.SWITCH, device.getType(), device.getId()));
            subscriptionObservables.add(this.mqttSubscribeUseCase.subscribe(DeviceEventType.DISPLAY, device.getType(), device.getId()));
          }
          if (DeviceModel.AWAIR_OMNI == device.getType() || DeviceModel.AWAIR_MINT == device.getType() || DeviceModel.AWAIR_R2 == device.getType() || DeviceModel.AWAIR_GLOW_C == device.getType()) {
            subscriptionObservables.add(this.mqttSubscribeUseCase.subscribe(DeviceEventType.OTA_UPGRADE, device.getType(), device.getId()));
          }
          if (DeviceModel.AWAIR_OMNI == device.getType() || DeviceModel.AWAIR_MINT == device.getType()) {
            subscriptionObservables.add(this.mqttSubscribeUseCase.subscribe(DeviceEventType.BATTERY, device.getType(), device.getId()));
          }
        }
        // zip emits only after every subscription observable has emitted. It drops their values
        // and passes the snapshot on, and an error from any one of them fails the whole sign-in
        // chain.
        return Observable.zip(subscriptionObservables, o -> (HomeSnapshot) pair.first);
      } else {
        // When ListUtil.isEmpty reports no devices, nothing is subscribed and only the snapshot is
        // passed to Observable.just.
        return Observable.just(pair.first);
      }
    }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }
}
