package co.cysavan.awair.feature.device.sleepreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.sleepreport.color.ScoreColors;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Read the sleep report from its push link, and an earlier night from the history list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SleepReportJobTest extends JobTest {

    /**
     * ISO-8601 UTC timestamps. report takes their first ten characters as the day for score_data,
     * and the links pass them as the timestamp parameter.
     */
    private static final String NIGHT_1 = "2026-12-14T06:00:00.000Z", NIGHT_2 = "2026-12-15T06:00:00.000Z";

    @Test
    public void readsLastNightFromThePushLinkThenAnEarlierNightFromHistory() throws Exception {
        int id = 8101;
        owner("sleeper@example.com", id);
        // Two nights are seeded and the link asks for the second, so the first can only be reached
        // through history.
        Hosts.api().addSleepReport("awair-r2", id, report(NIGHT_1, "62", "Stuffy night", "CO2 was high"));
        Hosts.api().addSleepReport("awair-r2", id, report(NIGHT_2, "88", "Good night", "Fresh air all night"));

        Activity report = AppHost.start(AppHost.viewIntent(
                "awair://sleep-report?deviceType=awair-r2&deviceId=" + id + "&timestamp=" + NIGHT_2));

        assertEquals(SleepReportActivity.class, report.getClass());
        // "Bed air" is the device name given in owner, shown as the report heading.
        assertShows(report, "Bed air", "88", "Good night", "Fresh air all night");
        // The ring starts at midnight (twelve o'clock): a quarter hour in 88's colour, one in 40's,
        // the rest of the twelve hours empty.
        assertEquals(ScoreColors.getScoreColor(88), ringColorAt(report, -86));
        // Angle 0 is three o'clock, so twelve o'clock is -90. Twelve hours over 360 degrees make a
        // quarter hour 7.5 degrees, so -86 falls in the first slice (-90 to -82.5) and -79 in the
        // second (-82.5 to -75).
        assertEquals(ScoreColors.getScoreColor(40), ringColorAt(report, -79));
        // 90 degrees is six o'clock, well past the two scored quarter hours, so it samples the
        // empty part of the ring, drawn white.
        assertEquals(android.graphics.Color.WHITE, ringColorAt(report, 90));

        // Robolectric records started activities instead of running them, so the history screen is
        // taken from the recorded intent and launched by hand.
        report.findViewById(R.id.sleep_report_date_container).performClick();
        Activity history = AppHost.launch(next());
        assertEquals(SleepReportHistoryActivity.class, history.getClass());
        RecyclerView list = history.findViewById(R.id.sleep_report_history_recyclerview);
        // History loads asynchronously, and clickRowShowing only searches rows already attached,
        // so the first night's score must be on screen first.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(history).contains("62"), Duration.ofSeconds(10)));
        clickRowShowing(list, "62");

        Activity earlier = AppHost.launch(next());
        // The chosen row hands over that night's timestamp in KEY_TIMESTAMP, equal to the value
        // the report was seeded with.
        assertEquals(NIGHT_1, earlier.getIntent().getStringExtra("KEY_TIMESTAMP"));
        assertShows(earlier, "62", "Stuffy night", "CO2 was high");
    }

    @Test
    public void aNightWithoutAReportShowsNoDataAndNoDayButtons() throws Exception {
        int id = 8102;
        owner("nodata@example.com", id);
        // Only the first night is seeded while the link asks for the second, so the screen has no
        // report to show.
        Hosts.api().addSleepReport("awair-r2", id, report(NIGHT_1, "62", "Stuffy night", "CO2 was high"));

        Activity report = AppHost.start(AppHost.viewIntent(
                "awair://sleep-report?deviceType=awair-r2&deviceId=" + id + "&timestamp=" + NIGHT_2));

        assertEquals(SleepReportActivity.class, report.getClass());
        assertShows(report, "No data", "No sleep report", "Device offline");
        // The seeded night must not leak into the empty screen.
        assertTrue(!AppHost.texts(report).contains("Stuffy night"));
        // With no report, both day-stepping buttons are hidden.
        assertEquals(View.GONE, report.findViewById(R.id.sleep_report_date_left_button).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.sleep_report_date_right_button).getVisibility());
    }

    /**
     * Creates the account and one home with a bedroom, then gives it the awair-r2 named "Bed air",
     * the heading the tests expect.
     */
    private static void owner(String email, int id) throws Exception {
        Session.newAccount(email, "Secret123");
        String home = Hosts.api().addHome(email, "Flat", "HOME");
        String room = Hosts.api().addRoom(home, "Bedroom", "BEDROOM");
        Hosts.api().giveDevice(email, "awair-r2", id, room);
        Hosts.api().nameDevice("awair-r2", id, "Bed air");
    }

    /**
     * Builds one report as the host stores it. The score is a string, and score_data holds two
     * points a quarter hour apart from midnight of the night's day: first the report's score, then
     * a fixed 40, which the ring checks rely on. Example: score "88" gives 88 at 00:00 and 40 at
     * 00:15. A non-numeric score makes Integer.parseInt throw.
     */
    private static Map<String, Object> report(String night, String score, String title, String content) {
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("title", title);
        report.put("description", "Your air while you slept");
        report.put("score", score);
        report.put("timestamp", night);
        String day = night.substring(0, 10);
        report.put("score_data", Arrays.asList(
                Map.of("score", Integer.parseInt(score), "timestamp", day + "T00:00:00.000Z"),
                Map.of("score", 40, "timestamp", day + "T00:15:00.000Z")));
        // The content icon's URL is built from the test host's own address.
        report.put("contents", List.of(Map.of("title", content, "description", "Details",
                "icon_url", Hosts.api().url() + "icons/sleep.png")));
        return report;
    }

    /** Waits for the report to load, then scrolls through its list as a reader would. */
    private static void assertShows(Activity activity, String... texts) {
        // seen is kept across retries, so a text found on any pass counts even after it scrolls
        // away.
        java.util.Set<String> seen = new java.util.HashSet<>();
        boolean shown = AppHost.waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.sleep_report_recycler_view);
            // Before the list is inflated the loop is skipped and the wait tries again later.
            for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
                // Scrolling to each item with a short idle binds every row at least once, so texts
                // below the fold of a long report are still collected.
                list.scrollToPosition(i);
                AppHost.idle(Duration.ofMillis(40));
                seen.addAll(AppHost.texts(activity));
            }
            seen.addAll(AppHost.texts(activity));
            return seen.containsAll(Arrays.asList(texts));
        }, Duration.ofSeconds(10));
        // On failure the message lists everything seen, which tells a missing text from a late
        // load.
        assertTrue("expected " + Arrays.toString(texts) + " in " + seen, shown);
    }

    /** The colour the report's pie chart draws at an angle (0 = three o'clock, clockwise), inside its ring. */
    private static int ringColorAt(Activity report, double degrees) {
        RecyclerView list = report.findViewById(R.id.sleep_report_recycler_view);
        // The chart sits at the top of the list; the idle gives it time to be laid out with a size
        // before it is drawn into a bitmap.
        list.scrollToPosition(0);
        AppHost.idle(Duration.ofMillis(800));
        View pie = co.cysavan.awair.feature.device.DeviceJobSteps.find(list, com.github.mikephil.charting.charts.PieChart.class);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(pie.getWidth(), pie.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        // The chart is drawn into its own ARGB bitmap, so the colour read comes from its
        // rendering, not from its data.
        pie.draw(new android.graphics.Canvas(bitmap));
        // Samples at 90% of the radius of the largest inscribed circle, inside the ring and not on
        // its edge; y grows downward, so positive angles run clockwise. Example: a 200x200 chart
        // gives r = 90, and angle 90 samples (100, 190).
        double r = Math.min(pie.getWidth(), pie.getHeight()) / 2.0 * 0.9;
        return bitmap.getPixel((int) (pie.getWidth() / 2.0 + r * Math.cos(Math.toRadians(degrees))),
                (int) (pie.getHeight() / 2.0 + r * Math.sin(Math.toRadians(degrees))));
    }


    private static Intent next() {
        // getNextStartedActivity consumes the recorded intent, so successive calls return started
        // activities in order.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        return next;
    }

    /**
     * Searches only attached rows, depth-first through their views, and clicks the first row
     * holding exactly the text.
     */
    private static void clickRowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            List<String> texts = new java.util.ArrayList<>();
            collect(row, texts);
            if (texts.contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Gathers the text of every TextView under the view, parents before children. Matching on it
     * later is exact, including case and spacing.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
