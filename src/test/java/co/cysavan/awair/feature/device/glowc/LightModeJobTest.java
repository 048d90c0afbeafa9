/*
 * Robolectric job tests for the Glow C's light controls, which are reached from the device
 * screen's score tab and its settings. Each test creates an account and a home with a Glow C named
 * Lamp. It seeds saved brightness metadata and a desired display state, then drives the app. The
 * checks read what the app asked the device for through Hosts.api().desiredIoTState, and what it
 * saved through the metadata endpoint. The token field is shared by every call(), so openScoreTab
 * or the test itself must set it first.
 */
package co.cysavan.awair.feature.device.glowc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** Choosing the Glow C light mode and its brightness from the score tab. */
@RunWith(RobolectricTestRunner.class)
public class LightModeJobTest extends JobTest {

    /**
     * Device type used in every link, endpoint and state lookup. Server paths join it to the
     * number with an underscore.
     */
    private static final String GLOW_C = "awair-glow-c";

    /**
     * Access token of the account the current test created, used by call().
     */
    private String token;

    @Test
    public void airStatusBrightnessSetToFull() throws Exception {
        Activity device = openScoreTab("light-job@example.com", 5201);

        device.findViewById(R.id.score_glowc_display_setting_button).performClick();
        Activity airStatus = AppHost.follow(device, Duration.ofSeconds(2));
        assertEquals(AirStatusActivity.class, airStatus.getClass());
        airStatus.findViewById(R.id.air_status_max_brightness).performClick();
        // Integer.valueOf(100).equals(...) stays false rather than throwing while the brightness
        // key is still missing.
        AppHost.waitFor(() -> Integer.valueOf(100).equals(display(5201).get("brightness")), Duration.ofSeconds(10));

        assertEquals(100, ((SeekBar) airStatus.findViewById(R.id.air_status_brightness_seekbar)).getProgress());
        // Full brightness is saved in two places: the metadata, which was 60 before, and the
        // desired display state checked below.
        assertEquals(100, call("GET", "v1/users/self/devices/" + GLOW_C + "_5201/metadata", null)
                .at("/display_air_status/brightness").asInt());
        assertEquals("AIR_STATUS", display(5201).get("mode"));
        assertEquals(100, display(5201).get("brightness"));

        airStatus.findViewById(R.id.air_status_close_button).performClick();
        // The close button finishes the air-status screen.
        assertTrue(airStatus.isFinishing());
    }

    @Test
    public void modeDialogSendsTheChosenMode() throws Exception {
        Activity device = openScoreTab("light-mode@example.com", 5202);

        assertTrue(device.findViewById(R.id.score_glowc_display_mode_button).isShown());
        device.findViewById(R.id.score_glowc_display_mode_button).performClick();
        AppHost.idle(Duration.ofMillis(500));
        // The dialog is found by its fragment tag after a 500 ms idle, which gives it time to
        // show.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) device).getSupportFragmentManager()
                .findFragmentByTag("light-mode dialog");
        View root = dialog.getDialog().getWindow().getDecorView();
        RecyclerView rows = root.findViewById(R.id.rv_awair_dialog);
        row(rows, "Ambient").performClick();
        // The test taps the dialog's cancel view after choosing Ambient, then expects the choice
        // to reach the device.
        root.findViewById(R.id.tv_awair_dialog_cancel).performClick();
        AppHost.waitFor(() -> "AMBIENT".equals(display(5202).get("mode")), Duration.ofSeconds(10));

        assertEquals("AMBIENT", display(5202).get("mode"));
        // Choosing Ambient sends brightness 75 and colour #ffc95b along with the mode.
        assertEquals(75, display(5202).get("brightness"));
        assertEquals("#ffc95b", display(5202).get("color"));
    }

    @Test
    public void airStatusShowsTheSavedBrightness() throws Exception {
        token = Session.newAccount("light-saved@example.com", "pw123456");
        giveNamedDevice("light-saved@example.com", 5203);
        // Overwrites the saved metadata brightness of 60 with 40. The desired display state still
        // holds 60.
        call("PATCH", "v1/users/self/devices/" + GLOW_C + "_5203/metadata", "{\"display_air_status\":{\"brightness\":40}}");
        Activity device = openTab(5203);

        device.findViewById(R.id.score_glowc_display_setting_button).performClick();
        Activity airStatus = AppHost.follow(device, Duration.ofSeconds(2));
        SeekBar bar = airStatus.findViewById(R.id.air_status_brightness_seekbar);
        AppHost.waitFor(() -> bar.getProgress() == 40, Duration.ofSeconds(10));

        assertEquals(40, bar.getProgress());
        // The slider follows the saved metadata (40), not the desired state (60), and opening the
        // screen leaves the desired state at 60.
        assertEquals(60, display(5203).get("brightness"));
    }

    /** The session ended on another phone: switching the motion light on says it wasn't saved. */
    @Test
    public void motionLightThatIsNotSavedSaysSo() throws Exception {
        Activity device = openScoreTab("light-unsaved@example.com", 5204);
        device.findViewById(R.id.device_main_setting_button).performClick();
        Activity settings = AppHost.follow(device, Duration.ofSeconds(2));
        RecyclerView rows = settings.findViewById(R.id.lv_dv_mqtt);
        AppHost.waitFor(() -> AppHost.viewWithText(rows, "Light settings") != null, Duration.ofSeconds(10));
        AppHost.rowShowing(rows, "Light settings").findViewById(R.id.item_device_setting_container).performClick();
        Activity light = AppHost.follow(settings, Duration.ofSeconds(2));
        // Lets the light-settings screen finish loading before the tokens are expired, so only the
        // switch's save meets the expired session.
        AppHost.idle(Duration.ofSeconds(1));

        Hosts.api().expireAccessTokens("light-unsaved@example.com");
        // The switch is flipped after the server has expired every access token for the account.
        light.findViewById(R.id.light_settings_motion_powered_onoff).performClick();
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, Duration.ofSeconds(10));

        assertEquals("Could not save. Please try again.", ShadowToast.getTextOfLatestToast());
        // A save that fails leaves no desired motion-light state.
        assertNull(Hosts.api().desiredIoTState(GLOW_C, 5204, "motion_powered_light"));
    }

    private Activity openScoreTab(String email, int id) throws Exception {
        // Sets the shared token before giveNamedDevice, whose calls depend on it.
        token = Session.newAccount(email, "pw123456");
        giveNamedDevice(email, id);
        return openTab(id);
    }

    private void giveNamedDevice(String email, int id) throws Exception {
        // A home with one Den room holds the device.
        String home = Hosts.api().addHome(email, "Home", "HOUSE");
        Hosts.api().giveDevice(email, GLOW_C, id, Hosts.api().addRoom(home, "Den", "LIVING_ROOM"));
        // Renames the device to Lamp.
        call("PATCH", "v1/users/self/devices/" + GLOW_C + "/" + id, "{\"name\":\"Lamp\"}");
        // the light settings the phone set up earlier
        call("PATCH", "v1/users/self/devices/" + GLOW_C + "_" + id + "/metadata", "{\"display_air_status\":{\"brightness\":60}}");
        // Seeds the desired display as AIR_STATUS at brightness 60, so the tests can see what the
        // app changes.
        call("POST", "v1/users/self/devices/" + GLOW_C + "_" + id + "/states:desire",
                "{\"states\":{\"display\":{\"mode\":\"AIR_STATUS\",\"brightness\":60}}}");
    }

    /** The display state the app last asked the Glow C for (states:desire). */
    private static Map<?, ?> display(int id) {
        Object display = Hosts.api().desiredIoTState(GLOW_C, id, "display");
        // Falls back to an empty map when the state is missing or not a map, so get returns null
        // instead of throwing.
        return display instanceof Map ? (Map<?, ?>) display : Map.of();
    }

    /** The device screen from a link to it, switched to its score tab (tab 0). */
    private static Activity openTab(int id) {
        // A trend link opens the device screen directly. Clicking the first tab of the tab strip's
        // inner layout then switches to the score tab.
        Activity device = AppHost.start(AppHost.viewIntent("awair://trend?deviceType=" + GLOW_C + "&deviceId=" + id));
        ViewGroup tabs = device.findViewById(R.id.device_main_sliding_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        // The one-second idle lets the score tab's buttons load before callers use them.
        AppHost.idle(Duration.ofSeconds(1));
        return device;
    }

    private static View row(RecyclerView rows, String label) {
        // Returns the clickable container inside the dialog row that shows the label.
        return AppHost.rowShowing(rows, label).findViewById(R.id.item_setting_dialog_container);
    }

    private JsonNode call(String method, String path, String body) throws Exception {
        // Uses the shared token, so it fails to authenticate if neither openScoreTab nor the test
        // set it.
        return Session.call(method, path, token, body);
    }
}
