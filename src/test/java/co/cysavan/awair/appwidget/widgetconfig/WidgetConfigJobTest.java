/*
 * Seeds an account with a home, a room and two named devices, places an app widget through
 * Robolectric's shadow AppWidgetManager, and starts the configure screen for that widget id as the
 * launcher would. The first test ticks one device and presses done. It then checks the activity
 * result, the JSON kept in shared preferences under PREF_WIDGET_ plus the id, and the widget's
 * drawn view. The second test checks that the screen closes with a toast when signed out or when
 * the home has no device. configure takes the id that placeWidget returned, and both go through
 * the same application AppWidgetManager shadow.
 */
package co.cysavan.awair.appwidget.widgetconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.appwidget.widget.AwairWidgetProvider;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

/** Choose the devices a new home-screen widget shows. */
@RunWith(RobolectricTestRunner.class)
public class WidgetConfigJobTest extends JobTest {

    @Test
    public void ticksADeviceAndTheWidgetKeepsIt() throws Exception {
        // newAccount leaves the app signed in, which is why the second test only reaches the
        // no-device case after calling it.
        Session.newAccount("config@example.com", "Secret123");
        String home = Hosts.api().addHome("config@example.com", "Flat", "HOME");
        String room = Hosts.api().addRoom(home, "Kitchen", "KITCHEN");
        Hosts.api().giveDevice("config@example.com", "awair-r2", 8301, room);
        Hosts.api().nameDevice("awair-r2", 8301, "Kitchen air");
        Hosts.api().giveDevice("config@example.com", "awair-glow", 8302, room);
        Hosts.api().nameDevice("awair-glow", 8302, "Plug");
        // The id comes from the shadow manager; the configure screen, the stored preference key
        // and the widget view all use it.
        int widgetId = placeWidget();

        Activity config = configure(widgetId);
        // The device list loads asynchronously, so the test waits up to ten seconds for a device
        // name before it checks the rest.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(config).contains("Plug"), Duration.ofSeconds(10)));
        // The home name, the other device's name and the room name must all appear in the list.
        assertTrue(AppHost.texts(config).containsAll(List.of("Flat", "Kitchen air", "Kitchen")));
        // Only the plug is ticked, which is why exactly one device is expected in the stored JSON
        // below.
        clickRow(config.findViewById(R.id.widget_config_device_list), "Plug");
        config.findViewById(R.id.widget_toolbar_done_button).performClick();
        AppHost.idle(Duration.ofMillis(300));

        assertTrue(config.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        // The -1 default makes the check fail if the result intent carries no widget id.
        assertEquals(widgetId, shadowOf(config).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        JsonNode stored = new ObjectMapper().readTree(RuntimeEnvironment.getApplication()
                .getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE)
                .getString("PREF_WIDGET_" + widgetId, ""));
        assertEquals(1, stored.get("devices").size());
        // The id and type must match the plug's giveDevice call: 8302 and awair-glow.
        assertEquals(8302, stored.get("devices").get(0).get("id").asInt());
        assertEquals("awair-glow", stored.get("devices").get(0).get("type").asText());
        View widget = widgetManager().getViewFor(widgetId);
        // The widget shows the device name and the home and room joined as "Flat, Kitchen".
        assertTrue(AppHost.shows(widget, "Plug") && AppHost.shows(widget, "Flat, Kitchen"));
    }

    @Test
    public void signedOutOrWithoutDevicesTheScreenSaysSoAndCloses() throws Exception {
        // No account exists yet in this test, so the screen is expected to finish on its own with
        // a login toast.
        Activity signedOut = configure(placeWidget());
        assertTrue(AppHost.waitFor(signedOut::isFinishing, Duration.ofSeconds(10)));
        assertEquals("Please log in to the Awair app first.", ShadowToast.getTextOfLatestToast());

        // This account gets a home and a room but no device, so the second screen ends with the
        // no-device toast.
        Session.newAccount("nodevice@example.com", "Secret123");
        String home = Hosts.api().addHome("nodevice@example.com", "Flat", "HOME");
        Hosts.api().addRoom(home, "Kitchen", "KITCHEN");
        Activity empty = configure(placeWidget());
        assertTrue(AppHost.waitFor(empty::isFinishing, Duration.ofSeconds(10)));
        assertEquals("No device is registered yet.", ShadowToast.getTextOfLatestToast());
    }

    /** The launcher's part: the user drops the widget on the home screen; the host binds an id. */
    private static int placeWidget() {
        // The shadow binds a new widget id for the provider and layout and returns it.
        return widgetManager().createWidget(AwairWidgetProvider.class, R.layout.layout_awair_widget_main);
    }

    /** The host then starts the widget's configure activity for that id. */
    private static Activity configure(int widgetId) {
        // This mirrors the configure intent a launcher sends: the action, this app's configure
        // activity and the widget id extra.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(RuntimeEnvironment.getApplication(), WidgetConfigActivity.class.getName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        return AppHost.launch(intent);
    }

    private static ShadowAppWidgetManager widgetManager() {
        // Every helper reads the widget state through this one shadow of the application's
        // manager.
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    private static void clickRow(RecyclerView list, String text) {
        // The click goes to the row's container view, because that view carries the tick handler.
        AppHost.rowShowing(list, text).findViewById(R.id.widget_device_container).performClick();
    }
}
