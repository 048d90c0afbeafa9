/*
 * Drives device setup end to end under Robolectric. A fake Awair peer is advertised through the
 * shadow Bluetooth LE scanner, and the app finds it, connects, lists its Wi-Fi networks and sends
 * the chosen one. Each test then checks the commands the peer received and the screen that
 * follows. boot sets up the phone state every test relies on, and wifiListFromTheOverview covers
 * the shared path from the overview's add-device button to a shown network list. Each test
 * advertises its peer before the setup screen opens.
 */
package co.cysavan.awair.feature.register.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bluetooth.BluetoothLeService;
import co.cysavan.awair.feature.register.preference.PreferenceActivity;
import co.cysavan.awair.fragment.SetupWifiDialogFragment;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import standin.api.ApiStandIn;

/** Setting up a new device over Bluetooth LE and Wi-Fi, and the BluetoothLeService rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSetupJobTest extends JobTest {

    /**
     * Shared time limit for the AppHost.waitFor polls in this class.
     */
    private static final Duration LONG = Duration.ofSeconds(30);

    @Before
    @Override
    public void boot() throws Exception {
        super.boot();
        // Display frames come with the clock, so the looping find-screen animation lets the looper idle.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // The phone's part: Bluetooth is on, the location permission is granted when asked, and the
        // app's own BluetoothLeService is there to bind.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Granting fine location and turning location on here keeps each test from depending on a
        // permission prompt or a location-off state.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // The real service is built through Robolectric, and its binder is registered for this
        // exact intent, so a bindService call with an equal intent connects the app to this
        // instance.
        BluetoothLeService service = Robolectric.buildService(BluetoothLeService.class).create().get();
        Intent bind = new Intent(app, BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, BluetoothLeService.class), service.onBind(bind));
    }

    /**
     * Happy path: a registered Omni is found, joined to a protected network with a password,
     * registered to the new user and given its MQTT token, after which PreferenceActivity opens
     * for device 3001.
     */
    @Test
    public void setsUpAnOmniOverBluetoothAndWifi() throws Exception {
        ApiStandIn api = Hosts.api();
        Session.newAccount("setup3001@example.com", "Secret-3001");
        api.addDevice("awair-omni", 3001, "SC-3001");
        AwairPeer peer = new AwairPeer("AWAIR-OMNI", "00:11:22:33:30:01", "awair-omni", 3001, "SC-3001");
        advertise(peer);

        SetupBleActivity setup = wifiListFromTheOverview(peer);
        assertTrue(AppHost.texts(setup).contains("Home-3001"));
        ((RecyclerView) setup.findViewById(R.id.setup_wifi_list_view)).getChildAt(0).findViewById(R.id.wifi_list_item_container).performClick();
        // Gives the row's tap time to open the password dialog before currentFragment is read.
        AppHost.idle(Duration.ofMillis(300));

        DialogFragment dialog = SetupWifiDialogFragment.currentFragment;
        ((EditText) dialog.getDialog().findViewById(R.id.et_wifi_dialog_pw)).setText("wifi-pass-3001");
        dialog.getDialog().findViewById(R.id.tv_wifi_dialog_save).performClick();

        View connect = setup.findViewById(R.id.setup_connect_button);
        // The test waits for the connect container to be visible, so the click goes to a button
        // the user could actually see.
        assertTrue(AppHost.waitFor(() -> setup.findViewById(R.id.setup_connect_container).getVisibility() == View.VISIBLE, LONG));
        connect.performClick();

        // set_mqtt_token is the last command this flow expects, so its arrival marks the end of
        // the peer exchange before the next screen is checked.
        assertTrue(AppHost.waitFor(() -> peer.last("set_mqtt_token") != null, LONG));
        Activity shown = AppHost.follow(setup, Duration.ofSeconds(2));
        // The screen the setup activity starts must be preference setup, carrying the device id
        // and model found during setup.
        assertEquals(PreferenceActivity.class, shown.getClass());
        assertEquals(3001, shown.getIntent().getIntExtra("KEY_DEVICE_ID", 0));
        assertEquals(DeviceModel.AWAIR_OMNI, shown.getIntent().getSerializableExtra("KEY_DEVICE_TYPE"));
        assertEquals("wifi-pass-3001", peer.last("wifi_config").getString("password"));
        assertEquals(api.deviceToken("awair-omni", 3001), peer.last("set_mqtt_token").getString("mqtt_token"));
        // Distinct command names in first-seen order, so repeats are folded. For example,
        // [set_country, get_fw_version, wifi_setup, wifi_setup, wifi_config] becomes [set_country,
        // get_fw_version, wifi_setup, wifi_config], and only the order of steps is checked, not
        // how often each ran.
        assertEquals(Arrays.asList("set_country", "get_fw_version", "wifi_setup", "wifi_config",
                "tcp_connection_test", "device_register_for_omni", "set_mqtt_token"),
                new ArrayList<>(new LinkedHashSet<>(peer.commandNames())));
        assertEquals(api.userId("setup3001@example.com").intValue(), peer.last("device_register_for_omni").getInt("user_id"));
        assertEquals("onboarding", api.onboardingScans().get(0).get("context"));
    }

    /** Done on the keyboard while the Wi-Fi password is being saved sends no second Wi-Fi config. */
    @Test
    public void keyboardDoneWhileSavingSendsWifiConfigOnce() throws Exception {
        Session.newAccount("setup3003@example.com", "Secret-3003");
        Hosts.api().addDevice("awair-omni", 3003, "SC-3003");
        AwairPeer peer = new AwairPeer("AWAIR-OMNI", "00:11:22:33:30:03", "awair-omni", 3003, "SC-3003");
        advertise(peer);

        SetupBleActivity setup = wifiListFromTheOverview(peer);
        ((RecyclerView) setup.findViewById(R.id.setup_wifi_list_view)).getChildAt(0).findViewById(R.id.wifi_list_item_container).performClick();
        AppHost.idle(Duration.ofMillis(300));

        DialogFragment dialog = SetupWifiDialogFragment.currentFragment;
        EditText password = dialog.getDialog().findViewById(R.id.et_wifi_dialog_pw);
        password.setText("wifi-pass-3003");
        dialog.getDialog().findViewById(R.id.tv_wifi_dialog_save).performClick();
        // The save is in progress when the user presses Done on the keyboard.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // The connect container showing means the save has finished; the extra second of idle lets
        // any second config triggered by Done reach the peer before counting.
        assertTrue(AppHost.waitFor(() -> setup.findViewById(R.id.setup_connect_container).getVisibility() == View.VISIBLE, LONG));
        AppHost.idle(Duration.ofSeconds(1));
        // frequency counts every occurrence, unlike the deduplicated list in the first test, so a
        // repeated send fails here.
        assertEquals(1, Collections.frequency(peer.commandNames(), "wifi_config"));
    }

    /**
     * BluetoothLeService rules: an open network is sent with no password; a refused Wi-Fi join
     * shows the network list again; a dropped link resets setup to the find screen.
     */
    @Test
    public void refusedWifiJoinAndDroppedLinkGoBack() throws Exception {
        Session.newAccount("setup3002@example.com", "Secret-3002");
        // The peer answers wifi_config with a final failure, which drives the refused-join path.
        AwairPeer peer = new AwairPeer("AWAIR-MINT", "00:11:22:33:30:02", "awair-mint", 3002, "SC-3002")
                .answer("wifi_config", "{\"end\":true,\"success\":false,\"state\":\"auth-failed\"}");
        advertise(peer);
        Application app = RuntimeEnvironment.getApplication();
        SetupBleActivity setup = (SetupBleActivity) AppHost.start(new Intent(app, SetupBleActivity.class));

        assertTrue(AppHost.waitFor(() -> peer.announced, LONG));
        setup.findViewById(R.id.setup_ble_find_button).performClick();
        setup.findViewById(R.id.setup_wifi_find_button).performClick();
        RecyclerView list = setup.findViewById(R.id.setup_wifi_list_view);
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 2, LONG));
        // Row 1 is the network checked below as the open "Cafe"; tapping it is enough to send the
        // config, with no password dialog step.
        list.getChildAt(1).findViewById(R.id.wifi_list_item_container).performClick();

        // Both must hold together: the config was sent, and the refusal brought the network list
        // back.
        assertTrue(AppHost.waitFor(() -> peer.last("wifi_config") != null
                && list.getVisibility() == View.VISIBLE, LONG));
        assertEquals("Cafe", peer.last("wifi_config").getString("ssid"));
        assertFalse(peer.last("wifi_config").has("password"));
        assertEquals(app.getString(R.string.wifi_connection_fail), latestToast());

        // Dropping the Bluetooth link must bring back the find screen together with a try-again
        // toast.
        peer.dropLink();
        View find = setup.findViewById(R.id.setup_ble_find_container);
        assertTrue(AppHost.waitFor(() -> find.getVisibility() == View.VISIBLE, LONG));
        assertEquals(app.getString(R.string.please_try_again), latestToast());
    }

    /** The text of the app's last toast (a custom view). */
    /** Add device from the overview: the device is found and connected, and its Wi-Fi list is shown. */
    private static SetupBleActivity wifiListFromTheOverview(AwairPeer peer) {
        Activity overview = AppHost.start(AppHost.launcherIntent());
        overview.findViewById(R.id.overview_toolbar_add_device).performClick();
        // The cast fails the test if tapping add device leads anywhere but SetupBleActivity.
        SetupBleActivity setup = (SetupBleActivity) AppHost.follow(overview, Duration.ofSeconds(2));

        // Found and connected; the user goes on to Wi-Fi.
        assertTrue(AppHost.waitFor(() -> peer.announced, LONG));
        setup.findViewById(R.id.setup_ble_find_button).performClick();
        View wifiFind = setup.findViewById(R.id.setup_wifi_find_button);
        // Waits, as a user would, for the Wi-Fi find button to become enabled before clicking it.
        assertTrue(AppHost.waitFor(wifiFind::isEnabled, LONG));
        wifiFind.performClick();

        RecyclerView list = setup.findViewById(R.id.setup_wifi_list_view);
        // The peer's network list is expected to show two rows; callers pick a network by row
        // index.
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 2, LONG));
        return setup;
    }

    /**
     * Walks the toast's custom view breadth-first and returns the text of the first TextView
     * reached, so the one nearest the root wins; returns null when the tree holds no TextView.
     */
    private static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(toast.getView());
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof android.widget.TextView) {
                return ((android.widget.TextView) view).getText().toString();
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        return null;
    }

    /**
     * Queues the peer's advertisement on the shadow LE scanner, so the app's scan reports this
     * device.
     */
    private static void advertise(AwairPeer peer) {
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(peer.advertisement());
    }
}
