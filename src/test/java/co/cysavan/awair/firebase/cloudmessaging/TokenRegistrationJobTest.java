package co.cysavan.awair.firebase.cloudmessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.overview.OverviewSteps;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.FirebaseHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;


import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.api.ApiStandIn;

/** The push token is registered with the server from the overview start, once, and again on refresh. */
@RunWith(RobolectricTestRunner.class)
public class TokenRegistrationJobTest extends JobTest {

    @Test
    public void overviewRegistersTheTokenOnceAndARefreshRegistersTheNewOne() throws Exception {
        ApiStandIn api = Hosts.api();
        String token = Session.newAccount("tk53@example.com", "secret-pw-1");
        String room = api.addRoom(api.addHome("tk53@example.com", "Home", "HOME"), "Hall", "LIVING_ROOM");
        // The account gets a named device with score 88 in the Hall room before the app opens.
        OverviewSteps.device(token, "awair-omni", 2530, "Hall Omni", room, 88);
        FirebaseHost.issueToken("fcm-token-2530-a");

        OverviewActivity overview = OverviewSteps.open();

        assertTrue(AppHost.waitFor(() -> api.mobileTokens("tk53@example.com").containsKey("fcm-token-2530-a"),
                Duration.ofSeconds(20)));
        // The whole stored map is compared, so any field besides enabled and language fails the
        // test.
        assertEquals(Map.of("enabled", true, "language", "en"), api.mobileTokens("tk53@example.com").get("fcm-token-2530-a"));
        assertTrue(AppHost.waitFor(() -> prefs().getBoolean("PREF_FCM_TOKEN_REGISTERED_IN_SERVER", false),
                Duration.ofSeconds(5)));

        // Opening the app again posts nothing: the flag says the server has the token.
        FirebaseHost.issueToken("fcm-token-2530-b");
        // Had the flag been ignored, this launcher start would post token b; one second of looper
        // time gives it room to do so.
        AppHost.start(AppHost.launcherIntent());
        AppHost.idle(Duration.ofSeconds(1));
        assertFalse(api.mobileTokens("tk53@example.com").containsKey("fcm-token-2530-b"));

        // Firebase reports the new token: the app registers it.
        AwairFirebaseInstanceIdService service = Robolectric.buildService(AwairFirebaseInstanceIdService.class).create().get();
        // Calling onTokenRefresh directly stands in for Firebase's callback; the service is built
        // and created first so that it has its context.
        service.onTokenRefresh();
        assertTrue(AppHost.waitFor(() -> api.mobileTokens("tk53@example.com").containsKey("fcm-token-2530-b"),
                Duration.ofSeconds(20)));
        // Besides the server copy, the new token is kept in PREF_GCM_TOKEN.
        assertEquals("fcm-token-2530-b", prefs().getString("PREF_GCM_TOKEN", null));
    }

    @Test
    public void noTokenYetPostsNothingAndAFailedPostIsTriedAgain() throws Exception {
        ApiStandIn api = Hosts.api();
        Session.newAccount("tk53n@example.com", "secret-pw-1");
        // With no token issued, opening the overview must post nothing and leave the flag false.
        FirebaseHost.forgetToken();

        OverviewSteps.open();
        AppHost.idle(Duration.ofSeconds(1));
        assertTrue(api.mobileTokens("tk53n@example.com").isEmpty());
        assertFalse(prefs().getBoolean("PREF_FCM_TOKEN_REGISTERED_IN_SERVER", false));

        // The server refuses the post (session ended): the flag stays down, so the next start posts.
        FirebaseHost.issueToken("fcm-token-2531");
        // Expiring the access tokens makes the next post fail as a session that has ended.
        api.expireAccessTokens("tk53n@example.com");
        AppHost.start(AppHost.launcherIntent());
        AppHost.idle(Duration.ofSeconds(1));
        assertTrue(api.mobileTokens("tk53n@example.com").isEmpty());
        assertFalse(prefs().getBoolean("PREF_FCM_TOKEN_REGISTERED_IN_SERVER", false));

        // Signing in again gives a fresh access token, so the next launcher start's post is
        // accepted.
        Session.signIn("tk53n@example.com", "secret-pw-1");
        AppHost.start(AppHost.launcherIntent());
        assertTrue(AppHost.waitFor(() -> api.mobileTokens("tk53n@example.com").containsKey("fcm-token-2531"),
                Duration.ofSeconds(20)));
    }

    /**
     * The same preference file the app uses, read through the Robolectric application.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE);
    }
}
