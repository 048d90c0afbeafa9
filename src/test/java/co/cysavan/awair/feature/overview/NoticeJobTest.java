/*
 * Checks how the overview reacts to a server notice that is set on the API host for the "en"
 * language. Each test signs in a user who has one device, sets a notice whose from/to window is
 * placed around the current time, opens the overview and then looks for the NoticeDialogFragment
 * by its tag. A "confirm" notice inside its window shows its title and description, turns on the
 * app's OTA-updating flag and closes from its dismiss button. A "notice" notice inside its window
 * cannot be cancelled and hides that button. A window that has wholly passed, or has not yet
 * begun, shows nothing, even after the app is left and resumed.
 */
package co.cysavan.awair.feature.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.fragment.NoticeDialogFragment;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.api.ApiStandIn;

/** The server notice shows on the overview inside its time window, and not outside it. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobTest extends JobTest {

    /**
     * One hour in milliseconds (60 × 60 × 1000), the step by which notice windows are offset from
     * System.currentTimeMillis().
     */
    private static final long HOUR = 3_600_000L;

    /**
     * Runs after each test and removes the "en" notice from the API host, so a notice set by one
     * test is not served during the next one.
     */
    @After
    public void noNotice() {
        Hosts.api().setNotice("en", null);
    }

    @Test
    public void confirmNoticeInsideItsWindowShowsAndIsDismissed() throws Exception {
        signedInWithADevice("nt15@example.com", 2150);
        // The window runs from one hour ago to one hour ahead, so the current time stays inside it
        // however long the rest of the setup takes, as long as that is under an hour.
        Hosts.api().setNotice("en", notice("confirm", "Firmware update tonight", "Devices restart at 2 am.",
                System.currentTimeMillis() - HOUR, System.currentTimeMillis() + HOUR));

        OverviewActivity overview = OverviewSteps.open();

        // dialog() returns non-null only once the fragment's dialog is actually showing, so this
        // waits up to 20 s for the notice to be fetched and displayed.
        assertTrue(AppHost.waitFor(() -> dialog(overview) != null, Duration.ofSeconds(20)));
        NoticeDialogFragment notice = dialog(overview);
        assertEquals("Firmware update tonight", text(notice, R.id.notice_dialog_title));
        assertEquals("Devices restart at 2 am.", text(notice, R.id.notice_dialog_desc));
        // A confirm-mode notice sets the app-wide OTA-updating flag; the plain-mode test below
        // expects the flag to stay false.
        assertTrue(AwairApplication.isOtaUpdating());

        notice.getDialog().findViewById(R.id.notice_dialog_dismiss_btn).performClick();
        // The result of this wait is not asserted; the assertNull below fails instead if the
        // dialog is still showing after 5 s.
        AppHost.waitFor(() -> dialog(overview) == null, Duration.ofSeconds(5));
        assertNull(dialog(overview));
    }

    @Test
    public void plainNoticeHasNoWayToCloseIt() throws Exception {
        signedInWithADevice("nt15p@example.com", 2151);
        Hosts.api().setNotice("en", notice("notice", "Service maintenance", "The app is read-only until noon.",
                System.currentTimeMillis() - HOUR, System.currentTimeMillis() + HOUR));

        OverviewActivity overview = OverviewSteps.open();

        assertTrue(AppHost.waitFor(() -> dialog(overview) != null, Duration.ofSeconds(20)));
        assertEquals("Service maintenance", text(dialog(overview), R.id.notice_dialog_title));
        // In plain mode the dialog cannot be cancelled and its dismiss button is not shown, so the
        // user has no way to close it.
        assertFalse(dialog(overview).isCancelable());
        assertFalse(dialog(overview).getDialog().findViewById(R.id.notice_dialog_dismiss_btn).isShown());
        assertFalse(AwairApplication.isOtaUpdating());
    }

    @Test
    public void noticeOutsideItsWindowIsNotShown() throws Exception {
        signedInWithADevice("nt15f@example.com", 2152);
        // This window runs from three hours ago to one hour ago, so it has already ended when the
        // overview opens.
        Hosts.api().setNotice("en", notice("notice", "Maintenance over", "Done.",
                System.currentTimeMillis() - 3 * HOUR, System.currentTimeMillis() - HOUR));

        OverviewActivity overview = OverviewSteps.open();
        // The device tile appearing shows that the overview has loaded; the extra second of idling
        // gives a notice time to show before its absence is asserted.
        AppHost.waitFor(() -> OverviewSteps.tile(overview, "Device 2152") != null, Duration.ofSeconds(20));
        AppHost.idle(Duration.ofSeconds(1));
        assertNull(dialog(overview));

        // A notice whose window has not begun yet: coming back to the app shows nothing either.
        Hosts.api().setNotice("en", notice("notice", "Coming soon", "Later.",
                System.currentTimeMillis() + HOUR, System.currentTimeMillis() + 2 * HOUR));
        // Pausing, stopping and resuming the activity brings the overview to the foreground again,
        // which gives the not-yet-started notice a second chance to show.
        OverviewSteps.leaveAndComeBack(overview);
        AppHost.idle(Duration.ofSeconds(2));
        assertNull(dialog(overview));
    }

    /**
     * Signs up a new account and gives it one home with one room, holding a device named "Device
     * <id>" that reports a score of 81; the tests wait for that tile name.
     */
    private static void signedInWithADevice(String email, int deviceId) throws Exception {
        ApiStandIn api = Hosts.api();
        String token = Session.newAccount(email, "secret-pw-1");
        // The home id returned by addHome is passed straight to addRoom, so the room belongs to
        // that new home.
        String room = api.addRoom(api.addHome(email, "Home", "HOME"), "Living", "LIVING_ROOM");
        OverviewSteps.device(token, "awair-omni", deviceId, "Device " + deviceId, room, 81);
    }

    /** {@code {lang}.json} as the notice server serves it; times in the app's ISO format. */
    private static Map<String, Object> notice(String mode, String title, String description, long from, long to) {
        // The pattern writes a literal 'Z', so the formatter must use UTC; otherwise local time
        // would be labelled as UTC and the window would shift. Locale.US keeps the digits ASCII.
        // For example, 0 ms formats as 1970-01-01T00:00:00.000Z.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        // LinkedHashMap keeps the keys in the order they are put.
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("mode", mode);
        notice.put("title", title);
        notice.put("description", description);
        notice.put("button", "OK");
        notice.put("from", iso.format(new Date(from)));
        notice.put("to", iso.format(new Date(to)));
        return notice;
    }

    private static NoticeDialogFragment dialog(OverviewActivity overview) {
        // Finds the fragment by its tag. A fragment that is still attached but whose dialog is
        // gone or hidden counts as no dialog, which the dismissal and absence checks rely on.
        NoticeDialogFragment fragment = (NoticeDialogFragment) overview.getSupportFragmentManager()
                .findFragmentByTag("fragment_notice_dialog");
        return fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing() ? fragment : null;
    }

    private static String text(NoticeDialogFragment notice, int id) {
        // Assumes the dialog is showing and that the id names a TextView; otherwise the call
        // throws rather than returning null.
        return ((TextView) notice.getDialog().findViewById(id)).getText().toString();
    }
}
