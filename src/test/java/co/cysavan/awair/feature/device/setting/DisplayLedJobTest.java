/*
 * Robolectric tests that drive a device's settings screen through the shared steps (owner,
 * openSettings, tapSetting, row, tap, dialog) and then check, through Hosts.api(), the display,
 * LED and knocking commands that reached the device and the state it kept. Each test sets up its
 * own owner and device id, then reuses that same type and id in every API lookup. Commands are
 * awaited with predicates, so a test can skip earlier commands and wait for the one it expects.
 * Two private helpers support the tests: displayOf reads the device's stored display map, and drag
 * sends a synthetic touch gesture to a seek bar.
 */
package co.cysavan.awair.feature.device.setting;

import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.back;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.command;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.dialog;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.openSettings;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.owner;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.row;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.tap;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.tapSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessActivity;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

/** A device's display mode (and Omni knocking) and its LED brightness. */
@RunWith(RobolectricTestRunner.class)
public class DisplayLedJobTest extends JobTest {

    /**
     * On an AWAIR_OMNI, picking a display mode and then a knocking mode each changes the "mode"
     * the device stores.
     */
    @Test
    public void omniDisplayModeAndKnockingGoToTheDevice() throws Exception {
        owner("display-omni@example.com", "awair-omni", 6101, "Hall Omni");
        Activity settings = openSettings(DeviceModel.AWAIR_OMNI, 6101);

        Activity display = tapSetting(settings, "Display mode");
        assertEquals(OmniDisplayModeActivity.class, display.getClass());
        // The row to tap is found by its localized label, so the test does not depend on the list
        // order.
        String score = display.getString(R.string.awair_score);
        // the default display is on: its mode list shows, the display-off picture doesn't
        assertTrue(display.findViewById(R.id.omni_display_mode_on_container).isShown()
                && !display.findViewById(R.id.display_notuse_custom_display_img).isShown());
        tap(row(display.findViewById(R.id.omni_display_mode_on_recycler_view), score), score);
        // The mode is polled for up to 10 s. displayOf returns an empty map before any display
        // state exists, so the lambda never throws while it waits.
        AppHost.waitFor(() -> "score".equals(displayOf("awair-omni", 6101).get("mode")), Duration.ofSeconds(10));
        Map<String, Object> shown = displayOf("awair-omni", 6101);
        assertEquals("score", shown.get("mode"));
        // The map is the failure message, so a failed check prints what actually arrived; the mode
        // must come with default_mode and temp_unit.
        assertTrue(shown.toString(), shown.containsKey("default_mode") && shown.containsKey("temp_unit"));

        // the knocking screen lists the modes a knock shows (a preview-less one here)
        display.findViewById(R.id.display_mode_knocking_mode_select_btn).performClick();
        // follow returns the next activity started from the display screen. It is the same
        // activity class again, in its knocking variant, which is why its own knocking button is
        // hidden.
        Activity knocking = AppHost.follow(display, Duration.ofSeconds(2));
        assertEquals(OmniDisplayModeActivity.class, knocking.getClass());
        assertEquals(View.GONE, knocking.findViewById(R.id.display_mode_knocking_mode_select_btn).getVisibility());
        String cycling = knocking.getString(R.string.cycling);
        // Cycling has no preview, yet picking it must still set the device mode to "cycling".
        tap(row(knocking.findViewById(R.id.omni_display_mode_on_recycler_view), cycling), cycling);
        AppHost.waitFor(() -> "cycling".equals(displayOf("awair-omni", 6101).get("mode")), Duration.ofSeconds(10));
        assertEquals("cycling", displayOf("awair-omni", 6101).get("mode"));
    }

    /**
     * On a plain AWAIR the display mode is a dialog fragment on the settings screen rather than a
     * new activity.
     */
    @Test
    public void awairDisplayModeDialogSendsTheFace() throws Exception {
        owner("display-awair@example.com", "awair", 6102, "Desk Awair");
        Activity settings = openSettings(DeviceModel.AWAIR, 6102);

        tapSetting(settings, "Display mode");
        View dialog = dialog(settings, "AwairDisplayModeDialogFragment");
        String clockMode = settings.getString(R.string.clock_mode);
        tap(row(dialog.findViewById(R.id.awair_display_mode_recycler_view), clockMode), clockMode);

        // The p -> true predicate accepts the first display command of any content, which must
        // carry mode "clock".
        assertEquals("clock", command("awair", 6102, "display", p -> true).get("mode"));
    }

    @Test
    public void omniLedBrightnessModesAndManualLevel() throws Exception {
        owner("led-omni@example.com", "awair-omni", 6103, "Den Omni");
        Activity settings = openSettings(DeviceModel.AWAIR_OMNI, 6103);

        Activity led = tapSetting(settings, "LED brightness");
        assertEquals(OmniBrightnessActivity.class, led.getClass());
        led.findViewById(R.id.omni_brightness_sleep_container).performClick();
        // Only the LED command whose mode is "sleep" is taken, and it must also turn lowbatt
        // "off".
        Map<String, Object> sleep = command("awair-omni", 6103, "led", p -> "sleep".equals(p.get("mode")));
        assertEquals("sleep", sleep.get("mode"));
        assertEquals("off", sleep.get("lowbatt"));

        led.findViewById(R.id.omni_brightness_manual_container).performClick();
        // Choosing manual must reveal the seek bar before it can be dragged.
        assertEquals(View.VISIBLE, led.findViewById(R.id.omni_brightness_manual_seek_bar_container).getVisibility());
        drag(led.findViewById(R.id.omni_brightness_manual_seek_bar), 0.4f);
        // Gives the app 1.7 s of run time after the drag before the manual command is looked for.
        AppHost.idle(Duration.ofMillis(1700));
        Map<String, Object> manual = command("awair-omni", 6103, "led",
                p -> "manual".equals(p.get("mode")) && !Integer.valueOf(0).equals(p.get("brightness")));
        assertEquals("manual", manual.get("mode"));
        // The level is taken from the sent command rather than computed from the drag, so the row
        // check below does not depend on how the bar maps position to percent.
        int level = (Integer) manual.get("brightness");

        led.findViewById(R.id.omni_brightness_tool_bar).findViewById(R.id.toolbar_back_button).performClick();
        back(led, settings);
        // After going back, the settings row must show that level with a percent sign, for example
        // 40 shown as "40%".
        assertNotNull(row(settings.findViewById(R.id.lv_dv_mqtt), level + "%"));
    }

    /**
     * On a plain AWAIR, brightness and knocking are list dialogs titled "setting dialog"; each
     * pick sends its mode at once.
     */
    @Test
    public void awairLedAndKnockingRowsSendTheirModes() throws Exception {
        owner("led-awair@example.com", "awair", 6104, "Shelf Awair");
        Activity settings = openSettings(DeviceModel.AWAIR, 6104);

        tapSetting(settings, "Brightness");
        View list = dialog(settings, "setting dialog");
        tap(list, settings.getString(R.string.brightness_dim));
        assertEquals("dim", command("awair", 6104, "led", p -> true).get("mode"));
        // Closing the dialog and idling 500 ms lets the settings list redraw with the new
        // brightness label.
        list.findViewById(R.id.tv_awair_dialog_cancel).performClick();
        AppHost.idle(Duration.ofMillis(500));
        assertNotNull(row(settings.findViewById(R.id.lv_dv_mqtt), settings.getString(R.string.brightness_dim)));

        tapSetting(settings, "Knocking");
        tap(dialog(settings, "setting dialog"), settings.getString(R.string.knocking_off));
        assertEquals("off", command("awair", 6104, "knocking", p -> true).get("mode"));
    }

    @Test
    public void glowNightLightLevelsShowAndSendTheChosenBrightness() throws Exception {
        owner("led-glow@example.com", "awair-glow", 6106, "Desk Glow");
        // The device is given a stored night light display before settings open, so the brightness
        // dialog opens in night light mode.
        Hosts.api().reportDisplay("awair-glow", 6106, Map.of("mode", "nightlight"));
        Activity settings = openSettings(DeviceModel.AWAIR_GLOW, 6106);

        tapSetting(settings, "Brightness");
        View dialog = dialog(settings, "DeviceSettingBrightnessDialog");
        // 300 ms of idle time lets the dialog lay out, so the level views have a width to check.
        AppHost.idle(Duration.ofMillis(300));
        ImageView[] levels = new ImageView[5];
        int[] ids = {R.id.brightness_level_1, R.id.brightness_level_2, R.id.brightness_level_3,
                R.id.brightness_level_4, R.id.brightness_level_5};
        for (int i = 0; i < 5; i++) {
            levels[i] = dialog.findViewById(ids[i]);
            assertTrue(levels[i].isShown() && levels[i].getWidth() > 0 && levels[i].getDrawable() != null);
        }
        // Index 1 is the second of the five levels, and the command must carry brightness 40 for
        // it.
        levels[1].performClick();

        assertEquals(40, command("awair-glow", 6106, "display", p -> Integer.valueOf(40).equals(p.get("brightness")))
                .get("brightness"));
        // The same display command keeps mode "nightlight", so picking a level changes only the
        // brightness.
        assertEquals("nightlight", Hosts.api().lastCommand("awair-glow", 6106, "display").get("mode"));
        assertTrue(levels[1].isSelected() && !levels[2].isSelected());
        // The picked level must be selected and drawn in another colour than the unpicked level
        // next to it.
        assertNotEquals(colour(levels[1]), colour(levels[2]));
    }

    /** The colour a level shows in its present state. */
    private static int colour(ImageView level) {
        // getCurrent gives the drawable for the view's present state (selected or not). The cast
        // needs a GradientDrawable, and the colour read is the default of its ColorStateList.
        return ((android.graphics.drawable.GradientDrawable) level.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    /**
     * An Omni that is offline gets a disconnected dialog on the settings screen instead of the LED
     * screen, and no command is sent.
     */
    @Test
    public void aDeviceOffLineShowsTheDisconnectedDialogInstead() throws Exception {
        owner("led-offline@example.com", "awair-omni", 6105, "Attic Omni");
        // Settings are opened with openSettingsAsIs, and the test expects the device to be treated
        // as offline.
        Activity settings = DeviceSettingJobSteps.openSettingsAsIs(DeviceModel.AWAIR_OMNI, 6105);

        Activity shown = tapSetting(settings, "LED brightness");

        // tapSetting gives back the settings activity itself, meaning no new screen was started.
        assertEquals(settings, shown);
        // The newest dialog Robolectric saw is the one checked; its body must show the Omni
        // disconnected text.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(AppHost.viewWithText(dialog.getWindow().getDecorView(),
                settings.getString(R.string.disconnected_body_in_device_omni)));
        assertEquals(null, Hosts.api().lastCommand("awair-omni", 6105, "led"));
    }

    /**
     * The device's "display" entry is cast unchecked to a map; when it is absent, an empty
     * immutable map is returned, so callers can use get without a null check.
     */
    private static Map<String, Object> displayOf(String type, int id) {
        @SuppressWarnings("unchecked")
        Map<String, Object> display = (Map<String, Object>) Hosts.api().device(type, id).get("display");
        return display == null ? Map.of() : display;
    }

    /** A finger put down at the left of the bar and moved to {@code fraction} of its width. */
    private static void drag(View bar, float fraction) {
        long now = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
    }
}
