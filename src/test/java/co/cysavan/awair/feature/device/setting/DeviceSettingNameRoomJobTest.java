/*
 * Tests renaming a device from the settings screen's name dialog, refusing an empty name, and
 * moving a device to another room. The room screen used for the move also renames the device and
 * ends its room list with an add-room card. Each test first makes an owner through
 * DeviceSettingJobSteps. The move test reads that class's static homeId to add a second room and
 * to check the room editor's intent. Results are checked against the API host's device record, the
 * device JSON cached in shared preferences, and the labels the settings screen shows once back
 * hands it the result.
 */
package co.cysavan.awair.feature.device.setting;

import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.back;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.call;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.dialog;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.homeId;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.openSettings;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.owner;
import static co.cysavan.awair.feature.device.setting.DeviceSettingJobSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Renaming a device, moving it to another room and adding a room from there. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingNameRoomJobTest extends JobTest {

    @Test
    public void renameFromTheDeviceName() throws Exception {
        owner("rename@example.com", "awair-omni", 6001, "Omni One");
        // Reaches settings by tapping the overview tile and then the device screen's gear, not by
        // the direct intent openSettings builds. No score is reported first.
        Activity settings = DeviceSettingJobSteps.openSettingsFromTile("Omni One");
        assertEquals(DeviceSettingActivity.class, settings.getClass());
        AppHost.waitFor(() -> "Omni One".equals(text(settings, R.id.device_setting_devicename_txt)), Duration.ofSeconds(10));

        settings.findViewById(R.id.device_setting_devicename_txt).performClick();
        // dialog waits up to 5 s for the fragment with this tag, then returns its window's view.
        View dialog = dialog(settings, "DeviceSettingNameDialogFragment");
        // Waits until the field holds the current name, so the text set next replaces a filled-in
        // field.
        AppHost.waitFor(() -> "Omni One".equals(((EditText) dialog.findViewById(R.id.et_user_name_dialog_first))
                .getText().toString()), Duration.ofSeconds(5));
        ((EditText) dialog.findViewById(R.id.et_user_name_dialog_first)).setText("Crib Omni");
        // Lets the text change settle for 200 ms before save is tapped.
        AppHost.idle(Duration.ofMillis(200));
        dialog.findViewById(R.id.tv_user_name_dialog_save).performClick();

        AppHost.waitFor(() -> "Crib Omni".equals(Hosts.api().device("awair-omni", 6001).get("name")), Duration.ofSeconds(10));
        assertEquals("Crib Omni", Hosts.api().device("awair-omni", 6001).get("name"));
        // After a save the name dialog fragment is removed, so the lookup by tag turns null.
        AppHost.waitFor(() -> fragment(settings) == null, Duration.ofSeconds(5));
        assertEquals(null, fragment(settings));
        assertTrue(stored("awair-omni", 6001).contains("\"name\":\"Crib Omni\""));
    }

    @Test
    public void anEmptyNameCannotBeSaved() throws Exception {
        owner("rename-empty@example.com", "awair-omni", 6002, "Omni Two");
        Activity settings = openSettings(DeviceModel.AWAIR_OMNI, 6002);

        settings.findViewById(R.id.device_setting_devicename_txt).performClick();
        View dialog = dialog(settings, "DeviceSettingNameDialogFragment");
        AppHost.waitFor(() -> "Omni Two".equals(((EditText) dialog.findViewById(R.id.et_user_name_dialog_first))
                .getText().toString()), Duration.ofSeconds(5));
        ((EditText) dialog.findViewById(R.id.et_user_name_dialog_first)).setText("");
        AppHost.idle(Duration.ofMillis(200));
        dialog.findViewById(R.id.tv_user_name_dialog_save).performClick();
        // Gives any request from the tap half a second to arrive before the checks.
        AppHost.idle(Duration.ofMillis(500));

        // With an empty field the save button stays unselected, and the name on the API host is
        // unchanged.
        assertFalse(dialog.findViewById(R.id.tv_user_name_dialog_save).isSelected());
        assertEquals("Omni Two", Hosts.api().device("awair-omni", 6002).get("name"));
    }

    @Test
    public void moveToAnotherRoomAndOpenAddRoom() throws Exception {
        owner("move@example.com", "awair-omni", 6003, "Omni Three");
        // Adds a second room, "Living", to the same home, using the homeId that owner stored.
        String living = call("POST", "v1/users/self/spaces/" + homeId + "/rooms",
                "{\"name\":\"Living\",\"kind\":\"LIVING_ROOM\"}").get("id").asText();
        Activity settings = openSettings(DeviceModel.AWAIR_OMNI, 6003);
        // The location label reads "home, room".
        AppHost.waitFor(() -> "Home, Bedroom".equals(text(settings, R.id.device_setting_homeroom_txt)), Duration.ofSeconds(10));

        settings.findViewById(R.id.device_setting_location_container).performClick();
        Activity move = AppHost.follow(settings, Duration.ofSeconds(3));
        assertEquals(RoomDeviceSettingActivity.class, move.getClass());
        // row scrolls to each card in turn, because the horizontal room list lays out only the
        // cards in view.
        View card = row(move.findViewById(R.id.roomdevice_setting_room_items), "Living");
        card.findViewById(R.id.homeroom_homeroom_card_button).performClick();
        ((EditText) move.findViewById(R.id.roomdevice_setting_device_name_edittext)).setText("Sofa Omni");
        move.findViewById(R.id.roomdevice_setting_save_button).performClick();

        // Saving finishes the move screen, which sends both the new room and the new name.
        AppHost.waitFor(move::isFinishing, Duration.ofSeconds(10));
        assertEquals("Sofa Omni", Hosts.api().device("awair-omni", 6003).get("name"));
        // devicesOf joins the names of the room's devices with ';', so a contains check is enough.
        assertTrue(devicesOf(living).contains("Sofa Omni"));
        back(move, settings);
        assertEquals("Sofa Omni", text(settings, R.id.device_setting_devicename_txt));
        assertEquals("Home, Living", text(settings, R.id.device_setting_homeroom_txt));

        // the add-room card at the end of the room list opens the room editor for this home
        settings.findViewById(R.id.device_setting_location_container).performClick();
        Activity again = AppHost.follow(settings, Duration.ofSeconds(3));
        View list = again.findViewById(R.id.roomdevice_setting_room_items);
        row(list, "Living");
        androidx.recyclerview.widget.RecyclerView rooms = (androidx.recyclerview.widget.RecyclerView) list;
        // The add-room card is the adapter's last item. Scrolling there and laying the list out at
        // 1080 by 5000 px makes it a child view.
        rooms.scrollToPosition(rooms.getAdapter().getItemCount() - 1);
        rooms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rooms.layout(0, 0, 1080, 5000);
        // After that layout, the last child is the add-room card.
        rooms.getChildAt(rooms.getChildCount() - 1).findViewById(R.id.homeroom_one_image_layout).performClick();
        Activity room = AppHost.follow(again, Duration.ofSeconds(3));
        assertEquals(RoomSettingsActivity.class, room.getClass());
        assertEquals(homeId, room.getIntent().getStringExtra("SPACEROOM_SPACEID"));
        // The room editor gets this home's id and mode 2. getIntExtra returns 0 if the extra is
        // missing.
        assertEquals(2, room.getIntent().getIntExtra("SPACEROOM_MODE", 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Object fragment(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("DeviceSettingNameDialogFragment");
    }

    /**
     * Reads the cached device JSON kept under PREF_DEVICE_<type>_<id> in PREF_AWAIR_CONFIG, for
     * example PREF_DEVICE_awair-omni_6001. Returns "" if no entry exists.
     */
    private static String stored(String type, int id) {
        return org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE)
                .getString("PREF_DEVICE_" + type + "_" + id, "");
    }

    @SuppressWarnings("unchecked")
    private static String devicesOf(String roomId) {
        // Walks every room of every space of the move test's account. Room ids are compared as
        // strings. For the matching room it returns each device name followed by ';', for example
        // "Sofa Omni;".
        StringBuilder names = new StringBuilder();
        for (Map<String, Object> space : Hosts.api().spaces("move@example.com")) {
            for (Map<String, Object> room : (List<Map<String, Object>>) space.get("rooms")) {
                if (roomId.equals(String.valueOf(room.get("id")))) {
                    for (Map<String, Object> device : (List<Map<String, Object>>) room.get("devices")) {
                        names.append(device.get("name")).append(';');
                    }
                }
            }
        }
        return names.toString();
    }
}
