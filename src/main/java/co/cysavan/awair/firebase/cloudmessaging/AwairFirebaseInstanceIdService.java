/*
 * Reacts to a new messaging token by saving it, marking it as not yet registered, and asking
 * TokenRegistrar to send it.
 */
package co.cysavan.awair.firebase.cloudmessaging;

import android.util.Log;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.util.AppPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

public class AwairFirebaseInstanceIdService extends FirebaseInstanceIdService {
  private static final String TAG = AwairFirebaseInstanceIdService.class.getSimpleName();
  @Inject TokenRegistrar fcm;

  @Override
  public void onTokenRefresh() {
    // Get updated InstanceID token.
    String refreshedToken = FirebaseInstanceId.getInstance().getToken();
    Log.d(TAG, "Refreshed token");
    AppPreferences.getInstance(getApplicationContext()).putString("PREF_GCM_TOKEN", refreshedToken);
    // Resetting the flag to false matters because sendTokenToServer returns early while it is
    // true, so the new token would otherwise never be posted.
    AppPreferences.getInstance(getApplicationContext())
        .putBoolean("PREF_FCM_TOKEN_REGISTERED_IN_SERVER", false);
    fcm.sendTokenToServer();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // fcm is set only here, so onTokenRefresh relies on onCreate having run first.
    AwairApplication.getApplicationComponent().inject(this);
  }
}
