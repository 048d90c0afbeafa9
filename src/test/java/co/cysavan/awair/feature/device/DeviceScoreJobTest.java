/*
 * Seeds an Omni device, reports a score for it through Hosts.api().reportScore, opens its tile,
 * and reads the visible texts of the ScoreFragment view. The first test sees the server's score
 * and then a newer score published over MQTT on the device's event topic. It also checks the
 * cached score JSON under PREF_DEVICE_ plus the type and id, and the CO2 tooltip. The second test
 * reports a score stamped ten minutes old and expects the disconnected view instead of the number,
 * and a disconnected tooltip on tap.
 */
package co.cysavan.awair.feature.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.score.ScoreFragment;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The current air score of a device, from the server, live over MQTT, with sensor tooltips. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScoreJobTest extends JobTest {

    /**
     * One index map is shared by both server reports, with a value for each of the five sensor
     * keys.
     */
    private static final Map<String, Object> INDEX = Map.of("temp", 0, "humid", 1, "co2", 2, "voc", 0, "pm25", 0);

    @Test
    public void scoreShowsFromServerThenLiveAndSensorTapExplains() throws Exception {
        String token = Session.newAccount("score1@example.com", "pw123456");
        DeviceJobSteps.homeWithDevice(token, "score1@example.com", "awair-omni", 4001, "Bedroom Omni");
        Activity overview = AppHost.start(AppHost.launcherIntent());

        // The score is reported after the overview starts but before the tile opens, so the device
        // screen loads it from the server.
        Hosts.api().reportScore("awair-omni", 4001, Map.of("score", 87, "color", "green", "index", INDEX,
                "sensor", Map.of("temp", 22.5, "humid", 45.0, "co2", 1150.0, "voc", 150.0, "pm25", 10.0)));
        Activity device = DeviceJobSteps.openTile(overview, "Bedroom Omni");
        View score = DeviceJobSteps.page(device, ScoreFragment.class).getView();
        // The wait result is not asserted; the assertions below fail if the score never arrives.
        AppHost.waitFor(() -> DeviceJobSteps.texts(score).contains("87"), Duration.ofSeconds(20));

        assertEquals(DeviceMainActivity.class, device.getClass());
        List<String> shown = DeviceJobSteps.texts(score);
        // Sensor values such as 45.0 are expected as whole numbers, with "Good" shown for the
        // score of 87.
        assertTrue(shown.toString(), shown.containsAll(List.of("87", "Good", "45", "1150", "150", "10")));
        assertFalse(score.findViewById(R.id.score_glowc_display_mode_button).isShown());
        // Both glow-only buttons stay hidden for an Omni device.
        assertFalse(score.findViewById(R.id.score_glowc_plug_button).isShown());

        // The topic is built from the device type and id, so only this device's screen takes the
        // event.
        DeviceJobSteps.publish("device/awair-omni/4001/event/score", "{\"score\":64,\"color\":\"amber\","
                + "\"index\":{\"temp\":0,\"humid\":1,\"co2\":3,\"voc\":1,\"pm25\":0},"
                + "\"sensor\":{\"temp\":22.5,\"humid\":45.0,\"co2\":1650.0,\"voc\":420.0,\"pm25\":10.0},"
                + "\"sensor_raw\":{\"temp\":22.61,\"co2\":1648.2},\"meta\":{}}");
        AppHost.waitFor(() -> DeviceJobSteps.texts(score).contains("64"), Duration.ofSeconds(20));
        shown = DeviceJobSteps.texts(score);
        assertTrue(shown.toString(), shown.containsAll(List.of("64", "Fair", "1650", "420")));
        // The live score is also cached as JSON in preferences under the device's type and id.
        assertTrue(device.getSharedPreferences("PREF_AWAIR_CONFIG", 0)
                .getString("PREF_DEVICE_awair-omni_4001", "").contains("\"score\":64"));

        score.findViewById(R.id.co2_sensor_score_view).performClick();
        AppHost.idle(Duration.ofMillis(300));
        // The tooltip is looked up on the device screen's tooltip layout, outside the score page.
        View tooltips = device.findViewById(R.id.device_main_tooltip_layout);
        assertTrue(DeviceJobSteps.texts(tooltips).toString(),
                DeviceJobSteps.texts(tooltips).contains(device.getString(R.string.co2) + "(ppm)"));
    }

    @Test
    public void staleScoreShowsDisconnectedAndItsHelp() throws Exception {
        String token = Session.newAccount("score2@example.com", "pw123456");
        DeviceJobSteps.homeWithDevice(token, "score2@example.com", "awair-omni", 4011, "Hall Omni");
        // The timestamp is UTC in millisecond ISO form, 600 seconds before now.
        Hosts.api().reportScore("awair-omni", 4011, Map.of("score", 90, "color", "green", "index", INDEX,
                "sensor", Map.of("temp", 21.0, "humid", 40.0, "co2", 500.0, "voc", 100.0, "pm25", 5.0),
                "timestamp", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .withZone(java.time.ZoneOffset.UTC).format(Instant.now().minusSeconds(600))));

        Activity device = DeviceJobSteps.openTile(AppHost.start(AppHost.launcherIntent()), "Hall Omni");
        View score = DeviceJobSteps.page(device, ScoreFragment.class).getView();

        View disconnected = AppHost.viewWithText(score, device.getString(R.string.disconnected_title));
        assertTrue(DeviceJobSteps.texts(score).toString(), disconnected != null);
        // A stale report must not show its score of 90.
        assertTrue(!DeviceJobSteps.texts(score).contains("90"));
        disconnected.performClick();
        AppHost.idle(Duration.ofMillis(300));
        // Tapping the disconnected view shows the Omni disconnected tooltip title.
        assertTrue(DeviceJobSteps.texts(device.findViewById(R.id.device_main_tooltip_layout))
                .contains(device.getString(R.string.tooltip_disconnected_omni_title)));
    }
}
