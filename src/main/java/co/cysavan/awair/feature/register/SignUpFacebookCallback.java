/*
 * Receives the Facebook login result for the sign-up screen. On success it hands the access token
 * to the activity's presenter as a Facebook login, then logs out of the Facebook SDK. On an
 * authorization error while offline it clears the form.
 */
package co.cysavan.awair.feature.register;

import co.cysavan.awair.api.model.LoginProvider;
import co.cysavan.awair.util.SessionUtils;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

class SignUpFacebookCallback implements FacebookCallback<LoginResult> {
    final SignUpActivity activity;

    SignUpFacebookCallback(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        AccessToken accessToken = loginResult.getAccessToken();

        // The presenter gets only the token string. logOut() afterwards clears the SDK's current
        // token, so the next Facebook attempt starts a new login.
        activity.presenter.showAccountInfo(accessToken.getToken(), LoginProvider.facebook);
        LoginManager.getInstance().logOut();
    }

    @Override
    public void onCancel() { /* do nothing */ }

    @Override
    public void onError(FacebookException exception) {
        // Other error types are ignored, and so are authorization errors while the network is
        // available.
        if (exception instanceof FacebookAuthorizationException) {
            if (!SessionUtils.isNetworkAvailable(this.activity)) {
                this.activity.clearFields();
            }
        }
    }
}
