/*
 * Robolectric job tests for a device's Tips tab. Each test creates an account with one Omni and
 * opens its tile from the overview. It then switches to Tips and inspects the WebView that
 * TipsFragment loads through its Robolectric shadow. The checks cover the page's URL parameters,
 * its JavaScript bridge, the air readings beside it, and how a link to another site is handed off.
 */
package co.cysavan.awair.feature.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.tips.TipsFragment;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tips tab loads the tips page built for the device, with its air status beside it. */
@RunWith(RobolectricTestRunner.class)
public class TipsJobTest extends JobTest {

    @Test
    public void tipsTabLoadsTheDevicesTipsPage() throws Exception {
        String token = Session.newAccount("tips1@example.com", "pw123456");
        DeviceJobSteps.homeWithDevice(token, "tips1@example.com", "awair-omni", 4004, "Nursery Omni");
        Activity overview = AppHost.start(AppHost.launcherIntent());
        // The score is reported after the overview starts but before the tile opens, so the device
        // screen reads these values. Of the sensor values, humid 63, co2 820 and voc 210 are the
        // ones checked as text below.
        Hosts.api().reportScore("awair-omni", 4004, Map.of("score", 77, "color", "amber",
                "index", Map.of("temp", 0, "humid", 2, "co2", 1, "voc", 0, "pm25", 0),
                "sensor", Map.of("temp", 23.0, "humid", 63.0, "co2", 820.0, "voc", 210.0, "pm25", 12.0)));
        Activity device = DeviceJobSteps.openTile(overview, "Nursery Omni");

        DeviceJobSteps.tab(device, device.getString(R.string.device_main_tips));
        View tips = DeviceJobSteps.page(device, TipsFragment.class).getView();
        WebView page = tips.findViewById(R.id.tips_web_view);

        // Tips is page 1 of the device screen's pager.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) device.findViewById(R.id.device_main_content_container)).getCurrentItem());
        String url = shadowOf(page).getLastLoadedUrl();
        // The device id is the type and number joined by an underscore. The at= value varies from
        // run to run, so only the prefix and suffix are checked.
        assertTrue(url, url.startsWith("https://web-tips.example/?deviceUuid=awair-omni_4004&at="));
        // An account with no unit preference gets Fahrenheit and English.
        assertTrue(url, url.endsWith("&temperatureUnit=f&language=en"));
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // The page needs JavaScript, and the app exposes an object to it under the name android.
        assertNotNull(shadowOf(page).getJavascriptInterface("android"));
        // Compares the whole numbers the screen shows, not the reported 63.0, 820.0 and 210.0,
        // with all the texts printed on failure.
        assertTrue(DeviceJobSteps.texts(tips).toString(), DeviceJobSteps.texts(tips).containsAll(java.util.List.of("63", "820", "210")));
    }

    @Test
    public void celsiusUserGetsCelsiusTipsAndForeignLinksLeaveTheApp() throws Exception {
        String token = Session.newAccount("tips2@example.com", "pw123456");
        DeviceJobSteps.homeWithDevice(token, "tips2@example.com", "awair-omni", 4014, "Office Omni");
        // Stores the degree-unit flag as true before the device screen opens. The URL check below
        // expects that to select Celsius.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", 0).edit()
                .putBoolean("PREF_UNIT_OF_DEGREE", true).commit();
        Activity device = DeviceJobSteps.openTile(AppHost.start(AppHost.launcherIntent()), "Office Omni");
        DeviceJobSteps.tab(device, device.getString(R.string.device_main_tips));
        WebView page = DeviceJobSteps.page(device, TipsFragment.class).getView().findViewById(R.id.tips_web_view);

        // Surrounding ampersands make sure the full parameter value is c and not a longer value
        // that starts with c.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("&temperatureUnit=c&"));

        // Calls the WebView client directly, as a tap on a link would. The app is expected to hand
        // the shop address to an outside viewer as an ACTION_VIEW intent.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://shop.example/purifier");
        Intent external = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://shop.example/purifier", external.getDataString());
    }
}
