/*
 * Drives Google and Facebook sign-in under Robolectric without running either provider's own
 * screens. A tap on a provider button is caught as an activity-for-result request; the test checks
 * that the phone's resolution of it from the app's manifest names the provider's activity, then
 * feeds back a result shaped like the provider's. The fake server maps each provider token to an
 * address with addThirdPartyToken. A known user goes straight to the overview, and a new one gets
 * the password screen. Tests then check navigation, the stored login, the MQTT token's user id,
 * and the errors for weak passwords, stale codes and unknown tokens.
 */
package co.cysavan.awair.feature.register;

import static co.cysavan.awair.feature.register.RegisterSteps.followTo;
import static co.cysavan.awair.feature.register.RegisterSteps.namedUser;
import static co.cysavan.awair.feature.register.RegisterSteps.openSignUp;
import static co.cysavan.awair.feature.register.RegisterSteps.prefs;
import static co.cysavan.awair.feature.register.RegisterSteps.shownText;
import static co.cysavan.awair.feature.register.RegisterSteps.signUpError;
import static co.cysavan.awair.feature.register.RegisterSteps.tap;
import static co.cysavan.awair.feature.register.RegisterSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Sign in with Google, with Facebook; set a password for a social account. */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInJobsTest extends JobTest {

    @Test
    public void googleSignInOfAKnownUserOpensTheOverview() throws Exception {
        namedUser("social-1@example.com", "secret12", "Noa", "Lin");
        // The server links this token to the address; the e-mail inside the Google result is not
        // what identifies the user.
        Hosts.api().addThirdPartyToken("google", "google-token-1", "social-1@example.com");
        SignUpActivity start = openSignUp();

        Activity shown = followTo(signInWithGoogle(start, "google-token-1", "social-1@example.com"), OverviewActivity.class);

        assertEquals(OverviewActivity.class, shown.getClass());
        assertFalse(prefs().getString("PREF_ACCESS_TOKEN", "").isEmpty());
        assertTrue(prefs().getString("PREF_USER", "").contains("social-1@example.com"));
        assertEquals(Hosts.api().userId("social-1@example.com"),
                Hosts.api().userIdForMqttToken(prefs().getString("PREF_MQTT_TOKEN", "")));
    }

    @Test
    public void facebookSignInOfAKnownUserOpensTheOverview() throws Exception {
        namedUser("social-2@example.com", "secret12", "Eli", "Ross");
        Hosts.api().addThirdPartyToken("facebook", "facebook-token-2", "social-2@example.com");
        SignUpActivity start = openSignUp();

        // The Facebook user id is just carried in the token; the server finds the account through
        // the registered token.
        Activity shown = followTo(signInWithFacebook(start, "facebook-token-2", "fb-user-2"), OverviewActivity.class);

        assertEquals(OverviewActivity.class, shown.getClass());
        assertTrue(prefs().getString("PREF_USER", "").contains("\"Eli\""));
        assertFalse(prefs().getString("PREF_ACCESS_TOKEN", "").isEmpty());
    }

    @Test
    public void aNewGoogleUserSetsAPasswordAndLandsOnTheOverview() throws Exception {
        // A token exists for an address with no user, so sign-in must go to the password screen.
        Hosts.api().addThirdPartyToken("google", "google-token-3", "social-3@example.com");
        SignUpActivity start = openSignUp();
        Activity password = followTo(signInWithGoogle(start, "google-token-3", "social-3@example.com"),
                ThirdPartyPasswordActivity.class);
        assertEquals(ThirdPartyPasswordActivity.class, password.getClass());
        assertTrue(AppHost.texts(password).contains("social-3@example.com"));

        type(password, R.id.sign_up_password_edit_text, "chosen12");
        tap(password, R.id.toolbar_menu_btn);
        Activity shown = followTo(password, OverviewActivity.class);

        assertEquals(OverviewActivity.class, shown.getClass());
        // Finishing a social sign-up with a password leaves the address confirmed without any
        // mail.
        assertTrue(Hosts.api().isConfirmed("social-3@example.com"));
        // A plain e-mail login with the chosen password must return an access token, proving the
        // password was really set.
        assertNotNull(RegisterSteps.http("POST", "v1/users/login", null,
                "{\"email\":\"social-3@example.com\",\"password\":\"chosen12\"}").get("accessToken"));
        assertEquals(Hosts.api().userId("social-3@example.com"),
                Hosts.api().userIdForMqttToken(prefs().getString("PREF_MQTT_TOKEN", "")));
    }

    @Test
    public void aWeakPasswordCannotBeSentAndAStaleCodeIsRefused() throws Exception {
        Hosts.api().addThirdPartyToken("facebook", "facebook-token-4", "social-4@example.com");
        SignUpActivity start = openSignUp();
        Activity password = followTo(signInWithFacebook(start, "facebook-token-4", "fb-user-4"),
                ThirdPartyPasswordActivity.class);

        type(password, R.id.sign_up_password_edit_text, "letters");
        assertFalse(password.findViewById(R.id.toolbar_menu_btn).isEnabled());

        // a second sign-in elsewhere replaces the code this screen holds
        signInWithFacebook(start, "facebook-token-4", "fb-user-4");
        // Gives the app's handling of the second result time to run before the test goes on.
        RegisterSteps.runDue(() -> false, java.time.Duration.ofSeconds(1));
        // Drops whatever the second sign-in started, so the test keeps working on the first
        // password screen, which still holds the old code.
        drainStartedActivities();
        type(password, R.id.sign_up_password_edit_text, "letters12");
        assertTrue(password.findViewById(R.id.toolbar_menu_btn).isEnabled());
        tap(password, R.id.toolbar_menu_btn);

        // The server's refusal is shown in the password screen's error box.
        assertEquals("The code is not valid.",
                shownText(password, R.id.sign_up_error_container, R.id.sign_up_error_description));
    }

    @Test
    public void aTokenTheServerDoesNotKnowIsRefused() {
        SignUpActivity start = openSignUp();

        // The token was never registered on the server, so the app must show the server's refusal
        // on the start screen.
        signInWithGoogle(start, "forged-token", "social-5@example.com");

        assertEquals("The google token is not valid.", signUpError(start));
        assertEquals("", prefs().getString("PREF_USER", ""));
    }

    /** Taps the Facebook button and hands back what Facebook's login activity returns after the user's "continue". */
    private static Activity signInWithFacebook(SignUpActivity start, String accessToken, String userId) throws Exception {
        // startedThroughTheManifest pops the request the tap queued, and the SDK's login request
        // is read back from that request's intent.
        tap(start, R.id.sign_up_with_facebook_button);
        ShadowActivity.IntentForResult asked = startedThroughTheManifest(start, "com.facebook.FacebookActivity");
        Parcelable request = asked.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken(accessToken, "0", userId, List.of("email", "public_profile"),
                List.of(), AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // The result object is built through reflection on the SDK's createTokenResult, pairing
        // the original request with the made-up token.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
        // Delivers the result to the start screen as the answer to the very intent it started, so
        // the app's own result handling runs.
        shadowOf(start).receiveResult(asked.intent, Activity.RESULT_OK, result);
        RegisterSteps.runDue(() -> false, java.time.Duration.ofMillis(300));
        return start;
    }

    /** Taps the Google button and hands back what Google's sign-in activity returns for this account. */
    private static Activity signInWithGoogle(SignUpActivity start, String idToken, String email) {
        tap(start, R.id.sign_up_with_google_button);
        ShadowActivity.IntentForResult asked = startedThroughTheManifest(start,
                "com.google.android.gms.auth.api.signin.internal.SignInHubActivity");
        // The Google request must carry request code 9001; a different code fails here.
        assertEquals(9001, asked.requestCode);
        shadowOf(start).receiveResult(asked.intent, Activity.RESULT_OK, googleResult(idToken, email));
        RegisterSteps.runDue(() -> false, java.time.Duration.ofMillis(300));
        return start;
    }

    private static Intent googleResult(String idToken, String email) {
        try {
            // The account is built from a JSON string whose expiration time is in seconds, one
            // hour ahead: 5,000,000 ms now gives 5,000 + 3,600 = 8,600.
            GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-" + email + "\",\"tokenId\":\"" + idToken
                    + "\",\"email\":\"" + email + "\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                    + "\",\"grantedScopes\":[\"email\",\"https://www.googleapis.com/auth/user.birthday.read\"],"
                    + "\"obfuscatedIdentifier\":\"g-" + email + "\"}");
            return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        } catch (org.json.JSONException e) {
            // The checked JSONException is wrapped because signInWithGoogle declares no
            // exceptions.
            throw new IllegalStateException(e);
        }
    }

    /** The sign-in service's activity the tap started, as the phone resolves it from the app's manifest. */
    private static ShadowActivity.IntentForResult startedThroughTheManifest(Activity start, String activity) {
        // Takes the next activity-for-result request from the start screen; it fails if the tap
        // started none.
        ShadowActivity.IntentForResult asked = shadowOf(start).getNextStartedActivityForResult();
        // The expected class must be what the app's manifest resolves the intent to, not just the
        // intent's own target.
        assertEquals(activity, RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(asked.intent, 0).activityInfo.name);
        // Also empties the application's queue of started activities, so a later followTo does not
        // pick up the provider's screen.
        drainStartedActivities();
        return asked;
    }

    /** The sign-in services' own activities are not run here. */
    private static void drainStartedActivities() {
        // Pops started activities until the queue is empty; each one is discarded unrun.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }
}
