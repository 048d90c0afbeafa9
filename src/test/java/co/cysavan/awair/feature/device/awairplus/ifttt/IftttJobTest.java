package co.cysavan.awair.feature.device.awairplus.ifttt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.AwairPlusJobTest;
import co.cysavan.awair.feature.device.DeviceJobSteps;
import co.cysavan.awair.feature.device.awairplus.AwairPlusFragment;
import co.cysavan.awair.feature.register.SignUpActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import com.ifttt.ui.IftttConnectButton;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Connecting an IFTTT shortcut, and the IFTTT flow's return link (awair://ifttt). */
@RunWith(RobolectricTestRunner.class)
public class IftttJobTest extends JobTest {

    @Test
    public void shortcutConnectsThroughIfttt() throws Exception {
        String token = Session.newAccount("ifttt-job@example.com", "pw123456");
        DeviceJobSteps.homeWithDevice(token, "ifttt-job@example.com", "awair-omni", 4025, "Den Omni");
        Activity device = DeviceJobSteps.openTile(AppHost.start(AppHost.launcherIntent()), "Den Omni");
        DeviceJobSteps.tab(device, device.getString(R.string.device_main_awair_plus));
        Activity detail = AwairPlusJobTest.open(device, DeviceJobSteps.page(device, AwairPlusFragment.class)
                .getView().findViewById(R.id.awair_plus_recycler_view), 2); // IFTTT
        // Opens the first shortcut on the IFTTT detail screen.
        Activity connect = AwairPlusJobTest.open(detail,
                detail.findViewById(R.id.awair_plus_detail_shortcut_list), 0);
        String shortcut = "Circulate the air when CO₂ is high";

        assertEquals(IftttConnectActivity.class, connect.getClass());
        List<String> shown = AppHost.texts(connect);
        assertTrue(shown.toString(), shown.contains("IFTTT") && shown.contains(shortcut));
        IftttConnectButton button = connect.findViewById(R.id.awair_ifttt_connect_button);
        // The button's label loads asynchronously, so the test waits up to 5 s for Connect before
        // tapping it.
        assertTrue(AppHost.waitFor(() -> AppHost.shows(button, "Connect"), Duration.ofSeconds(5)));
        button.performClick();
        // The tap starts an ACTION_VIEW intent whose URI carries the email, user token and return
        // address as query parameters.
        Intent page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        Uri link = page.getData();
        assertEquals("ifttt-job@example.com", link.getQueryParameter("email"));
        // Logs in with the username alone and asks the server for the IFTTT token. The link's
        // user_token must match that value.
        String session = Session.call("POST", "mobile_api/log_in?username=ifttt-job@example.com", null, null)
                .asText();
        assertEquals(Session.call("POST", "mobile_api/get_ifttt_token", session, null).asText(),
                link.getQueryParameter("user_token"));
        assertEquals("awair://ifttt", link.getQueryParameter("redirect_uri"));

        // Passes the token back as the IFTTT flow would on success. The return link reopens the
        // connect screen, which shows Connected.
        Activity back = AppHost.start(AppHost.viewIntent(
                "awair://ifttt?next_step=complete&user_token=" + link.getQueryParameter("user_token")));
        assertEquals(IftttConnectActivity.class, back.getClass());
        assertTrue(AppHost.texts(back).contains("Connected"));
        // next_step=error shows the failure text instead.
        Activity failed = AppHost.start(AppHost.viewIntent("awair://ifttt?next_step=error"));
        assertTrue(AppHost.texts(failed).contains("Connection failed"));
    }

    @Test
    public void signedOutUserSignsUpFirst() {
        // With no account signed in, the return link leads to sign-up.
        Activity shown = AppHost.start(AppHost.viewIntent("awair://ifttt?next_step=complete&user_token=ifttt-5002"));

        assertEquals(SignUpActivity.class, shown.getClass());
    }
}
