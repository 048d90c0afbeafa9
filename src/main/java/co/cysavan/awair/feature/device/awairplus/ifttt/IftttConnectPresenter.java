/*
 * Looks up shortcuts and fetches IFTTT credentials for the connect screen. loadCredentials makes
 * two token-service calls in order on an IO thread: a login by the user's e-mail, then a request
 * for the IFTTT token. The login's session is kept in a field, and the client's interceptor sends
 * it as a bearer header. The token, or the error message, goes back to the screen on the main
 * thread until the activity is destroyed.
 */
package co.cysavan.awair.feature.device.awairplus.ifttt;

import co.cysavan.awair.dagger.module.APIModule;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailDataSourceImpl;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailView;
import co.cysavan.awair.feature.device.awairplus.detail.model.AwairPlusShortcutItemModel;
import co.cysavan.awair.feature.device.awairplus.ifttt.api.TokenApi;
import co.cysavan.awair.prefs.UserPreference;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import okhttp3.OkHttpClient;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of the IFTTT connect screen: holds the screen, its lifecycle and the signed-in user's
 * preference the IFTTT connection is made for.
 */
public class IftttConnectPresenter {

    final IftttConnectInteractor view;
    final Observable<ActivityEvent> lifecycle;
    final UserPreference userPreference;

    /** The session log_in answers with; get_ifttt_token is sent with it as the bearer. */
    private String session;
    /**
     * Each presenter builds its own client. The interceptor adds the Authorization header only
     * once session is non-null, so a first login goes out without one, and a repeat call's login
     * carries the previous session.
     */
    private final TokenApi tokenApi = new Retrofit.Builder()
            .baseUrl(APIModule.apiUrl("https://token.service.example/"))
            .addConverterFactory(JacksonConverterFactory.create())
            .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(session == null
                    ? chain.request()
                    : chain.request().newBuilder().header("Authorization", "Bearer " + session).build()))
                    .build())
            .build().create(TokenApi.class);

    public IftttConnectPresenter(IftttConnectInteractor view, Observable<ActivityEvent> lifecycle,
                                 UserPreference userPreference) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.userPreference = userPreference;
    }

    /** The shortcut of the integrations screens with this code. */
    public AwairPlusShortcutItemModel getShortcut(String shortcutCode) {
        // Each call builds a fresh data source with an empty view and returns the first shortcut
        // whose code matches, or null if none does.
        for (AwairPlusShortcutItemModel shortcut
                : new AwairPlusDetailDataSourceImpl(new AwairPlusDetailView() {}, lifecycle).getShortcuts()) {
            if (shortcut.getShortcutCode().equals(shortcutCode)) {
                return shortcut;
            }
        }
        return null;
    }

    /** Logs the signed-in user in by e-mail, then sets the button up with the user's IFTTT token. */
    public void loadCredentials(String shortcutCode) {
        String email = userPreference.getPreference().get().getEmail();
        // Both calls use execute, so they block in order on the IO thread, and the token request
        // already sees the new session. For example, a login answering 200 with body s sends the
        // token request with "Bearer s". A login answering 401 throws in body, so the token
        // request is never sent and the message is shown as a long toast.
        Observable.fromCallable(() -> {
                    session = body(tokenApi.login(email).execute());
                    return body(tokenApi.getIftttToken().execute());
                })
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(userToken -> view.setupConnectButton(shortcutCode, email, userToken),
                        error -> view.showToast(error.getMessage(), true));
    }

    private static String body(Response<String> response) {
        // A non-2xx response becomes an HttpException, which reaches the error handler in
        // loadCredentials.
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        }
        return response.body();
    }
}
