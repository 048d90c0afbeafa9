package co.cysavan.awair.firebase.cloudmessaging;

import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.request.TokenRequest;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.StringUtil;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Locale;

import retrofit2.Retrofit;

/**
 * Posts the Firebase token to the server, at most once until the registered flag is cleared.
 */
public class TokenRegistrar {
  private InternalService api;
  AppPreferences preferences;

  public TokenRegistrar(Retrofit retrofit, AppPreferences preferences) {
    this.api = retrofit.create(InternalService.class);
    this.preferences = preferences;
  }

  /**
   * This is where we create a POST request to the API in order
   * to send the phone GCM token
   */
  public void sendTokenToServer() {
    String token = FirebaseInstanceId.getInstance().getToken();
    Boolean isTokenRegistered = preferences.getBoolean("PREF_FCM_TOKEN_REGISTERED_IN_SERVER");
    // Push is treated as enabled when no preference has been stored.
    Boolean enabled = preferences.getBoolean("PREF_FCM_ENABLED", true);

    // Make sure GCM token is valid and not already registered in server
    if (StringUtil.isNullOrEmpty(token) || isTokenRegistered) {
      return;
    }

    // Create TokenRequest object
    TokenRequest tokenRequest = new TokenRequest();
    tokenRequest.setEnabled(enabled);
    // Sends only the language code of the default locale, e.g. "en", not the country.
    tokenRequest.setLanguage(Locale.getDefault().getLanguage());

    api.postToken(token, tokenRequest)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new TokenRegistrationObserver(this, enabled));
  }
}
