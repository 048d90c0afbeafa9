package co.cysavan.awair.feature.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.trend.TrendFragment;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.overview.OverviewSteps;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trend graph of a device over days and sensors, opened from an awair://trend link. */
@RunWith(RobolectricTestRunner.class)
public class TrendJobTest extends JobTest {

    /**
     * UTC with milliseconds and a literal Z, so report timestamps don't depend on the JVM's zone.
     */
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    @Test
    public void trendLinkOpensSensorGraphAndUserBrowsesDaysAndSensors() throws Exception {
        String token = Session.newAccount("trend1@example.com", "pw123456");
        DeviceJobSteps.homeWithDevice(token, "trend1@example.com", "awair-omni", 4002, "Study Omni");
        // Local midnight today, as an instant, so readings fall on either side of the day boundary
        // the graph uses.
        Instant today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant();
        // One reading the previous day, 12 hours before midnight, with score 95 and CO2 500.
        report(4002, 95, 500, today.minusSeconds(12 * 3600));
        // A reading exactly at midnight. The expected mean shows it counts as today's.
        report(4002, 80, 900, today);
        report(4002, 70, 1300, today.plusSeconds(60));

        // component=co2 selects the CO2 sensor instead of the default.
        Activity device = AppHost.start(AppHost.viewIntent("awair://trend?deviceType=awair-omni&deviceId=4002&component=co2"));
        View trend = DeviceJobSteps.page(device, TrendFragment.class).getView();
        TextView mean = trend.findViewById(R.id.timeline_mean_value);
        // The mean field stays empty until the day's data has loaded.
        AppHost.waitFor(() -> mean.getText().length() > 0, Duration.ofSeconds(20));

        assertEquals(DeviceMainActivity.class, device.getClass());
        // The trend link opens page 2, the Trend tab.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) device.findViewById(R.id.device_main_content_container)).getCurrentItem());
        assertTrue(trend.findViewById(R.id.co2_button).isSelected());
        // Today's mean is (900 + 1300) / 2 = 1100.0. The previous day's reading of 500 is
        // excluded.
        assertEquals("1100.0", mean.getText().toString());
        assertTrue(DeviceJobSteps.texts(trend).contains(device.getString(R.string.today_average)));

        // The left arrow steps back one day. Waiting for the mean to change confirms the new day
        // has loaded.
        trend.findViewById(R.id.timeline_arrow_left_button).performClick();
        AppHost.waitFor(() -> !mean.getText().toString().equals("1100.0"), Duration.ofSeconds(20));
        // The previous day holds a single reading, so its CO2 mean is 500.0.
        assertEquals("500.0", mean.getText().toString());

        trend.findViewById(R.id.score_button).performClick();
        AppHost.waitFor(() -> !mean.getText().toString().equals("500.0"), Duration.ofSeconds(20));
        // The sensor switch keeps the day, so the score mean is that same day's 95.0.
        assertEquals("95.0", mean.getText().toString());
        assertTrue(trend.findViewById(R.id.score_button).isSelected());
        // The graph's period is saved in preferences as DAILY.
        assertEquals("DAILY", device.getSharedPreferences("PREF_AWAIR_CONFIG", 0).getString("PREF_GRAPH_PERIOD_TYPE", null));
    }

    @Test
    public void dayWithoutReadingsShowsNoData() throws Exception {
        String token = Session.newAccount("trend2@example.com", "pw123456");
        DeviceJobSteps.homeWithDevice(token, "trend2@example.com", "awair-omni", 4012, "Attic Omni");

        // Without a component, the link opens on the score sensor, as checked below.
        Activity device = AppHost.start(AppHost.viewIntent("awair://trend?deviceType=awair-omni&deviceId=4012"));
        View trend = DeviceJobSteps.page(device, TrendFragment.class).getView();
        // No reports were made, so the no-data view should appear once loading finishes.
        AppHost.waitFor(() -> trend.findViewById(R.id.timeline_no_data).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(20));

        assertEquals(View.VISIBLE, trend.findViewById(R.id.timeline_no_data).getVisibility());
        assertTrue(trend.findViewById(R.id.score_button).isSelected());
    }

    @Test
    public void trendLinkWithAWordForDeviceIdOpensTheOverview() throws Exception {
        String token = Session.newAccount("trend3@example.com", "pw123456");
        DeviceJobSteps.homeWithDevice(token, "trend3@example.com", "awair-omni", 4022, "Porch Omni");

        // deviceId=abc cannot name a device, so the link falls back to the overview.
        Activity shown = AppHost.start(AppHost.viewIntent("awair://trend?deviceType=awair-omni&deviceId=abc"));

        assertEquals(OverviewActivity.class, shown.getClass());
        // waitFor returns whether the condition came true in time, so it is asserted to confirm
        // the device tile appears.
        assertTrue(AppHost.waitFor(() -> OverviewSteps.tile(shown, "Porch Omni") != null, Duration.ofSeconds(20)));
    }

    private static void report(int id, int score, double co2, Instant at) {
        // Only score, CO2 and the timestamp vary. The CO2 index is 1 and the other indexes are 0
        // in every report.
        Hosts.api().reportScore("awair-omni", id, Map.of("score", score, "color", "green",
                "index", Map.of("temp", 0, "humid", 0, "co2", 1, "voc", 0, "pm25", 0),
                "sensor", Map.of("temp", 21.0, "humid", 40.0, "co2", co2, "voc", 100.0, "pm25", 5.0),
                "timestamp", ISO.format(at)));
    }
}
