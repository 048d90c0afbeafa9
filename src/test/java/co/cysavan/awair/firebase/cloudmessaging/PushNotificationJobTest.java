package co.cysavan.awair.firebase.cloudmessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.DeviceJobSteps;
import co.cysavan.awair.feature.device.DeviceMainActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message is shown as a notification whose tap opens its link through the splash. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationJobTest extends JobTest {

    /**
     * Device 4006 and type awair-omni match the device that the first test gives the account, so
     * the link resolves to a real device.
     */
    private static final String LINK = "awair://trend?deviceType=awair-omni&deviceId=4006&component=co2";

    @Test
    public void pushShowsNotificationAndTapOpensTheTrend() throws Exception {
        String token = Session.newAccount("push1@example.com", "pw123456");
        DeviceJobSteps.homeWithDevice(token, "push1@example.com", "awair-omni", 4006, "Bedroom Omni");
        // RemoteMessage data maps String to String, so the numeric user id is sent as text.
        String userId = String.valueOf(Hosts.api().userId("push1@example.com"));

        receive(new RemoteMessage.Builder("sender@gcm.googleapis.com").addData("user_id", userId)
                .addData("link", LINK).addData("title", "CO2 is high").addData("message", "Open a window.").build());

        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // ShadowNotificationManager looks notifications up by id, so the service must post this
        // one with id 0.
        Notification notification = shadowOf(manager).getNotification(0);
        String channel = app.getString(R.string.awair_notification_channel_id);
        assertEquals(channel, notification.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(channel).getImportance());
        assertEquals("CO2 is high", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Open a window.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The badge count is read with a default of 0, so 1 means a single increment from nothing
        // stored.
        assertEquals(1, app.getSharedPreferences("PREF_AWAIR_CONFIG", 0).getInt("PREF_BADGE_COUNT", 0));

        // getSavedIntent reads the intent wrapped inside the notification's PendingIntent without
        // firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(LINK, tap.getDataString());
        assertTrue(tap.getBooleanExtra("from_push_notification", false));

        Activity opened = AppHost.start(tap);
        assertEquals(DeviceMainActivity.class, opened.getClass());
        // The link's component=co2 is expected to open the ViewPager on page 2 with the CO2 button
        // selected.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) opened.findViewById(R.id.device_main_content_container)).getCurrentItem());
        assertTrue(opened.findViewById(R.id.co2_button).isSelected());
    }

    @Test
    public void pushForAnotherUserOrWithoutAppLinkIsDropped() throws Exception {
        Session.newAccount("push2@example.com", "pw123456");
        String userId = String.valueOf(Hosts.api().userId("push2@example.com"));

        // Appending "0" makes the id differ from the signed-in user's own, e.g. "7" becomes "70".
        receive(new RemoteMessage.Builder("sender@gcm.googleapis.com").addData("user_id", userId + "0")
                .addData("link", LINK).addData("message", "Not yours.").build());
        // The user id is correct here, but the link uses https rather than the app's awair scheme.
        receive(new RemoteMessage.Builder("sender@gcm.googleapis.com").addData("user_id", userId)
                .addData("link", "https://example.com/news").addData("message", "Not a link of the app.").build());

        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A size of 0 shows that neither message was posted, and the badge count stays unchanged.
        assertEquals(0, shadowOf(manager).size());
        assertEquals(0, app.getSharedPreferences("PREF_AWAIR_CONFIG", 0).getInt("PREF_BADGE_COUNT", 0));
    }

    /** What the Firebase service does with a message for the app: hands it to the app's service. */
    private static void receive(RemoteMessage message) {
        // create() runs the service's onCreate before the message is handed over.
        Robolectric.buildService(AwairFirebaseMessagingService.class).create().get().onMessageReceived(message);
    }
}
