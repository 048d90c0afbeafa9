/*
 * Checks the outdoor weather shown in the overview header and on the weather detail page.
 * homeInParis gives a home a Paris location through a space update and adds a device to it. The
 * expected readings come from the API class's static weather function, called with the same
 * coordinates and the current time. The first test switches to that home and checks temperature in
 * Fahrenheit, humidity and the hidden error controls. It then opens the detail page, checks the
 * URL and bearer header its WebView loads, and finally switches to a home with no location to
 * check the location permission request. The second test stores the Celsius preference first and
 * expects Celsius in both places.
 */
package co.cysavan.awair.feature.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.weatherdetail.WeatherDetailActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.time.Duration;
import java.time.Instant;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import standin.api.ApiStandIn;

/** A home's outdoor weather in the overview header, and the weather detail page. */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobTest extends JobTest {

    /**
     * Paris coordinates, used both when the home's location is set and when the expected weather
     * is computed, so both sides refer to the same place.
     */
    private static final double LAT = 48.85, LON = 2.35;

    @Test
    public void headerShowsTheWeatherAndOpensTheDetailPage() throws Exception {
        String token = Session.newAccount("wt13@example.com", "secret-pw-1");
        String home = homeInParis("wt13@example.com", token, 2130);
        // Expected readings, computed from the same coordinates and the current instant.
        Map<String, Object> weather = ApiStandIn.weather(LAT, LON, Instant.now());
        String cabin = Hosts.api().addHome("wt13@example.com", "Cabin", "HOME");
        OverviewSteps.device(token, "awair-r2", 2132, "Cabin R2", Hosts.api().addRoom(cabin, "Attic", "OTHERS"), 70);

        // Two homes: the overview opens on all devices; the user picks the Paris home.
        OverviewActivity overview = OverviewSteps.open();
        // Waits for the other home's tile so that the overview has loaded before the Paris card is
        // picked.
        AppHost.waitFor(() -> OverviewSteps.tile(overview, "Cabin R2") != null, Duration.ofSeconds(20));
        OverviewSteps.homeCard(overview, "Paris Flat").performClick();

        assertTrue(AppHost.waitFor(() -> overview.weatherloadedConatinaer.isShown(), Duration.ofSeconds(20)));
        assertEquals("Paris", overview.weatherLocationNameText.getText().toString());
        // The weather map holds whole Celsius degrees, and without a stored preference the header
        // shows them as rounded Fahrenheit. For example, 21 °C gives 21 × 9 / 5.0 + 32 = 69.8,
        // shown as 70.
        int celsius = (Integer) weather.get("temp");
        assertEquals(String.valueOf(Math.round(celsius * 9 / 5.0 + 32)), overview.weatherTempText.getText().toString());
        assertEquals("\u00b0F", overview.weatherTempUnitText.getText().toString());
        assertEquals(weather.get("humid") + "%", overview.weatherHumidity.getText().toString());
        // A loaded header has a non-zero height and hides the find-location, try-again and retry
        // controls.
        assertTrue(overview.weatherContainer.getHeight() > 0 && !overview.weatherFindLocationButton.isShown()
                && !overview.weatherLoadingTryAgainText.isShown() && !overview.retryButton.isShown());

        overview.weatherContainer.performClick();
        // follow returns the activity that the click started, waiting up to 3 s.
        Activity detail = AppHost.follow(overview, Duration.ofSeconds(3));

        assertEquals(WeatherDetailActivity.class, detail.getClass());
        ShadowWebView page = shadowOf((WebView) detail.findViewById(R.id.awair_weather_detail_webview));
        // The detail page loads with the home's id, the language and the header's unit F in its
        // query. The user's access token goes along as a Bearer Authorization header.
        assertEquals("https://mobile-app.airmonitor.example/v2/weather/web/#/?spaceId=" + home + "&lang=en&tempUnit=F",
                page.getLastLoadedUrl());
        assertEquals("Bearer " + token, page.getLastAdditionalHttpHeaders().get("Authorization"));
        assertTrue(AppHost.texts(detail).contains("Paris"));

        // The cabin has no location: its page offers to find it, which asks for the location.
        detail.finish();
        // The cabin home was created without a location.
        OverviewSteps.homeCard(overview, "Cabin").performClick();
        assertTrue(AppHost.waitFor(() -> overview.weatherFindLocationButton.isShown(), Duration.ofSeconds(10)));
        assertFalse(overview.weatherloadedConatinaer.isShown());
        overview.weatherFindLocationButton.performClick();
        AppHost.idle(Duration.ofMillis(300));
        // The permission request is read from the activity shadow; its array is wrapped in a list
        // to test whether fine location is among the requested permissions.
        assertTrue(java.util.List.of(shadowOf(overview).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void celsiusUsersSeeCelsiusInTheHeaderAndOnThePage() throws Exception {
        String token = Session.newAccount("wt13c@example.com", "secret-pw-1");
        String home = homeInParis("wt13c@example.com", token, 2131);
        // The unit the user chose earlier (account or device settings).
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE)
                .edit().putBoolean("PREF_UNIT_OF_DEGREE", true).commit();

        // With only the Paris home, no home card is picked; the weather header is still expected,
        // and in Celsius because of the stored preference.
        OverviewActivity overview = OverviewSteps.open();

        assertTrue(AppHost.waitFor(() -> overview.weatherloadedConatinaer.isShown(), Duration.ofSeconds(20)));
        // In Celsius the header shows the weather's temperature value unchanged.
        assertEquals(String.valueOf(ApiStandIn.weather(LAT, LON, Instant.now()).get("temp")),
                overview.weatherTempText.getText().toString());
        assertEquals("\u00b0C", overview.weatherTempUnitText.getText().toString());
        overview.weatherContainer.performClick();
        Activity detail = AppHost.follow(overview, Duration.ofSeconds(3));
        // With the Celsius preference, the detail page's query ends with tempUnit=C instead of F.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.awair_weather_detail_webview)).getLastLoadedUrl()
                .endsWith("spaceId=" + home + "&lang=en&tempUnit=C"));
    }

    /** A home located in Paris (as set earlier through the app) with one device; returns its id. */
    private static String homeInParis(String email, String token, int deviceId) throws Exception {
        ApiStandIn api = Hosts.api();
        String home = api.addHome(email, "Paris Flat", "HOME");
        // The space update sets the location name, coordinates and time zone that the header and
        // the detail page later show for this home. The doubles are concatenated into the JSON as
        // 48.85 and 2.35.
        Session.call("PUT", "v1/users/self/spaces/" + home, token,
                "{\"name\":\"Paris Flat\",\"kind\":\"HOME\",\"location\":{\"location_name\":\"Paris\",\"latitude\":"
                        + LAT + ",\"longitude\":" + LON + ",\"timezone\":\"Europe/Paris\"}}");
        // The device gives the home something to list; its score of 84 is never checked.
        OverviewSteps.device(token, "awair-omni", deviceId, "Salon Omni", api.addRoom(home, "Salon", "LIVING_ROOM"), 84);
        return home;
    }
}
