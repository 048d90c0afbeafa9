/*
 * Exercises the home-screen widget end to end under Robolectric, with LauncherWidgets shadowing
 * the widget host. Each test seeds an account, home, room and devices through Session and
 * Hosts.api(), creates a widget instance and ticks devices in WidgetConfigActivity. It then taps
 * views in the widget's inflated layout, which fires the PendingIntents the provider set on them.
 * Results are read from the texts on the page the ViewFlipper shows, and from the switch commands
 * the server recorded. Taps and configure steps idle the main looper so that broadcasts and
 * updates finish before the assertions run.
 */
package co.cysavan.awair.appwidget.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import co.cysavan.awair.R;
import co.cysavan.awair.appwidget.widgetconfig.WidgetConfigActivity;
import co.cysavan.awair.feature.splash.SplashActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.LauncherWidgets;
import co.cysavan.awair.host.Session;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget shows the chosen devices' scores, pages, refreshes, switches a Glow. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherWidgets.class)
public class WidgetJobTest extends JobTest {

    @Test
    public void showsScoresPagesAndSwitchesTheGlowPlug() throws Exception {
        // 8401 is the first device (of type awair-r2) and 8402 is the plug.
        int widgetId = widgetWithTwoDevices("widget@example.com", 8401, 8402);
        // The score is reported after setup, so it only appears after the refresh tap.
        Hosts.api().reportScore("awair-r2", 8401, score(88));

        tap(widgetId, R.id.widget_refresh_container);
        assertTrue(AppHost.waitFor(() -> page(widgetId).contains("88"), Duration.ofSeconds(10)));
        // The page shows the device name and "Flat, Kitchen", the home and room names joined.
        assertTrue(page(widgetId).toString(), page(widgetId).containsAll(List.of("Kitchen air", "Flat, Kitchen")));

        tap(widgetId, R.id.widget_views_next);
        // After next, the page shown is the plug's.
        assertEquals(page(widgetId).toString(), "Plug", page(widgetId).get(page(widgetId).indexOf("Plug")));

        // Setup reported the plug as off, so a tap must send a switch command with on set to true.
        tap(widgetId, R.id.widget_item_device_glow_on_off_container);
        assertTrue(AppHost.waitFor(() -> Hosts.api().lastCommand("awair-glow", 8402, "switch") != null,
                Duration.ofSeconds(10)));
        assertEquals(true, Hosts.api().lastCommand("awair-glow", 8402, "switch").get("on"));

        // Previous returns to the first device's page.
        tap(widgetId, R.id.widget_views_previous);
        assertTrue(page(widgetId).contains("Kitchen air"));
    }

    @Test
    public void afterTheSessionEndsTheWidgetOffersLogin() throws Exception {
        int widgetId = widgetWithTwoDevices("expired@example.com", 8403, 8404);
        // Expiring the tokens makes the next refresh fail authentication.
        Hosts.api().expireAccessTokens("expired@example.com");

        tap(widgetId, R.id.widget_refresh_container);

        assertTrue(AppHost.waitFor(() -> widgetView(widgetId).findViewById(R.id.widget_login_btn).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(10)));
        // The login button launches SplashActivity, which is recorded as the next started
        // activity.
        widgetView(widgetId).findViewById(R.id.widget_login_btn).performClick();
        AppHost.idle(Duration.ofMillis(200));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aGlowInSomeoneElsesHomeIsNotSwitched() throws Exception {
        Hosts.api().addUser("lender@example.com", "Secret123");
        String home = Hosts.api().addHome("lender@example.com", "Lender's flat", "HOME");
        String room = Hosts.api().addRoom(home, "Hall", "LIVING_ROOM");
        Hosts.api().giveDevice("lender@example.com", "awair-glow", 8405, room);
        Hosts.api().nameDevice("awair-glow", 8405, "Hall plug");
        String token = Session.signIn("lender@example.com", "Secret123");
        // The owner invites the second user to the home by email through the invitation endpoint.
        Session.call("POST", "v1/invitation", token,
                "{\"inviteeEmail\":\"borrower@example.com\",\"spaceId\":\"" + home + "\",\"language\":\"en\"}");
        // The second user gets an account and a widget of their own first; accepting the
        // invitation then makes the owner's home visible to them.
        widgetWithTwoDevices("borrower@example.com", 8406, 8407);
        Hosts.api().acceptInvitation("borrower@example.com", home);
        // A second widget, whose configure screen must list the shared plug.
        int shared = widgetManager().createWidget(AwairWidgetProvider.class, R.layout.layout_awair_widget_main);
        Activity config = AppHost.launch(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(RuntimeEnvironment.getApplication(), WidgetConfigActivity.class.getName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, shared));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(config).contains("Hall plug"), Duration.ofSeconds(10)));
        RecyclerView list = config.findViewById(R.id.widget_config_device_list);
        // Only the row showing "Hall plug" is ticked, so this widget holds just that device.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.widget_device_container);
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (row != null && texts.contains("Hall plug")) {
                row.performClick();
            }
        }
        config.findViewById(R.id.widget_toolbar_done_button).performClick();
        AppHost.idle(Duration.ofMillis(300));

        tap(shared, R.id.widget_item_device_glow_on_off_container);

        // Tapping a plug in a home the user does not own shows this toast naming the home.
        assertEquals("This device is in Lender's flat's home. Only its owner can switch it.",
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The idle gives any request time to go out; none may reach the server for device 8405.
        AppHost.idle(Duration.ofSeconds(1));
        assertEquals(null, Hosts.api().lastCommand("awair-glow", 8405, "switch"));
    }

    @Test
    public void thePlugOnTheFirstGlowsPageSwitchesThatGlow() throws Exception {
        int widgetId = widgetWithTwoDevices("glows@example.com", "awair-glow", 8408, 8409);
        // With a plug as the first device, the first page still shows it under its name.
        assertTrue(page(widgetId).toString(), page(widgetId).contains("Kitchen air"));

        tap(widgetId, R.id.widget_item_device_glow_on_off_container);

        assertTrue(AppHost.waitFor(() -> Hosts.api().lastCommand("awair-glow", 8408, "switch") != null,
                Duration.ofSeconds(10)));
        // Only the plug on the shown page is switched, not the second plug.
        assertEquals(null, Hosts.api().lastCommand("awair-glow", 8409, "switch"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theIndicatorShowsDotsForThePages() throws Exception {
        int widgetId = widgetWithTwoDevices("dots@example.com", 8410, 8411);

        // The indicator dots are drawn into a bitmap that is set on the ImageView.
        ImageView indicators = widgetView(widgetId).findViewById(R.id.widget_indicators);
        Bitmap dots = ((BitmapDrawable) indicators.getDrawable()).getBitmap();
        // Compares against a new bitmap of the same size and config, whose pixels are all zero, so
        // any drawn dot makes them differ.
        assertFalse(dots.sameAs(Bitmap.createBitmap(dots.getWidth(), dots.getHeight(), dots.getConfig())));
    }

    /** Signs in, places a widget and ticks both devices in its configure screen. */
    private static int widgetWithTwoDevices(String email, int r2, int glow) throws Exception {
        // The first device defaults to the awair-r2 type.
        return widgetWithTwoDevices(email, "awair-r2", r2, glow);
    }

    /** Signs in, places a widget and ticks both devices (the first of firstType) in its configure screen. */
    private static int widgetWithTwoDevices(String email, String firstType, int first, int glow) throws Exception {
        Session.newAccount(email, "Secret123");
        String home = Hosts.api().addHome(email, "Flat", "HOME");
        String room = Hosts.api().addRoom(home, "Kitchen", "KITCHEN");
        Hosts.api().giveDevice(email, firstType, first, room);
        Hosts.api().nameDevice(firstType, first, "Kitchen air");
        Hosts.api().giveDevice(email, "awair-glow", glow, room);
        Hosts.api().nameDevice("awair-glow", glow, "Plug");
        // The plug starts off, so a tap turns it on.
        Hosts.api().reportSwitch("awair-glow", glow, false);
        int widgetId = widgetManager().createWidget(AwairWidgetProvider.class, R.layout.layout_awair_widget_main);
        Activity config = AppHost.launch(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(RuntimeEnvironment.getApplication(), WidgetConfigActivity.class.getName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        // Waits until the device list has loaded, which the "Plug" text shows.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(config).contains("Plug"), Duration.ofSeconds(10)));
        RecyclerView list = config.findViewById(R.id.widget_config_device_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.widget_device_container);
            // Rows without the container view are skipped; each device row is clicked once, which
            // ticks it.
            if (row != null) {
                row.performClick();
            }
        }
        config.findViewById(R.id.widget_toolbar_done_button).performClick();
        // Done saves the choice and updates the widget; the idle lets that finish.
        AppHost.idle(Duration.ofMillis(300));
        return widgetId;
    }

    private static Map<String, Object> score(int score) {
        // The timestamp is now; the index and sensor maps hold one value per sensor.
        return Map.of("score", score, "color", "green", "timestamp", Instant.now().toString(),
                "index", Map.of("temp", 0, "humid", 0, "co2", 0, "voc", 0, "dust", 0, "pm25", 0),
                "sensor", Map.of("temp", 21.5, "humid", 40, "co2", 600, "voc", 200, "dust", 10, "pm25", 8));
    }

    /** A tap on the widget: the view's click sends the PendingIntent the provider set on it. */
    private static void tap(int widgetId, int viewId) {
        View shown = shownPage(widgetId);
        // Looks in the flipper's shown page first, since other pages hold views with the same ids;
        // falls back to the whole widget when there is no flipper.
        View target = shown == null ? widgetView(widgetId).findViewById(viewId) : shown.findViewById(viewId);
        target.performClick();
        // The 500 ms idle lets the broadcast and the provider's update run.
        AppHost.idle(Duration.ofMillis(500));
    }

    private static View widgetView(int widgetId) {
        return widgetManager().getViewFor(widgetId);
    }

    private static View shownPage(int widgetId) {
        ViewFlipper flipper = widgetView(widgetId).findViewById(R.id.widget_views);
        // Returns null when the current layout has no flipper.
        return flipper == null ? null : flipper.getCurrentView();
    }

    /** The texts of the page the widget's flipper shows. */
    private static List<String> page(int widgetId) {
        List<String> texts = new ArrayList<>();
        View shown = shownPage(widgetId);
        if (shown != null) {
            collect(shown, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views are skipped together with all their children, so only visible text is
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static ShadowAppWidgetManager widgetManager() {
        // The shadow gives access to the widgets created and their inflated views.
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }
}
