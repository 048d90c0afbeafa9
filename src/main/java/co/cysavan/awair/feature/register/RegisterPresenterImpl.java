/*
 * Presenter for the account screens that turns view requests into RxJava 1 calls for sign-up,
 * sign-in, password-reset and third-party login. Every call is bound with RxLifecycle until the
 * activity's DESTROY event, runs its network work on the io scheduler and reaches the view on the
 * Android main thread, where a subscriber built from this presenter takes the result. Failures
 * first pass isNetworkError, then a flow-specific handler that maps a status code plus an exact
 * server message to a view action. Sign-in and third-party login then go on to loadUserData, which
 * builds a HomeSnapshot and opens per-device subscriptions before emitting it.
 */
package co.cysavan.awair.feature.register;

import androidx.core.util.Pair;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.AErrorResponse;
import co.cysavan.awair.api.model.LoginProvider;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.api.response.SignInResponse;
import co.cysavan.awair.domain.ForgotPasswordClient;
import co.cysavan.awair.domain.MqttTokenRepository;
import co.cysavan.awair.domain.SignInClient;
import co.cysavan.awair.domain.SignUpClient;
import co.cysavan.awair.domain.ThirdPartyAuthClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.auth.DeviceEventType;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.network.ApiException;
import co.cysavan.awair.snapshot.HomeSnapshot;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.Observable;

public class RegisterPresenterImpl implements SignUpPresenter {

    final SignUpView view;
    /**
     * Activity events that end every request started here: each chain unsubscribes once DESTROY is
     * emitted.
     */
    private final Observable<ActivityEvent> lifecycle;
    private final SignUpClient signUpService;
    private final SignInClient signInService;
    private final ForgotPasswordClient confirmEmailService;
    private final MqttTokenRepository userService;
    private final SpacePreferenceFetcher spaceService;
    private final UserClient deviceService;
    private final ThirdPartyAuthClient thirdPartyAuthService;
    private final MqttSubscribeUseCase deviceSensorService;

    RegisterPresenterImpl(SignUpView view,
                          Observable<ActivityEvent> lifecycle,
                          SignUpClient signUpService,
                          SignInClient signInService,
                          ForgotPasswordClient confirmEmailService,
                          MqttTokenRepository userService,
                          SpacePreferenceFetcher spaceService,
                          UserClient deviceService,
                          ThirdPartyAuthClient thirdPartyAuthService,
                          MqttSubscribeUseCase deviceSensorService) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.signUpService = signUpService;
        this.signInService = signInService;
        this.confirmEmailService = confirmEmailService;
        this.userService = userService;
        this.spaceService = spaceService;
        this.deviceService = deviceService;
        this.thirdPartyAuthService = thirdPartyAuthService;
        this.deviceSensorService = deviceSensorService;
    }

    /**
     * Returns true only for an ApiException whose kind is NETWORK, and clears the view's fields as
     * a side effect; callers use a true result to skip their message-specific handling.
     */
    final boolean isNetworkError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            if (ApiException.ErrorKind.NETWORK == apiException.getKind()) {
                view.clearFields();
                return true;
            }
        }

        return false;
    }

    /**
     * Maps a failed email request to the view: a 422 carrying exactly "No such email exists."
     * shows the password rules; any other failure shows the server message, or the status code
     * through showStep when that message is null or empty.
     */
    final void handleEmailError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            try {
                AErrorResponse response = apiException.getErrorBody(AErrorResponse.class);
                boolean isHandled = false;
                switch (apiException.getStatusCode()) {
                    case 422:
                        if ("No such email exists.".equals(response.getMessage())) {
                            isHandled = true;
                            view.showPasswordRules();
                        }
                        break;
                }
                // Fallback shared by all three handlers: server text wins over the bare status
                // code, e.g. a 500 with an empty message calls showStep(500).
                if (!isHandled) {
                    if (!StringUtil.isNullOrEmpty(response.getMessage())) {
                        view.showError(response.getMessage());
                    } else {
                        view.showStep(apiException.getStatusCode());
                    }
                }
            } catch (IOException e) {
                // A body that can't be parsed is only printed, so the view gets no error message
                // in this case.
                e.printStackTrace();
            }
        }
    }

    /**
     * Sign-in mapping: 400 with "Check your email address and password." navigates back, 422 with
     * "Email address is not confirmed." marks the view as signed up. The same 400 with any other
     * text, say "X", falls through to showError("X").
     */
    private void handleSignInError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            try {
                AErrorResponse response = apiException.getErrorBody(AErrorResponse.class);
                boolean isHandled = false;
                switch (apiException.getStatusCode()) {
                    case 400:
                        if ("Check your email address and password.".equals(response.getMessage())) {
                            isHandled = true;
                            view.navigateBack();
                        }
                        break;
                    case 422:
                        if ("Email address is not confirmed.".equals(response.getMessage())) {
                            isHandled = true;
                            view.setSignedUp(true);
                        }
                        break;
                }
                if (!isHandled) {
                    if (!StringUtil.isNullOrEmpty(response.getMessage())) {
                        view.showError(response.getMessage());
                    } else {
                        view.showStep(apiException.getStatusCode());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sign-up mapping: 401 with "Email address is not confirmed." marks the view as signed up, and
     * 422 with "The email already exists" offers social login. Message matching is exact and
     * case-sensitive.
     */
    private void handleSignUpError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            try {
                AErrorResponse response = apiException.getErrorBody(AErrorResponse.class);
                boolean isHandled = false;
                switch (apiException.getStatusCode()) {
                    case 401:
                        if ("Email address is not confirmed.".equals(response.getMessage())) {
                            isHandled = true;
                            view.setSignedUp(true);
                        }
                        break;
                    case 422:
                        if ("The email already exists".equals(response.getMessage())) {
                            isHandled = true;
                            view.showSocialLogin();
                        }
                        break;
                }
                if (!isHandled) {
                    if (!StringUtil.isNullOrEmpty(response.getMessage())) {
                        view.showError(response.getMessage());
                    } else {
                        view.showStep(apiException.getStatusCode());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the server message for any ApiException whose body parses to a non-null response, with
     * no status-code mapping; other throwables are ignored.
     */
    final void handleErrorResponse(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            try {
                AErrorResponse response = apiException.getErrorBody(AErrorResponse.class);
                if (response != null) {
                    view.showError(response.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showPrompt(String email, String password) {
        // Creates the account; the email is trimmed but the password is passed as given.
        signUpService.signUp(email.trim(), password)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError((Action1<Throwable>) throwable -> {
                    // Runs on the main thread because doOnError sits after observeOn; progress is
                    // hidden before the error is classified.
                    view.hideProgress();
                    if (!isNetworkError(throwable)) {
                        handleSignUpError(throwable);
                    }
                })
                .subscribe(new SignUpSubscriber(this));
    }

    @Override
    public void showDetail(String email, String password) {
        signInService.signIn(email, password)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError((Action1<Throwable>) throwable -> {
                    // This doOnError is upstream of the flatMap, so it sees only sign-in failures;
                    // errors from loadUserData reach the subscriber alone.
                    view.hideProgress();
                    if (!isNetworkError(throwable)) {
                        handleSignInError(throwable);
                    }
                })
                .doOnNext((Action1<SignInResponse>) response -> {
                    // Tells the view about the signed-in email before the user data starts
                    // loading.
                    view.showNotice(email);
                })
                .flatMap(response -> {
                    // Each sign-in response is replaced by the HomeSnapshot stream, so
                    // UserCheckSubscriber receives snapshots, not the sign-in response.
                    return loadUserData();
                })
                .subscribe(new UserCheckSubscriber(this));
    }

    @Override
    public void showMessage(String email) {
        // Requests a password reset for the email as given, with no trimming and no error handler
        // in this chain; the outcome goes to ActionSubscriber.
        confirmEmailService.requestPasswordReset(email)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ActionSubscriber(this));
    }

    @Override
    public void showAccountInfo(String token, LoginProvider provider) {
        thirdPartyAuthService.authenticateThirdParty(token, provider)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .filter(authen -> {
                    // A new user with no access token still needs the dialog step: the response is
                    // dropped here, so no user data loads and the subscriber sees only completion.
                    if (StringUtil.isNullOrEmpty(authen.getAccessToken()) && authen.getNewUser()) {
                        view.showDialog(authen.getEmail(), authen.getCode(), authen.getUserId());
                        return false;
                    }
                    return true;
                })
                .flatMap(response -> {
                    return loadUserData();
                })
                .subscribe(new ProfileLoadSubscriber(this));
    }

    private Observable<HomeSnapshot> loadUserData() {
        // combineLatest waits until the token, space-preference and user sources have each emitted
        // once; the snapshot pairs the MQTT access token with every device found in the
        // preference's spaces.
        return Observable.combineLatest(
                userService.fetchMqttToken(),
                spaceService.getSpacePreference(),
                deviceService.fetchUser(),
                (tokenResponse, preferenceResponse, user) ->
                        new HomeSnapshot(tokenResponse.getMqttAccessToken(),
                                collectDevices(preferenceResponse.getData()), user))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(snapshot -> {
                    // Connects with the snapshot's name and keeps the snapshot beside the
                    // connection for the subscription step.
                    return deviceSensorService.connect(snapshot.getName())
                            .map(connection -> new Pair<>(snapshot, connection));
                })
                .flatMap(pair -> {
                    // Collects one subscription stream per event type for each device; every
                    // device adds at least its SCORE stream, so the list is never empty when
                    // zipped.
                    List<Observable<?>> subscriptions = new ArrayList<>();
                    List<ADevice> devices = pair.first.getDevices();
                    if (!ListUtil.isEmpty(devices)) {
                        for (ADevice device : devices) {
                            // subscribe SCORE
                            subscriptions.add(
                                    deviceSensorService.subscribe(DeviceEventType.SCORE,
                                            device.getType(), device.getId()));
                            // Only the two types in this check also get SWITCH and DISPLAY
                            // streams.
                            if (DeviceModel.AWAIR_GLOW == device.getType() ||
                                    DeviceModel.AWAIR_GLOW_C == device.getType()) {
                                // subscribe SWITCH
                                subscriptions.add(
                                        deviceSensorService.subscribe(DeviceEventType.SWITCH,
                                                device.getType(), device.getId()));
                                // subscribe DISPLAY
                                subscriptions.add(
                                        deviceSensorService.subscribe(DeviceEventType.DISPLAY,
                                                device.getType(), device.getId()));
                            }
                            // OTA_UPGRADE is added for the four types listed; a type in both this
                            // check and the one above ends up with four streams: SCORE, SWITCH,
                            // DISPLAY and OTA_UPGRADE.
                            if (DeviceModel.AWAIR_OMNI == device.getType() ||
                                    DeviceModel.AWAIR_MINT == device.getType() ||
                                    DeviceModel.AWAIR_R2 == device.getType() ||
                                    DeviceModel.AWAIR_GLOW_C == device.getType()) {
                                // subscribe OTA UPGRADE
                                subscriptions.add(
                                        deviceSensorService.subscribe(DeviceEventType.OTA_UPGRADE,
                                                device.getType(), device.getId()));
                            }
                            // BATTERY is added only for these two types, which also got
                            // OTA_UPGRADE above, giving three streams each.
                            if (DeviceModel.AWAIR_OMNI == device.getType() ||
                                    DeviceModel.AWAIR_MINT == device.getType()) {
                                // subscribe BATTERY
                                subscriptions.add(
                                        deviceSensorService.subscribe(DeviceEventType.BATTERY,
                                                device.getType(), device.getId()));
                            }
                        }
                        // zip emits the snapshot only after every subscription stream has emitted
                        // once; if any of them completes without emitting, no snapshot is
                        // delivered.
                        return Observable.zip(subscriptions, os -> pair.first);
                    }
                    // With no devices there is nothing to wait for, so the snapshot is emitted at
                    // once.
                    return Observable.just(pair.first);
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Flattens spaces into one device list in space, room, device order, skipping null entries at
     * each level. The lists themselves must be non-null; e.g. a space whose room holds [d1, null,
     * d2] followed by a null space yields [d1, d2].
     */
    private ArrayList<ADevice> collectDevices(ArrayList<Space> spaces) {
        ArrayList<ADevice> devices = new ArrayList<>();
        for (Space space : spaces) {
            if (space != null) {
                for (Room room : space.getRooms()) {
                    if (room != null) {
                        for (ADevice device : room.getDevices()) {
                            if (device != null) {
                                devices.add(device);
                            }
                        }
                    }
                }
            }
        }

        // Returns an empty list when there are no spaces, rooms or devices.
        return devices;
    }
}
