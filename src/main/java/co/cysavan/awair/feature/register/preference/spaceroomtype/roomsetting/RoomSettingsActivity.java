/*
 * Screen for creating a room or editing and deleting an existing one. onCreate injects the
 * presenter, reads the mode, room types, space id and, in edit mode, the room from the Intent,
 * then setupViews fills the name field, the room-type list and the click handlers. The canSave
 * flag is shared with RoomNameWatcher and decides whether save is enabled. Save and delete go to
 * the presenter, whose observers call back onSaveSuccess or showError.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.model.spaceroom.DeviceLocation;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.RoomType;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.adapter.RoomSettingsAdapter;
import co.cysavan.awair.util.StringUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class RoomSettingsActivity extends BaseActivity implements RoomSettingsView {
  ImageView closeButton;
  AwairTextView saveButton;
  EditText roomNameEditText;
  RecyclerView selectableRoomList;
  RelativeLayout deleteButton;

  @Inject
  RoomSettingsPresenter presenter;

  /**
   * Stays 0 when the Intent has no SPACEROOM_MODE extra; 2 leads to createRoom, 4 to editing the
   * passed room.
   */
  private int mode = 0;

  private RoomSettingsAdapter adapter;

  /**
   * Kind currently chosen in the list; sent with createRoom and, in mode 4, also copied into room.
   */
  private String kind;
  private String spaceId;
  private ArrayList<RoomType> roomTypes;
  private boolean fromRoomDeviceSetting;

  /**
   * Only assigned in mode 4, from the SPACEROOM_MODIFY_DATA extra.
   */
  private DeviceLocation room;

  /**
   * Written here and by RoomNameWatcher; read by updateSaveButton and the save handler.
   */
  Boolean canSave = false;

  /**
   * Marks each entry whose kind equals the argument and clears all others; with kinds
   * [LIVING_ROOM, BEDROOM] and "BEDROOM" the flags become false, true.
   */
  private void selectRoomType(final String kind) {
    for(int i = 0; i < roomTypes.size(); i++) {
      if (kind.equals(roomTypes.get(i).getKind())) {
        roomTypes.get(i).setSelected(true);
      } else {
        roomTypes.get(i).setSelected(false);
      }
    }
  }

  private void showDeleteDialog() {
    String msg = getResources().getString(R.string.msg_alert_room_delete);
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AwairAlertDialogStyle);
    dialogBuilder.setTitle(R.string.room_delete_title);
    dialogBuilder.setMessage(msg);
    dialogBuilder.setCancelable(true);
    // Confirming sends the delete for the room being edited; its outcome reaches
    // DeleteRoomObserver.
    dialogBuilder.setPositiveButton(
        R.string.space_invitation_invitee_delete,
        (dialog, which) -> {
          presenter.deleteRoomPreference(spaceId, room.getId());
        });
    // A null listener just dismisses the dialog.
    dialogBuilder.setNegativeButton(R.string.cancel, null);
    dialogBuilder.create().show();
  }

  private void setDeleteResult() {
    Intent intent = new Intent();
    // The caller reads this boolean extra; result code 200 goes with it.
    intent.putExtra("RESPONSE_KEY_ROOM_DELETE_ACTION", true);
    this.setResult(200, intent);
  }

  private void setupViews() {
    closeButton.setOnClickListener(view -> finish());

    String initialKind = "";
    // A new room starts with LIVING_ROOM selected and an empty name, so save stays disabled until
    // text is typed.
    if (mode == 2) {
      initialKind = "LIVING_ROOM";
    } else {
      deleteButton.setVisibility(View.VISIBLE);
      // The prefilled name makes saving possible right away, because the watcher is attached only
      // after setText and does not fire for it.
      canSave = true;
      DeviceLocation currentRoom = (Room) room;
      roomNameEditText.setText(currentRoom.getName());
      // If getKind throws, the trace is printed and initialKind stays "", so no list entry
      // matches.
      try {
        initialKind = currentRoom.getKind();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    updateSaveButton();

    roomNameEditText.requestFocus();

    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    inputManager.showSoftInput(roomNameEditText, InputMethodManager.SHOW_IMPLICIT);

    // The adapter must exist before updateRoomTypes, which hands it the list.
    adapter = new RoomSettingsAdapter(roomTypes, this);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
    selectableRoomList.setLayoutManager(layoutManager);
    selectableRoomList.setAdapter(adapter);

    // In mode 4 this also writes the kind into room, so the update later sends it.
    setKind(initialKind);
    updateRoomTypes(initialKind);

    roomNameEditText.addTextChangedListener(new RoomNameWatcher(this));

    deleteButton.setOnClickListener(v -> showDeleteDialog());

    saveButton.setOnClickListener(view -> {
      // In mode 2 a save with canSave false is ignored.
      if (mode == 2 && canSave) {
        presenter.createRoom(roomNameEditText.getText().toString(), kind, spaceId);
      } else if (mode == 4) {
        // This local refers to the same object as the field, so setName changes the room that the
        // update call reads.
        DeviceLocation room = (Room) this.room;
        if (canSave) {
          room.setName(roomNameEditText.getText().toString());
        }
        if (canSave) {
          // An empty or missing HomeKit id is sent as null instead of as a string.
          if (StringUtil.isNullOrEmpty(this.room.getHomekitUuid()))
            presenter.updateRoom(null, room.getName(), room.getKind(), spaceId, room.getId());
          else
            presenter.updateRoom(room.getHomekitUuid(), room.getName(), room.getKind(), spaceId, room.getId());
        }
      }
    });
  }

  /**
   * Converts each non-null parceled type into a RoomType and appends it; null entries are skipped.
   */
  private void addRoomTypes(final ArrayList<BaseSpaceRoomType> baseRoomTypes) {
    for (BaseSpaceRoomType baseRoomType: baseRoomTypes) {
      if (baseRoomType != null) {
        RoomType roomType = new RoomType(baseRoomType.getName(), baseRoomType.getKind());
        roomTypes.add(roomType);
      }
    }
  }

  /**
   * Called with the initial kind and, through the adapter, on each new choice.
   */
  public void setKind(String kind) {
    this.kind = kind;
    if (mode == 4) {
      room.setKind(this.kind);
    }
  }

  public void updateRoomTypes(String kind) {
    selectRoomType(kind);
    adapter.setRoomTypes(roomTypes);
  }

  public void updateSaveButton() {
    if (canSave) {
      setSaveEnabled(true);
    } else {
      setSaveEnabled(false);
    }
  }

  /**
   * Besides clickability, the text color signals the state: azure when enabled, gray when
   * disabled.
   */
  public void setSaveEnabled(boolean enabled) {
    saveButton.setClickable(enabled);
    if (enabled) {
      saveButton.setTextColor(getResources().getColor(R.color.awair_azure));
    } else {
      saveButton.setTextColor(getResources().getColor(R.color.awair_gray_6));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_room_settings);
    // Views must be bound here, before setupViews uses them.
    ButterKnife.bind(this);

    RoomSettingsSubcomponent.Builder builder = AwairApplication.getApplicationComponent().getRoomSettingsBuilder();
    builder.setActivity(this);
    builder.setLifecycleProvider(lifecycle());
    // The activity itself is bound as RoomSettingsView, which the presenter later casts to
    // Context.
    builder.setLifecycle(this);
    builder.build().inject(this);

    if (getIntent() != null) {
      this.mode = getIntent().getIntExtra("SPACEROOM_MODE", 0);

      // The Parcelable list is turned into RoomType objects that the adapter shows.
      ArrayList<BaseSpaceRoomType> initialRoomTypes = getIntent().getParcelableArrayListExtra("SPACEROOM_TYPES");
      roomTypes = new ArrayList<RoomType>();
      addRoomTypes(initialRoomTypes);

      if (this.mode == 2 || this.mode == 4) {
        spaceId = getIntent().getStringExtra("SPACEROOM_SPACEID");
      }
      if (this.mode == 4) {
        this.room = (DeviceLocation) getIntent().getParcelableExtra("SPACEROOM_MODIFY_DATA");
        this.fromRoomDeviceSetting = getIntent().getBooleanExtra("FROM_ROOM_DEVICE_SETTING", false);
      }
    }

    setupViews();
  }

  /**
   * The result is set before finish so it reaches the caller; it happens only when opened from
   * room device settings in mode 4.
   */
  @Override
  public void onSaveSuccess() {
    if (this.fromRoomDeviceSetting) {
      setDeleteResult();
    }
    finish();
  }

  @Override
  public void showError(String msg) {
    // Shows the presenter's message as a long toast.
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
  }
}
