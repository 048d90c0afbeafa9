/*
 * Robolectric tests for setting a home's location from the overview's weather header, with
 * Geocoder shadowed so address lookup always yields one fixed address. The success test drives the
 * chain by hand. It answers the permission request, returns from the location settings screen and
 * pushes a Location into the dialog's LocationClient, reached by reflection. It then runs the
 * LocationAddressIntentService that Robolectric only records, confirms, and checks the space saved
 * through Hosts.api(). The denial test stops after the permission result and checks that no dialog
 * opened and nothing was saved.
 */
package co.cysavan.awair.feature.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import co.cysavan.awair.R;
import co.cysavan.awair.fragment.LocationDialogFragment;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;
import co.cysavan.awair.location.LocationAddressIntentService;
import co.cysavan.awair.location.LocationClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import standin.api.ApiStandIn;

/** Setting a home's location from the overview's weather header. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeLocationJobTest.HarborGeocoder.class)
public class HomeLocationJobTest extends JobTest {

    /**
     * Coordinates given to the dialog and expected back on the saved space, compared within 1e-9.
     */
    private static final double LAT = 35.17, LON = 129.07;

    @Test
    public void homeGetsTheLocationFoundForThePhone() throws Exception {
        ApiStandIn api = Hosts.api();
        String token = Session.newAccount("lc14@example.com", "secret-pw-1");
        String home = api.addHome("lc14@example.com", "Harbor Home", "HOME");
        OverviewSteps.device(token, "awair-omni", 2140, "Deck Omni", api.addRoom(home, "Deck", "OTHERS"), 79);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Location services start off, so the dialog first asks the user to enable them; the test
        // switches them on later.
        shadowOf(locationManager).setLocationEnabled(false);
        OverviewActivity overview = OverviewSteps.open();
        assertTrue(AppHost.waitFor(() -> overview.weatherFindLocationButton.isShown(), Duration.ofSeconds(20)));

        // Find location: the system asks for the location permission and the user allows it.
        overview.weatherFindLocationButton.performClick();
        AppHost.idle(Duration.ofMillis(300));
        // The button's click is expected to request permissions including fine location; that
        // request's code and permissions are reused below.
        ShadowActivity.PermissionsRequest asked = shadowOf(overview).getLastRequestedPermission();
        assertTrue(List.of(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Granting in the shadow application does not call the activity back, so the result is
        // also delivered by hand with PERMISSION_GRANTED for every requested permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        overview.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        AppHost.idle(Duration.ofMillis(300));

        // Location is off: the dialog asks, "Allow" opens the system's location settings, the
        // user turns location on and comes back.
        LocationDialogFragment dialog = (LocationDialogFragment) overview.getSupportFragmentManager()
                .findFragmentByTag("LocationDialogFragment");
        assertNotNull(dialog);
        assertEquals(overview.getString(R.string.location_request_title), text(dialog, R.id.tv_location_dialog_title));
        dialog.getDialog().findViewById(R.id.tv_location_dialog_positive).performClick();
        Intent settings = shadowOf(overview).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Location is enabled before the settings result returns, so when the overview handles it,
        // location is on and the dialog switches to the confirm title.
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(overview).receiveResult(settings, Activity.RESULT_CANCELED, null);
        AppHost.idle(Duration.ofMillis(300));
        assertEquals(overview.getString(R.string.location_confirm_title), text(dialog, R.id.tv_location_dialog_title));

        // Play services' fused provider reports the phone's position; the app's geocoder service
        // turns it into an address.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LON);
        // Delivers the position directly to the dialog's LocationClient, the object held in its
        // locationProvider field.
        locationClient(dialog).onLocationChanged(here);
        runAddressService(overview);
        // The positive button becomes clickable once the address has arrived from the service.
        AppHost.waitFor(() -> dialog.getDialog().findViewById(R.id.tv_location_dialog_positive).isClickable(),
                Duration.ofSeconds(5));
        // The dialog body names the locality HarborGeocoder returns; the whole body text is the
        // assertion message.
        assertTrue(text(dialog, R.id.tv_location_dialog_body), text(dialog, R.id.tv_location_dialog_body).contains("Busan"));

        dialog.getDialog().findViewById(R.id.tv_location_dialog_positive).performClick();

        // The save reaches the API asynchronously, so the test waits until the account's first
        // space has a location map.
        assertTrue(AppHost.waitFor(() -> api.spaces("lc14@example.com").get(0).get("location") != null,
                Duration.ofSeconds(15)));
        Map<?, ?> location = (Map<?, ?>) api.spaces("lc14@example.com").get(0).get("location");
        assertEquals(LAT, ((Number) location.get("latitude")).doubleValue(), 1e-9);
        assertEquals(LON, ((Number) location.get("longitude")).doubleValue(), 1e-9);
        // The timezone saved is the JVM default zone ID, and the home's name stays as created.
        assertEquals(TimeZone.getDefault().getID(), location.get("timezone"));
        assertEquals("Busan", location.get("location_name"));
        assertEquals("Harbor Home", api.spaces("lc14@example.com").get(0).get("name"));
        // After the save, the header switches to loaded weather that shows the saved location
        // name.
        assertTrue(AppHost.waitFor(() -> overview.weatherloadedConatinaer.isShown(), Duration.ofSeconds(15)));
        assertEquals("Busan", overview.weatherLocationNameText.getText().toString());
    }

    @Test
    public void deniedLocationPermissionOpensNoDialogAndSavesNothing() throws Exception {
        ApiStandIn api = Hosts.api();
        String token = Session.newAccount("lc14d@example.com", "secret-pw-1");
        String home = api.addHome("lc14d@example.com", "Quiet Home", "HOME");
        OverviewSteps.device(token, "awair-omni", 2141, "Porch Omni", api.addRoom(home, "Porch", "OTHERS"), 79);
        OverviewActivity overview = OverviewSteps.open();
        assertTrue(AppHost.waitFor(() -> overview.weatherFindLocationButton.isShown(), Duration.ofSeconds(20)));

        overview.weatherFindLocationButton.performClick();
        AppHost.idle(Duration.ofMillis(300));
        ShadowActivity.PermissionsRequest asked = shadowOf(overview).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Every requested permission is answered with PERMISSION_DENIED.
        overview.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        AppHost.idle(Duration.ofMillis(500));

        // After denial, no location dialog is attached, the find button is still shown and the
        // space has no location.
        assertNull(overview.getSupportFragmentManager().findFragmentByTag("LocationDialogFragment"));
        assertTrue(overview.weatherFindLocationButton.isShown());
        assertNull(api.spaces("lc14d@example.com").get(0).get("location"));
    }

    /** The geocoding service answers one address for the harbor's coordinates. */
    @Implements(Geocoder.class)
    public static class HarborGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setLocality("Busan");
            address.setCountryName("South Korea");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }

    /** Runs the service the dialog started, as Android would (Robolectric records it only). */
    private static void runAddressService(Activity overview) {
        Intent started;
        // Pops recorded service starts, dropping any without a component or for another class,
        // until one for LocationAddressIntentService appears. Dropped intents are consumed, and
        // assertNotNull fails if the queue runs out.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && (started.getComponent() == null
                || !LocationAddressIntentService.class.getName().equals(started.getComponent().getClassName())));
        assertNotNull(started);
        // handleIntent runs the service's work on the test thread; the idle lets its reply reach
        // the dialog.
        Robolectric.buildIntentService(LocationAddressIntentService.class, started).create().handleIntent();
        AppHost.idle(Duration.ofMillis(200));
    }

    private static LocationClient locationClient(LocationDialogFragment dialog) throws Exception {
        // Reflection on the private locationProvider field; this throws if the field is renamed,
        // and the cast fails if its type changes.
        Field field = LocationDialogFragment.class.getDeclaredField("locationProvider");
        field.setAccessible(true);
        return (LocationClient) field.get(dialog);
    }

    private static String text(LocationDialogFragment dialog, int id) {
        // Reads a view's text from the dialog's own window rather than from the activity.
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }
}
