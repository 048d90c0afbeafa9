/*
 * Drives the device settings screens end to end under Robolectric. Each test makes a signed-in
 * owner of one device, opens its settings screen and taps into a clock or sound screen. It then
 * checks two things: the last command the API host recorded for that device, and what the screens
 * show afterwards. A sub-screen's result reaches the settings screen only through back, which
 * waits for the sub-screen to finish and hands its result over by hand.
 */
package co.cysavan.awair.feature.device.setting;

import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.back;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.command;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.openSettings;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.owner;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.row;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.tap;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.tapSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.setting.clock.ClockSettingActivity;
import co.cysavan.awair.feature.device.setting.omni.clock.OmniClockActivity;
import co.cysavan.awair.feature.device.setting.sound.SoundSettingActivity;
import co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.TimeZone;

/** A device's clock format and time zone, and its sounds. */
@RunWith(RobolectricTestRunner.class)
public class ClockSoundJobTest extends JobTest {

    @Test
    public void r2ClockFormatAndTimeZone() throws Exception {
        // Creates the account, a home "Home" with a room "Bedroom", gives the device to that room
        // and sets its name.
        owner("clock-r2@example.com", "awair-r2", 6201, "Kitchen Awair");
        Activity settings = openSettings(DeviceModel.AWAIR_R2, 6201);
        // The settings list starts on the 12-hour label. The last assertion checks that this label
        // flips to 24-hour.
        assertNotNull(row(settings.findViewById(R.id.lv_dv_mqtt), settings.getString(R.string.twelve_hour)));

        Activity clock = tapSetting(settings, "Clock");
        assertEquals(ClockSettingActivity.class, clock.getClass());
        clock.findViewById(R.id.clock_setting_24h).performClick();
        // command waits up to 10 s for a "display" command. The predicate accepts any payload, so
        // only the most recent one is read.
        assertEquals("24hr", command("awair-r2", 6201, "display", p -> true).get("clock_mode"));
        View row = clock.findViewById(R.id.clock_setting_24h);
        // A height above zero shows the row has been laid out, not merely inflated.
        assertTrue(row.getHeight() > 0 && AppHost.shows(row, "24-hour clock")
                && row.findViewById(R.id.clock_setting_24h_check).isSelected());

        clock.findViewById(R.id.clock_setting_set_timezone).performClick();
        // getLatestDialog returns the newest dialog shown. Here that is the time zone
        // confirmation.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Map<String, Object> zone = command("awair-r2", 6201, "setTimezone", p -> true);
        assertEquals(TimeZone.getDefault().getID(), zone.get("timezone"));
        // utc_offset is in minutes, taken from the raw offset without daylight saving. For
        // example, 32400000 ms / 60000 = 540.
        assertEquals(TimeZone.getDefault().getRawOffset() / 60000, zone.get("utc_offset"));
        // Checks that the API host kept the zone on the device record, not only that it received
        // the command.
        assertEquals(TimeZone.getDefault().getID(), Hosts.api().device("awair-r2", 6201).get("timezone"));

        // The Back key finishes the clock screen. back then waits for isFinishing and delivers its
        // result to settings.
        clock.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        back(clock, settings);
        // The settings row now shows the 24-hour label, so the new mode came back with the result.
        assertNotNull(row(settings.findViewById(R.id.lv_dv_mqtt), settings.getString(R.string.twentyfour_hour)));
    }

    @Test
    public void omniClockRowOpensTheOmniClockScreen() throws Exception {
        owner("clock-omni@example.com", "awair-omni", 6202, "Study Omni");
        Activity settings = openSettings(DeviceModel.AWAIR_OMNI, 6202);

        Activity clock = tapSetting(settings, "Clock");
        // An Omni's clock row opens its own clock screen rather than ClockSettingActivity.
        assertEquals(OmniClockActivity.class, clock.getClass());
        clock.findViewById(R.id.omni_clock_12hours_container).performClick();
        // Lets queued UI work run for 300 ms before the check marks are read.
        AppHost.idle(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, clock.findViewById(R.id.omni_clock_12hours_check).getVisibility());
        assertEquals(View.GONE, clock.findViewById(R.id.omni_clock_24hours_check).getVisibility());

        clock.findViewById(R.id.omni_clock_timezone_button).performClick();
        // On this screen the time zone button sends setTimezone with no confirmation dialog.
        Map<String, Object> zone = command("awair-omni", 6202, "setTimezone", p -> true);
        assertEquals(TimeZone.getDefault().getID(), zone.get("timezone"));
    }

    @Test
    public void r2SoundVolumeAndRingtone() throws Exception {
        owner("sound-r2@example.com", "awair-r2", 6203, "Lounge Awair");
        Activity settings = openSettings(DeviceModel.AWAIR_R2, 6203);

        Activity sound = tapSetting(settings, "Sound");
        assertEquals(SoundSettingActivity.class, sound.getClass());
        SeekBar volume = sound.findViewById(R.id.sound_setting_seekbar);
        volume.setProgress(70);
        // setProgress alone does not end a drag, so the listener's onStopTrackingTouch is called
        // by hand, as a lifted finger would.
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        // The wait accepts only a payload with volume 70, so a sound command carrying another
        // volume does not end it.
        Map<String, Object> played = command("awair-r2", 6203, "sound", p -> Integer.valueOf(70).equals(p.get("volume")));
        assertEquals(70, played.get("volume"));
        assertEquals("Open.mp3", played.get("path"));

        sound.findViewById(R.id.sound_setting_ringtone_layout).performClick();
        // follow returns the screen the ringtone row started, within 2 s.
        Activity select = AppHost.follow(sound, Duration.ofSeconds(2));
        assertEquals(SelectSoundActivity.class, select.getClass());
        // tap clicks the nearest view with a click listener around the "Chime" text in that row.
        tap(row(select.findViewById(R.id.select_sound_list), "Chime"), "Chime");
        // Waiting on the set-noti-sound key skips sound commands that only carry a volume. The
        // value is the file name, Chime.mp3.
        assertEquals("Chime.mp3", command("awair-r2", 6203, "sound", p -> p.containsKey("set-noti-sound"))
                .get("set-noti-sound"));

        select.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        back(select, sound);
        // After the result is handed back, the label shows the sound's name without its extension.
        assertEquals("Chime", ((TextView) sound.findViewById(R.id.sound_setting_ringtone_selected_txt)).getText().toString());
    }
}
