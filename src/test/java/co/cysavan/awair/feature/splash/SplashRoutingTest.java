/*
 * Each test writes login state straight into the PREF_AWAIR_CONFIG preferences and then starts the
 * launcher intent, checking which first screen the app routes to. The cases are no stored login, a
 * token with a user JSON, a token with an empty user, and a logged-in user whose stored device
 * still has its tutorial flag set to false. Because the writes use commit(), they are in place
 * before the splash reads them.
 */
package co.cysavan.awair.feature.splash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.register.SignUpActivity;
import co.cysavan.awair.feature.register.tutorial.TutorialActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening the app routes to the first screen from what the app has stored. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest extends JobTest {

    @Test
    public void newUserLandsOnSignUp() {
        Activity shown = AppHost.start(AppHost.launcherIntent());

        assertEquals(SignUpActivity.class, shown.getClass());
    }

    @Test
    public void storedUserLandsOnOverview() {
        store("token-1", "{\"userId\":1,\"firstName\":\"Ann\",\"lastName\":\"Lee\"}");

        Activity shown = AppHost.start(AppHost.launcherIntent());

        assertEquals(OverviewActivity.class, shown.getClass());
    }

    @Test
    public void tokenWithoutStoredUserLandsOnSignUp() {
        // A token with an empty PREF_USER still routes to sign-up, so a token alone does not count
        // as logged in.
        store("token-1", "");

        Activity shown = AppHost.start(AppHost.launcherIntent());

        assertEquals(SignUpActivity.class, shown.getClass());
    }

    @Test
    public void unfinishedTutorialOpensTheTutorial() throws Exception {
        // Unlike the other cases, this token comes from a real account on the API host, and the
        // device is also given to that account server-side.
        String token = Session.newAccount("splash-tutorial@example.com", "secret12");
        Hosts.api().giveDevice("splash-tutorial@example.com", "awair-omni", 1102, null);
        store(token, "{\"userId\":1,\"firstName\":\"Ann\",\"lastName\":\"Lee\"}");
        // PREF_DEVICES lists device 1102 of type awair-omni, and that type's tutorial flag is
        // stored as false.
        prefs().edit()
                .putString("PREF_DEVICES", "[{\"id\":1102,\"type\":\"awair-omni\",\"name\":\"Desk\"}]")
                .putBoolean("PREF_DEVICE_TUTORIAL_FINISH_awair-omni", false)
                .commit();

        Activity shown = AppHost.start(AppHost.launcherIntent());

        assertEquals(TutorialActivity.class, shown.getClass());
        // The default of -1 makes a missing device-id extra fail instead of matching by accident.
        assertEquals(1102, shown.getIntent().getIntExtra("KEY_DEVICE_ID", -1));
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE);
    }

    /** What a finished login leaves in the app's preferences. */
    private static void store(String token, String userJson) {
        // commit() writes synchronously, so the values are stored before the caller starts the
        // app.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE)
                .edit()
                .putString("PREF_ACCESS_TOKEN", token)
                .putString("PREF_USER", userJson)
                .commit();
    }
}
