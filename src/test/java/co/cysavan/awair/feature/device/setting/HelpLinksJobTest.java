/*
 * Tests of the help links on a device's settings screen, checked through the intents Robolectric
 * records as started. An app-scheme link launched again must land in WebViewActivity, while a
 * plain https reset link is left to go elsewhere. nextStarted takes intents from the queue in the
 * order they started, so each test reads them in the order of its taps. The offline Omni case also
 * taps through the disconnected dialog to its support link.
 */
package co.cysavan.awair.feature.device.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import co.cysavan.awair.R;
import co.cysavan.awair.activity.WebViewActivity;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The help links of a device's settings (reset article, Wi-Fi help, contact support). */
@RunWith(RobolectricTestRunner.class)
public class HelpLinksJobTest extends JobTest {

    @Test
    public void awairResetArticleOpensInTheApp() throws Exception {
        DeviceSettingJobSteps.owner("help1@example.com", "awair", 7401, "Desk Awair");
        GearSteps.overviewLoaded("Desk Awair");
        Activity settings = GearSteps.openSettings(DeviceModel.AWAIR, 7401);

        // For AWAIR the reset row starts a VIEW intent with the app's own scheme, which
        // WebViewActivity turns into the https page it loads.
        settings.findViewById(R.id.setting_reset_this_device).performClick();

        Intent link = GearSteps.nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("co.cysavan.awair://links.vendor.example/support/monitor/us/resetting/resetting-monitor",
                link.getDataString());
        Activity page = AppHost.launch(link);
        assertEquals(WebViewActivity.class, page.getClass());
        assertEquals("https://links.vendor.example/support/monitor/us/resetting/resetting-monitor",
                shadowOf((WebView) page.findViewById(R.id.wb_content)).getLastLoadedUrl());
    }

    @Test
    public void glowResetGoesToTheBrowserAndItsWifiHelpStaysInTheApp() throws Exception {
        DeviceSettingJobSteps.owner("help2@example.com", "awair-glow", 7402, "Lamp Glow");
        GearSteps.overviewLoaded("Lamp Glow");
        Activity settings = GearSteps.openSettings(DeviceModel.AWAIR_GLOW, 7402);

        settings.findViewById(R.id.setting_reset_this_device).performClick();
        // Each intent is read right after its tap, since nextStarted returns the intents in start
        // order.
        Intent reset = GearSteps.nextStarted();
        GearSteps.tapRow(settings, "Wi-Fi help");
        Intent wifi = GearSteps.nextStarted();

        // The Glow reset link is plain https, while its Wi-Fi help uses the app scheme and so
        // opens in WebViewActivity.
        assertEquals(Intent.ACTION_VIEW, reset.getAction());
        assertEquals("https://support.vendor.example/hc/en-us/articles/235750527-Resetting-the-device",
                reset.getDataString());
        assertEquals(Intent.ACTION_VIEW, wifi.getAction());
        assertEquals("co.cysavan.awair://support.vendor.example/hc/en-us/articles/235796467", wifi.getDataString());
        assertEquals(WebViewActivity.class, AppHost.launch(wifi).getClass());
    }

    @Test
    public void offlineOmniOffersSupportAndItsOwnResetAndWifiArticles() throws Exception {
        DeviceSettingJobSteps.owner("help3@example.com", "awair-omni", 7403, "Office Omni");
        GearSteps.overviewLoaded("Office Omni");
        Activity settings = GearSteps.openSettings(DeviceModel.AWAIR_OMNI, 7403);

        // An Omni uses its own scheme and articles for Wi-Fi help and reset, and both links work
        // while the device is offline.
        GearSteps.tapRow(settings, "Wi-Fi help");
        assertEquals("vendorapp://links.devices.example/support/omni/us/wifi/adjusting-wifi/",
                GearSteps.nextStarted().getDataString());
        settings.findViewById(R.id.setting_reset_this_device).performClick();
        assertEquals("vendorapp://links.devices.example/support/omni/us/resetting/resetting-omni/",
                GearSteps.nextStarted().getDataString());
        // Offline, the LED row opens the disconnected alert; its positive button starts the
        // support link.
        GearSteps.tapRow(settings, "LED brightness");
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(java.time.Duration.ofMillis(300));

        Intent support = GearSteps.nextStarted();
        assertEquals(Intent.ACTION_VIEW, support.getAction());
        assertEquals("vendorapp://support.vendor.example/", support.getDataString());
    }
}
