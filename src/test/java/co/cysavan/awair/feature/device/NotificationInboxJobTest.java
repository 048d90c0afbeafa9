package co.cysavan.awair.feature.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.notification.NotificationFragment;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The notification inbox of a device, paged, and opening an item's link. */
@RunWith(RobolectricTestRunner.class)
public class NotificationInboxJobTest extends JobTest {

    /**
     * Always formats in UTC with three fractional digits and a literal Z, whatever the JVM's
     * default zone, so server timestamps don't shift with the test machine's zone.
     */
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /**
     * Names device 4003 and the co2 component, the same device the first test registers, so
     * tapping an item can resolve to a device the account owns.
     */
    private static final String LINK = "awair://trend?deviceType=awair-omni&deviceId=4003&component=co2";

    @Test
    public void inboxPagesAndItemOpensItsTrend() throws Exception {
        String token = Session.newAccount("inbox1@example.com", "pw123456");
        DeviceJobSteps.homeWithDevice(token, "inbox1@example.com", "awair-omni", 4003, "Kitchen Omni");
        // Counts down so notifications are added oldest first: Alert 51 is 51 minutes old and
        // Alert 1 is one minute old. The paging check below relies on 51 items being more than the
        // first page holds.
        for (int i = 51; i >= 1; i--) {
            notify("inbox1@example.com", "Alert " + i, LINK, Instant.now().minusSeconds(60L * i));
        }
        AppHost.start(AppHost.launcherIntent());
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Sets a badge count of 1 before opening the inbox, so the later read can show that
        // viewing the inbox reset it to 0.
        app.getSharedPreferences("PREF_AWAIR_CONFIG", 0).edit().putInt("PREF_BADGE_COUNT", 1).commit();

        // With one device in the account, the inbox link opens the device screen rather than the
        // overview.
        Activity device = AppHost.start(AppHost.viewIntent("awair://notifications"));
        RecyclerView list = DeviceJobSteps.page(device, NotificationFragment.class).getView()
                .findViewById(R.id.notification_recycler_view);
        // Alert 1 is the newest item, so its row appearing means the first page has loaded.
        AppHost.waitFor(() -> AppHost.viewWithText(list, "Alert 1") != null, Duration.ofSeconds(20));

        // Page 4 is the fifth tab, Notifications, in the order listed below.
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) device.findViewById(R.id.device_main_content_container)).getCurrentItem());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) device.findViewById(R.id.device_main_sliding_tab_layout)).getChildAt(0);
        for (String word : java.util.List.of("Score", "Tips", "Trend", "Awair+", "Notifications")) {
            View title = AppHost.viewWithText(tabs, word);
            android.graphics.Rect seen = new android.graphics.Rect();
            // A title is fully visible only when its on-screen visible rect has the view's own
            // width and height, so a clipped or scrolled-off tab fails here with the tab's name.
            assertTrue(word, title.getGlobalVisibleRect(seen) && seen.width() == title.getWidth() && seen.height() == title.getHeight());
        }
        // The first tab's new-item badge must be hidden.
        assertFalse(tabs.getChildAt(0).findViewById(R.id.main_tab_new_badge).isShown());
        // The row shows the description and device name that notify() sets on every item.
        assertTrue(DeviceJobSteps.texts(row(list, "Alert 1")).containsAll(java.util.List.of("CO2 is high", "Kitchen Omni")));
        // The default of -1 tells a missing key apart from a count that was reset to 0.
        assertEquals(0, app.getSharedPreferences("PREF_AWAIR_CONFIG", 0).getInt("PREF_BADGE_COUNT", -1));

        int firstPage = list.getAdapter().getItemCount();
        // Scrolling to the last loaded row should load the next page. The wait passes once the
        // adapter's item count differs from the first page's count.
        list.scrollToPosition(firstPage - 1);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() != firstPage, Duration.ofSeconds(20));
        // Alert 51 is the oldest item, so it can only be present once the later page has arrived.
        assertNotNull(row(list, "Alert 51"));

        // row() scrolls back through the list to find Alert 1 before it is clicked.
        row(list, "Alert 1").performClick();
        Activity opened = AppHost.follow(device, Duration.ofSeconds(3));

        assertEquals(DeviceMainActivity.class, opened.getClass());
        // The item's link opens the device screen on page 2, the Trend tab. The intent must carry
        // a timestamp extra, and the failure message prints all the extras.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) opened.findViewById(R.id.device_main_content_container)).getCurrentItem());
        assertTrue(opened.getIntent().getExtras().toString(), opened.getIntent().hasExtra("timestamp"));
    }

    @Test
    public void notificationLinkWithoutAnyDeviceLeavesTheOverviewShown() throws Exception {
        String token = Session.newAccount("inbox3@example.com", "pw123456");
        // The account gets a space but no device.
        Session.call("POST", "v1/users/self/spaces", token, "{\"name\":\"Home\",\"kind\":\"HOUSE\"}");
        AppHost.start(AppHost.launcherIntent());

        Activity shown = AppHost.start(AppHost.viewIntent("awair://notifications"));

        // With no device to show, the inbox link leaves the overview in front.
        assertEquals(OverviewActivity.class, shown.getClass());
    }

    @Test
    public void itemsForAnotherDeviceOrOlderThanFourWeeksAreRefused() throws Exception {
        String token = Session.newAccount("inbox2@example.com", "pw123456");
        DeviceJobSteps.homeWithDevice(token, "inbox2@example.com", "awair-omni", 4013, "Den Omni");
        // 30 days is 2,592,000 seconds, beyond the four-week limit of 28 days.
        notify("inbox2@example.com", "Old alert", "awair://trend?deviceType=awair-omni&deviceId=4013",
                Instant.now().minusSeconds(30L * 24 * 3600));
        // Device 4999 is not in this account, which only holds 4013.
        notify("inbox2@example.com", "Foreign alert", "awair://trend?deviceType=awair-omni&deviceId=4999",
                Instant.now().minusSeconds(60));
        AppHost.start(AppHost.launcherIntent());

        Activity device = AppHost.start(AppHost.viewIntent("awair://notifications"));
        RecyclerView list = DeviceJobSteps.page(device, NotificationFragment.class).getView()
                .findViewById(R.id.notification_recycler_view);
        // A count above 1 means both seeded rows are present.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() > 1, Duration.ofSeconds(20));

        row(list, "Foreign alert").performClick();
        AppHost.idle(Duration.ofMillis(300));
        assertTrue(dialogTexts().contains(device.getString(R.string.notification_not_found_device)));
        // Dismissing matters: the next dialogTexts() reads the latest dialog, and this one must
        // not linger on screen.
        ShadowDialog.getLatestDialog().dismiss();

        row(list, "Old alert").performClick();
        AppHost.idle(Duration.ofMillis(300));
        assertTrue(dialogTexts().contains(device.getString(R.string.notification_over_four_weeks)));
        // follow() returning the same activity means no new screen was opened after the refusal.
        assertEquals(device, AppHost.follow(device, Duration.ofSeconds(1)));
    }

    private static java.util.List<String> dialogTexts() {
        // Reads the most recently shown dialog, so callers must open the dialog they mean to check
        // just before calling.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return DeviceJobSteps.texts(dialog.getWindow().getDecorView());
    }

    /** The list row showing the title, scrolled into view (the list shows a row or two at a time). */
    private static View row(RecyclerView list, String title) {
        // Views are only bound for rows near the visible area, so each position is scrolled to in
        // turn and given 40 ms to lay out before its holder is looked up. A missing holder is
        // skipped. Returns the first matching row, or null when none matches, in which case a
        // caller's performClick fails with a NullPointerException.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppHost.idle(Duration.ofMillis(40));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && AppHost.viewWithText(holder.itemView, title) != null) {
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * Every notification gets the same description and device name, whatever account or link it is
     * for.
     */
    private static void notify(String email, String title, String link, Instant at) {
        Hosts.api().addNotification(email, Map.of("title", title, "description", "CO2 is high",
                "device_name", "Kitchen Omni", "timestamp", ISO.format(at), "link", link));
    }
}
