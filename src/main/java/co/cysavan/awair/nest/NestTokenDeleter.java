/*
 * Deletes a Nest token on the server by credential id. Once the response arrives, it overwrites
 * the locally stored token preference.
 */
package co.cysavan.awair.nest;

import co.cysavan.awair.api.NestTokenService;
import co.cysavan.awair.util.AppPreferences;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class NestTokenDeleter {
    private NestTokenService service;
    private AppPreferences preferences;

    @Inject
    public NestTokenDeleter(Retrofit retrofit, AppPreferences preferences) {
        this.service = retrofit.create(NestTokenService.class);
        this.preferences = preferences;
    }

    /**
     * The write sits in doOnNext after observeOn, so it runs on the main thread and only when the
     * call emits. An error leaves the stored token untouched.
     */
    public Observable<Object> deleteToken(String credentialId) {
        return service.deleteNestToken(credentialId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((rx.functions.Action1<Object>) response -> {
                    // Clear the locally stored token once the server call goes through
                    preferences.putString("nest_token", "");
                });
    }
}
