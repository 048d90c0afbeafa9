/*
 * Robolectric tests for linking a thermostat account to a device of type OMNI and using it. They
 * cover opening the login web page, listing thermostats, saving a fan rule, showing its history
 * and logging out. account signs up, creates a home and room, gives the device and renames it.
 * nestToken writes the thermostat token into shared preferences, where the list screen looks for a
 * linked account. Thermostats, triggers and history are seeded through Hosts.api(). Rows are
 * located with row and scrollTo, which walk the view tree recursively because the wanted
 * RecyclerView can sit at any depth.
 */
package co.cysavan.awair.feature.nest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.awairplus.AwairPlusFragment;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailActivity;
import co.cysavan.awair.feature.nest.detail.NestDetailActivity;
import co.cysavan.awair.feature.nest.list.NestListActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;
import co.cysavan.awair.util.WebViewJsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/** Linking a Nest thermostat (Nest login page, thermostat list, fan rule and its history, log-out). */
@RunWith(RobolectricTestRunner.class)
public class NestJobTest extends JobTest {

    /**
     * Device type string used in API paths, the deep link and the login page's device identifier.
     */
    private static final String OMNI = "awair-omni";

    @Test
    public void connectNestOpensTheNestLoginPage() throws Exception {
        String token = account("nest-job@example.com", 5401);
        Activity device = AppHost.start(AppHost.viewIntent("awair://trend?deviceType=" + OMNI + "&deviceId=5401"));
        // Index 3 of the sliding tab strip holds AwairPlusFragment; the idle lets it attach before
        // awairPlusView searches the fragment manager.
        ViewGroup tabs = device.findViewById(R.id.device_main_sliding_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        AppHost.idle(Duration.ofSeconds(1));

        View awairPlus = awairPlusView((FragmentActivity) device);
        // The entry may be off-screen, so scrollTo scrolls lists until a row showing the text is
        // bound. waitFor repeats that until the list has loaded.
        AppHost.waitFor(() -> scrollTo(awairPlus, "Nest") != null, Duration.ofSeconds(10));
        // scrollTo runs again because waitFor reports only whether the condition held, not the
        // view it found.
        scrollTo(awairPlus, "Nest").performClick();
        Activity detail = AppHost.follow(device, Duration.ofSeconds(2));
        assertEquals(AwairPlusDetailActivity.class, detail.getClass());
        // The detail screen's help row opens NestWebViewActivity, which hosts the login page.
        scrollTo(detail.getWindow().getDecorView(), "How to connect Nest").performClick();
        Activity nest = AppHost.follow(detail, Duration.ofSeconds(2));

        assertEquals(NestWebViewActivity.class, nest.getClass());
        WebView page = nest.findViewById(R.id.wb_content);
        // The login URL carries a deviceUuid made of type and id joined by an underscore, plus the
        // language. The account token is sent in a Bearer Authorization header.
        assertEquals("https://thermostats-trigger.example/v1/service-providers/nest/oauth2/login"
                + "?deviceUuid=awair-omni_5401&lang=en", shadowOf(page).getLastLoadedUrl());
        assertEquals("Bearer " + token, shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization"));

        // the page's "done" button calls the bridge
        ((WebViewJsBridge) shadowOf(page).getJavascriptInterface("android")).dismiss();
        // dismiss on the interface registered under the name android finishes the activity
        // synchronously.
        assertTrue(nest.isFinishing());
    }

    @Test
    public void fanRuleForHighCo2IsSaved() throws Exception {
        String token = account("nest-rule@example.com", 5402);
        // The token is stored before openNestList so the list finds a linked account when it
        // starts. The thermostat is registered under the same token in Hosts.api().
        nestToken("nest-token-5402");
        Hosts.api().addNestThermostat("nest-token-5402", "thermo-1", "Hallway (Living Room)");
        Activity list = openNestList(5402);
        RecyclerView thermostats = list.findViewById(R.id.awair_device_lv);
        // Thermostat rows load asynchronously, so the test waits until a row showing the name is
        // attached.
        AppHost.waitFor(() -> row(thermostats, "Hallway (Living Room)") != null, Duration.ofSeconds(10));
        row(thermostats, "Hallway (Living Room)").performClick();
        Activity detail = AppHost.follow(list, Duration.ofSeconds(2));
        assertEquals(NestDetailActivity.class, detail.getClass());

        // Turns on the CO2 rule and picks the third level image. Save writes the rule, and success
        // shows the save_complete string in the message view.
        detail.findViewById(R.id.co2_toggle_btn).performClick();
        detail.findViewById(R.id.co2_opacity3_iv).performClick();
        detail.findViewById(R.id.tv_ds_top_save).performClick();
        TextView message = detail.findViewById(R.id.acitivity_message_tv);
        String saved = detail.getString(R.string.save_complete);
        // contentEquals is used because getText returns a CharSequence, not a String.
        assertTrue(AppHost.waitFor(() -> saved.contentEquals(message.getText()), Duration.ofSeconds(10)));

        // Recorded triggers are matched by the device id as a string; get throws if none was
        // recorded for this device, failing the test.
        Map<String, Object> trigger = Hosts.api().nestTriggers().stream()
                .filter(t -> "5402".equals(t.get("device_id"))).findFirst().get();
        assertEquals("NEST_FAN", trigger.get("event_type"));
        assertEquals("thermo-1", trigger.get("target"));
        // The user rules endpoint, filtered by device and NEST_FAN type, must show the same target
        // and the co2 value 2 for the chosen level. The full JSON is the assertion message, so a
        // failure shows it.
        String rules = Session.call("GET", "v1/users/self/rules?device_id=5402&type=NEST_FAN", token, null).toString();
        assertTrue(rules, rules.contains("\"target\":\"thermo-1\"") && rules.contains("\"co2\":2"));
    }

    @Test
    public void thermostatHistoryListsFanEvents() throws Exception {
        account("nest-history@example.com", 5403);
        nestToken("nest-token-5403");
        Hosts.api().addNestThermostat("nest-token-5403", "thermo-3", "Bedroom (Upstairs)");
        // One history event for the thermostat, keyed by the device id string, with a payload
        // naming the co2 sensor.
        Hosts.api().addNestTriggerHistory("5403", Map.of("target", "thermo-3",
                "timestamp", "2026-12-01T09:00:00.000Z", "event_payload", Map.of("sensor", "co2")));
        Activity list = openNestList(5403);
        RecyclerView thermostats = list.findViewById(R.id.awair_device_lv);
        AppHost.waitFor(() -> row(thermostats, "Bedroom (Upstairs)") != null, Duration.ofSeconds(10));

        row(thermostats, "Bedroom (Upstairs)").performClick();
        Activity detail = AppHost.follow(list, Duration.ofSeconds(2));
        // The top toggle shows the trigger history list, which then loads asynchronously.
        detail.findViewById(R.id.top_toggle_btn).performClick();
        RecyclerView history = detail.findViewById(R.id.nest_trigger_history_recycler_view);
        // Waits for the first item only; the exact count is checked afterwards.
        AppHost.waitFor(() -> history.getAdapter().getItemCount() > 0, Duration.ofSeconds(10));

        // one date header and the fan event under it
        assertEquals(2, history.getAdapter().getItemCount());
        // The date header shows the event timestamp's day in year-month-day form.
        assertTrue(AppHost.texts(detail).contains("2026-12-01"));
    }

    @Test
    public void logOutForgetsTheNestToken() throws Exception {
        account("nest-logout@example.com", 5404);
        nestToken("nest-token-5404");
        Hosts.api().addNestThermostat("nest-token-5404", "thermo-4", "Garage");
        Activity list = openNestList(5404);
        RecyclerView thermostats = list.findViewById(R.id.awair_device_lv);
        AppHost.waitFor(() -> row(thermostats, "Garage") != null, Duration.ofSeconds(10));

        // Logout asks for confirmation first. The positive button starts the logout, after which
        // the list finishes and Hosts.api() no longer holds the token.
        list.findViewById(R.id.nest_logout_tv).performClick();
        // The latest dialog is expected to be the androidx AlertDialog shown by logout; the cast
        // on the next line fails for any other kind.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(list::isFinishing, Duration.ofSeconds(10));

        assertTrue(list.isFinishing());
        assertFalse(Hosts.api().hasNestToken("nest-token-5404"));
    }

    @Test
    public void unknownNestTokenShowsNoNestDialog() throws Exception {
        account("nest-none@example.com", 5405);
        // A token that Hosts.api() never registered, so looking up thermostats cannot succeed.
        nestToken("nest-token-revoked");
        Activity list = openNestList(5405);
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null, Duration.ofSeconds(10));

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(list.getString(R.string.no_nest_message), message.getText().toString());
        // The no_nest_message dialog cannot be closed by cancelling.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    /**
     * Returns the account token. This class keeps no token field, so the rename passes it
     * directly.
     */
    private static String account(String email, int id) throws Exception {
        String token = Session.newAccount(email, "pw123456");
        String home = Hosts.api().addHome(email, "Home", "HOUSE");
        Hosts.api().giveDevice(email, OMNI, id, Hosts.api().addRoom(home, "Den", "LIVING_ROOM"));
        Session.call("PATCH", "v1/users/self/devices/" + OMNI + "/" + id, token, "{\"name\":\"Bedroom\"}");
        return token;
    }

    /** What the Nest login leaves on the phone: the Nest access token. */
    private static void nestToken(String token) {
        // Writes nest_token into the PREF_AWAIR_CONFIG preferences. commit is synchronous, so the
        // value is stored before the list screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE)
                .edit().putString("nest_token", token).commit();
    }

    /** The thermostat list for the device (nothing in the app opens it: started as its callers' intent would). */
    private static Activity openNestList(int id) {
        // Extras are keyed by NestListActivity's fully qualified name followed by the field name;
        // the device type is the OMNI model constant.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NestListActivity.class)
                .putExtra("co.cysavan.awair.feature.nest.list.NestListActivity.device_id", id)
                .putExtra("co.cysavan.awair.feature.nest.list.NestListActivity.device_type", DeviceModel.AWAIR_OMNI);
        return AppHost.launch(intent);
    }

    private static View awairPlusView(FragmentActivity device) {
        // Looks only at fragments directly in the support fragment manager, not at child
        // fragments.
        for (Fragment fragment : device.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AwairPlusFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Awair+ tab");
    }

    /** Scrolls each list under root, as a finger would, until a row shows the text; that row, or null. */
    private static View scrollTo(View root, String text) {
        // For a RecyclerView, scrolls to each adapter position in turn and idles 40 ms so the row
        // is bound, then checks the attached rows. The adapter is re-read on each pass, and a null
        // adapter skips the loop. For example, with 10 items and the text at position 7, the match
        // returns on the eighth step.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                AppHost.idle(Duration.ofMillis(40));
                View found = row(list, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Whether or not root was a list, its children are then searched depth first, so lists
        // nested anywhere below are scrolled too.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = scrollTo(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView child under root) that shows the text, or null. */
    private static View row(View root, String text) {
        // Unlike scrollTo, this checks only rows already attached, without scrolling. Because a
        // RecyclerView is also a ViewGroup, the search then continues into its rows for nested
        // lists.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppHost.shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
