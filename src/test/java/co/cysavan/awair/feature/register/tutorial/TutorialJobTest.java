package co.cysavan.awair.feature.register.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.DeviceMainActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Map;

import standin.api.ApiStandIn;

/** Running the device tutorial (awair://tutorial), its demo commands and its finish flag. */
@RunWith(RobolectricTestRunner.class)
public class TutorialJobTest extends JobTest {

    @Before
    @Override
    public void boot() throws Exception {
        super.boot();
        // Display frames come with the clock, so the tutorial's looping animations let the looper idle.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void omniTutorialSkippedToTheEndIsMarkedDone() throws Exception {
        ApiStandIn api = Hosts.api();
        String email = "tutorial3101@example.com";
        Session.newAccount(email, "Secret-3101");
        String home = api.addHome(email, "Home", "HOME");
        api.giveDevice(email, "awair-omni", 3101, api.addRoom(home, "Bedroom", "BEDROOM"));

        Activity tutorial = AppHost.start(AppHost.viewIntent("awair://tutorial?deviceType=awair-omni&deviceId=3101"));
        assertEquals(TutorialActivity.class, tutorial.getClass());
        // The device is put in tutorial mode; "start" moves to the first page of the tour.
        assertTrue(AppHost.waitFor(() -> api.lastCommand("awair-omni", 3101, "tutorial") != null, Duration.ofSeconds(20)));
        tutorial.findViewById(R.id.layout_startend_btn).performClick();
        AppHost.idle(Duration.ofMillis(500));

        tutorial.findViewById(R.id.tutorial_skip_btn).performClick();

        assertTrue(AppHost.waitFor(tutorial::isFinishing, Duration.ofSeconds(20)));
        Map<String, Object> last = api.lastCommand("awair-omni", 3101, "tutorial");
        assertEquals("exit", last.get("mode"));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE)
                .getBoolean("PREF_DEVICE_TUTORIAL_FINISH_awair-omni", false));
        // Setup is over: the app opens the new device's screen.
        Activity device = AppHost.follow(tutorial, Duration.ofSeconds(2));
        assertEquals(DeviceMainActivity.class, device.getClass());
        assertEquals(3101, device.getIntent().getIntExtra("KEY_DEVICE_ID", 0));
    }

    /** A device whose tutorial was finished before does not run it again: the screen closes at once. */
    @Test
    public void finishedTutorialClosesAtOnce() throws Exception {
        ApiStandIn api = Hosts.api();
        String email = "tutorial3102@example.com";
        Session.newAccount(email, "Secret-3102");
        api.giveDevice(email, "awair-omni", 3102, null);
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE)
                .edit().putBoolean("PREF_DEVICE_TUTORIAL_FINISH_awair-omni", true).commit();

        Activity shown = AppHost.start(AppHost.viewIntent("awair://tutorial?deviceType=awair-omni&deviceId=3102"));

        assertEquals(DeviceMainActivity.class, shown.getClass());
        assertEquals(3102, shown.getIntent().getIntExtra("KEY_DEVICE_ID", 0));
        assertEquals("exit", api.lastCommand("awair-omni", 3102, "tutorial").get("mode"));
    }
}
