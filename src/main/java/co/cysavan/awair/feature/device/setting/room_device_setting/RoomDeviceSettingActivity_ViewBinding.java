/*
 * Butter Knife binding that looks up each view of the room and device settings screen by resource
 * id, stores it in the activity's fields, and clears them on unbind. The constructor does all
 * lookups at once; unbind may follow at most once, and after it the activity's view fields are
 * null.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public class RoomDeviceSettingActivity_ViewBinding implements Unbinder {
    private RoomDeviceSettingActivity target;

    public RoomDeviceSettingActivity_ViewBinding(RoomDeviceSettingActivity target) {
        // With no explicit root, the window's decor view is searched, so every id must exist
        // somewhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Reads all twenty views from source in field order and stops at the first lookup that fails,
     * so earlier fields may already be set when it throws.
     */
    public RoomDeviceSettingActivity_ViewBinding(RoomDeviceSettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type; the
        // quoted string names the field in that error message.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_rootview, "field 'rootView'", RelativeLayout.class);
        target.backArrowBtn = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_back_arrow_button, "field 'backArrowBtn'", ImageView.class);
        target.toolbarDeviceNameText = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_device_name_txt, "field 'toolbarDeviceNameText'", AwairTextView.class);
        // Looked up without a type cast, so saveBtn receives a plain View.
        target.saveBtn = Utils.findRequiredView(source, R.id.roomdevice_setting_save_button, "field 'saveBtn'");
        target.spaceTitleText = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_space_title, "field 'spaceTitleText'", AwairTextView.class);
        target.roomContainer = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_room_layout, "field 'roomContainer'", RelativeLayout.class);
        target.backToRoomBtn = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_back_to_room, "field 'backToRoomBtn'", RelativeLayout.class);
        target.backToRoomText = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_back_to_room_txt, "field 'backToRoomText'", AwairTextView.class);
        target.roomTitleText = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_room_title, "field 'roomTitleText'", AwairTextView.class);
        target.roomDescText = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_room_desc, "field 'roomDescText'", AwairTextView.class);
        target.roomItemList = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_room_items, "field 'roomItemList'", RecyclerView.class);
        target.deviceContainer = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_device_layout, "field 'deviceContainer'", RelativeLayout.class);
        target.goToDeviceBtn = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_go_to_device, "field 'goToDeviceBtn'", RelativeLayout.class);
        target.goToDeviceText = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_go_to_device_txt, "field 'goToDeviceText'", AwairTextView.class);
        target.deviceTitleText = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_device_title, "field 'deviceTitleText'", AwairTextView.class);
        target.deviceDescText = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_device_desc, "field 'deviceDescText'", AwairTextView.class);
        target.deviceEditContainer = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_device_edit_container, "field 'deviceEditContainer'", LinearLayout.class);
        target.deviceIcon = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_device_icon, "field 'deviceIcon'", ImageView.class);
        target.deviceNameEditText = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_device_name_edittext, "field 'deviceNameEditText'", EditText.class);
        // Last lookup; a missing progress bar id still aborts the whole constructor like any
        // other.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.roomdevice_setting_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared so the nulling below still reaches the
        // activity.
        RoomDeviceSettingActivity target = this.target;
        // A second unbind call fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding object no longer holds the activity even if it lives on.
        this.target = null;

        // Each view reference is set to null, in the same order as binding, so the activity keeps
        // no views after unbinding and any later field use must expect null.
        target.rootView = null;
        target.backArrowBtn = null;
        target.toolbarDeviceNameText = null;
        target.saveBtn = null;
        target.spaceTitleText = null;
        target.roomContainer = null;
        target.backToRoomBtn = null;
        target.backToRoomText = null;
        target.roomTitleText = null;
        target.roomDescText = null;
        target.roomItemList = null;
        target.deviceContainer = null;
        target.goToDeviceBtn = null;
        target.goToDeviceText = null;
        target.deviceTitleText = null;
        target.deviceDescText = null;
        target.deviceEditContainer = null;
        target.deviceIcon = null;
        target.deviceNameEditText = null;
        target.progressBar = null;
    }
}
