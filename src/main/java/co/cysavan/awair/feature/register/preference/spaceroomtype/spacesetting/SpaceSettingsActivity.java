/*
 * Runs the screen for creating a space (mode 1) or editing one (mode 3): name, space type,
 * location, invitation, rooms and deletion. onCreate injects the presenter and reads the mode, the
 * type list and, when editing, the space from the intent. setupViews then wires every control, and
 * afterwards the presenter is asked for register info, device location and room types. The
 * presenter answers through the SpaceSettingsView callbacks, which fill rooms and room types,
 * switch the screen to read-only on an owner mismatch, and finish with a result. The click
 * handlers and these callbacks share canSave, hasLocation, location and kind.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.model.spaceroom.DeviceLocation;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.adapter.SpaceRoomAdapter;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.adapter.SpaceSettingsAdapter;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.models.SpaceType;
import co.cysavan.awair.fragment.LocationDialogFragment;
import co.cysavan.awair.location.LocationModel;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.StringUtil;

import java.util.ArrayList;
import java.util.TimeZone;

import javax.inject.Inject;

public class SpaceSettingsActivity extends BaseActivity implements SpaceSettingsView, LocationDialogFragment.LocationEventListener {
    /**
     * Read from the SPACEROOM_MODE extra, 0 when absent; the code branches on 1 for creating and 3
     * for editing.
     */
    private int mode = 0;
    private LocationDialogFragment locationDialog;
    /**
     * Chosen location, null for none. In edit mode it starts from the space and onEvent replaces
     * it.
     */
    private LocationModel location = null;
    private String kind;
    private SpaceSettingsAdapter spaceTypeAdapter;
    private FragmentManager fragmentManager;
    /**
     * Package-private so SpaceNameTextWatcher can set it. It is true while the name field holds
     * text and is the only input to updateSaveButton.
     */
    Boolean canSave = false;
    /**
     * In edit mode a save is still sent with an empty name while this is true.
     */
    private Boolean hasLocation = false;

    // UI references
    ImageView closeButton;
    AwairTextView saveButton;
    AwairTextView spaceNameText;
    EditText spaceNameEditText;
    RelativeLayout spaceTypeContainer;
    RecyclerView selectableSpaceList;
    RelativeLayout findLocationButton;
    AwairTextView locationTitle;
    AwairTextView locationText;
    RelativeLayout invitationButton;
    AwairTextView invitationTypeText;
    AwairTextView invitationText;
    LinearLayout roomsContainer;
    RecyclerView roomList;
    LinearLayout addRoomButton;
    RelativeLayout deleteButton;
    AwairTextView deleteButtonText;
    ImageView homeNameGotoIcon;
    ImageView locationGotoIcon;
    ImageView peopleGotoIcon;

    /**
     * The space being edited, read from the intent only in mode 3 and cast to Space wherever it is
     * used as one.
     */
    private DeviceLocation device;
    /**
     * Set only by onOwnerMismatch. Once true, the delete button offers leaving instead of deleting
     * and the room list is locked.
     */
    private boolean isOwner = false;
    private ArrayList<SpaceType> spaceTypes;
    /**
     * Filled later by showRoomTypes and forwarded to RoomSettingsActivity when adding or editing a
     * room.
     */
    private ArrayList<BaseSpaceRoomType> roomTypes;
    /**
     * The last list from showRooms, searched by name in showWarning.
     */
    private ArrayList<Room> rooms;

    @Inject
    SpaceSettingsPresenter presenter;


    /**
     * Asks for confirmation and only then has the presenter delete the space preference by the
     * device id; cancelling sends nothing.
     */
    private void showDeleteHomeDialog() {

        String message = getResources().getString(R.string.msg_alert_home_delete);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AwairAlertDialogStyle);
        builder.setTitle(R.string.home_delete_title);
        builder.setMessage(message);
        builder.setCancelable(true);

        builder.setPositiveButton(
                R.string.homeroom_delete_home_txt,
                (d, which) -> {
                    presenter.deleteSpacePreference(device.getId());
                });

        builder.setNegativeButton(R.string.cancel, null);

        Dialog dialog = builder.create();
        dialog.getWindow().getAttributes().width = 0;
        dialog.show();
    }

    /**
     * Same flow as showDeleteHomeDialog, with leave wording and the space name filled into the
     * message; the confirmed action is also deleteSpacePreference by the device id.
     */
    private void showLeaveSpaceDialog() {

        String message = String.format(
                getResources().getString(R.string.space_invitation_leave_space_text), device.getName());

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AwairAlertDialogStyle);
        builder.setTitle(R.string.space_invitation_leave_space_title);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(
                R.string.space_invitation_leave_home,
                (d, which) -> {
                    presenter.deleteSpacePreference(device.getId());
                });

        builder.setNegativeButton(R.string.cancel, null);
        Dialog dialog = builder.create();
        dialog.getWindow().getAttributes().width = 0;
        dialog.show();

    }

    /**
     * Must run after the intent is read, since it branches on mode and uses device and spaceTypes.
     */
    private void setupViews() {

        closeButton.setOnClickListener(view -> {
            finish();
        });

        // -1 highlights no type. Creating starts at index 0 (HOME); editing looks the index up
        // from the space's kind, and if that lookup throws, the index stays -1 and updateKind
        // leaves kind unchanged.
        int spaceTypeIndex = -1;
        if(mode == 1) {
            roomsContainer.setVisibility(View.GONE);
            invitationButton.setVisibility(View.GONE);
            spaceTypeIndex = 0;
        } else {
            deleteButton.setVisibility(View.VISIBLE);
            // An existing space already has a name and location, so save starts enabled and the
            // unchanged location counts as present.
            canSave = true;
            hasLocation = true;
            Space space = (Space) device;
            spaceNameEditText.setText(space.getName());
            location = space.getLocation();

            // The answer arrives later through the view callbacks.
            presenter.fetchRegisterInfo(device.getId());

            if(location != null) {
                locationText.setText(location.getLocationName());
            }

            try {
                spaceTypeIndex = presenter.toSpaceTypeIndex(space.getKind());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        // Greys the button in create mode until a name is typed; in edit mode it starts active.
        updateSaveButton();

        spaceTypeAdapter
                = new SpaceSettingsAdapter(this, spaceTypes, true);
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(getBaseContext(), RecyclerView.HORIZONTAL, false);

        selectableSpaceList.setLayoutManager(linearLayoutManager);
        selectableSpaceList.setAdapter(spaceTypeAdapter);
        // fragmentManager is assigned in init only after setupViews returns, which is before any
        // tap can reach this listener.
        findLocationButton.setOnClickListener(view -> {
            locationDialog = LocationDialogFragment.newInstance();
            locationDialog.show(fragmentManager, "locationDialog");
        });


        invitationButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, SpaceInvitationActivity.class);
            intent.putExtra("INTENT_DEVICELOCATION", device);
            startActivity(intent);
        });

        // Sets kind from the index, then marks the matching type and hands the list to the
        // adapter. For example, index 1 gives kind OFFICE and highlights the second type.
        updateKind(spaceTypeIndex);
        updateSpaceTypes(spaceTypeIndex);

        // Added after the edit-mode setText, so the watcher reacts only to later edits.
        spaceNameEditText.addTextChangedListener(new SpaceNameTextWatcher(this));

        // isOwner turns true only in onOwnerMismatch, which makes this open the leave dialog
        // instead of the delete dialog.
        deleteButton.setOnClickListener(view -> {
            if (isOwner) {
                showLeaveSpaceDialog();
            } else {
                showDeleteHomeDialog();
            }
        });

        saveButton.setOnClickListener(view -> {
            // Create mode sends name, kind and location only when the name is non-empty.
            if(mode == 1) {
                if(canSave) {
                    presenter.createSpace(spaceNameEditText.getText().toString(),kind, location);
                }
            } else if(mode == 3) {
                // Edits the intent's Space object in place: the name is replaced only if
                // non-empty, the location always, and kind was already written by updateKind.
                Space modifiedSpace = (Space)device;
                if(canSave) {

                    modifiedSpace.setName(spaceNameEditText.getText().toString());
                }

                modifiedSpace.setLocation(location);

                // An empty name with a location still saves and keeps the old name; with neither,
                // nothing is sent.
                if (canSave || hasLocation) {
                    // A null or empty HomeKit id is sent as null; otherwise it is passed through.
                    if(StringUtil.isNullOrEmpty(device.getHomekitUuid())) {
                        presenter.updateSpace(null, modifiedSpace.getName(), modifiedSpace.getKind(), modifiedSpace.getLocation(), modifiedSpace.getId());
                    } else {

                        presenter.updateSpace(modifiedSpace.getHomekitUuid(), modifiedSpace.getName(), modifiedSpace.getKind(), modifiedSpace.getLocation(),modifiedSpace.getId());
                    }
                }
            }
        });

        // Opens room settings in mode 2 for this space with the fetched room types; request code
        // 200 makes onActivityResult refetch.
        addRoomButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, RoomSettingsActivity.class);
            intent.putExtra("SPACEROOM_SPACEID", device.getId());
            intent.putExtra("SPACEROOM_MODE", 2);
            intent.putParcelableArrayListExtra("SPACEROOM_TYPES", roomTypes);

            startActivityForResult(intent, 200);
        });

    }

    /**
     * Keeps the intent's order, which selectSpaceType relies on for icons and indexes.
     */
    private void populateSpaceTypes(ArrayList<BaseSpaceRoomType> types) {
        for(BaseSpaceRoomType type : types){
            spaceTypes.add(new SpaceType(type.getName(),type.getKind()));
        }
    }

    /**
     * Setup views
     */
    private void init() {

        setupViews();
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * Switches the screen to read-only when the presenter reports an owner mismatch. The name
     * becomes plain text, editing controls are hidden, greyed or made unclickable, the owner's
     * email fills the invitation row, and delete becomes leave. It uses spaceTypeAdapter, so it
     * must come after setupViews.
     */
    @Override
    public void onOwnerMismatch() {
        isOwner = true;
        saveButton.setVisibility(View.GONE);

        spaceNameEditText.setVisibility(View.GONE);
        spaceNameText.setVisibility(View.VISIBLE);
        spaceNameText.setText(device.getName());

        locationText.setTextColor(ContextCompat.getColor(this, R.color.awair_gray_6));
        // With no location, the title is hidden and a no-location text is shown.
        if(location == null) {
            locationTitle.setVisibility(View.GONE);
            locationText.setText(getString(R.string.no_location));
        }

        invitationTypeText.setText(getString(R.string.space_invitation_invitee_type_owner));
        invitationText.setText(device.getOwnerEmail());
        invitationText.setTextColor(ContextCompat.getColor(this, R.color.awair_gray_6));

        deleteButtonText.setText(getString(R.string.space_invitation_leave_space));

        spaceTypeContainer.setClickable(false);
        findLocationButton.setClickable(false);
        invitationButton.setClickable(false);
        spaceTypeAdapter.disableSelection();
        addRoomButton.setVisibility(View.GONE);
        homeNameGotoIcon.setAlpha(0.5f);
        locationGotoIcon.setAlpha(0.5f);
        peopleGotoIcon.setAlpha(0.5f);
    }

    public void updateSaveButton() {
        if(canSave) {
            setSaveEnabled(true);
        }
        else {
            setSaveEnabled(false);
        }
    }


    /**
     * Looks the room up by name in the last fetched list and, if found, opens room settings in
     * mode 4 to edit it; no match does nothing.
     */
    @Override
    public void showWarning(String name) {
        Room room = null;
        room = presenter.findRoom(rooms, name);

        if(room != null) {
            Intent intent = new Intent(this, RoomSettingsActivity.class);
            intent.putExtra("SPACEROOM_SPACEID", device.getId());
            intent.putExtra("SPACEROOM_MODE", 4);
            intent.putExtra("SPACEROOM_MODIFY_DATA", room);
            intent.putExtra("FROM_ROOM_DEVICE_SETTING", true);
            intent.putParcelableArrayListExtra("SPACEROOM_TYPES", roomTypes);
            startActivityForResult(intent, 200);
        }
    }

    /**
     * Maps indexes 0, 1 and 2 to HOME, OFFICE and OTHERS; any other index leaves kind as it was.
     * In edit mode the kind is also written onto the space so that a save sends it.
     */
    public void updateKind(int spaceTypeIndex) {
        if(spaceTypeIndex == 0) {
            kind = "HOME";
        } else if(spaceTypeIndex == 1) {
            kind = "OFFICE";
        } else if(spaceTypeIndex == 2) {
            kind = "OTHERS";
        }

        if(mode == 3) {
            device.setKind(kind);
        }

    }

    public void updateSpaceTypes(int spaceTypeIndex) {
        selectSpaceType(spaceTypeIndex);
        spaceTypeAdapter.setSpaceTypes(spaceTypes);
    }


    public void setSaveEnabled(boolean clickable) {
        saveButton.setClickable(clickable);
        if(clickable) {
            saveButton.setTextColor(getResources().getColor(R.color.awair_azure));
        } else {
            saveButton.setTextColor(getResources().getColor(R.color.awair_gray_6));
        }
    }

    /**
     * Request 200 comes from both room-settings launches, and data is refetched whatever the
     * result code. Other requests, such as 6 for location settings, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 200) {
            presenter.fetchRegisterInfo(device.getId());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_settings);
        ButterKnife.bind(this);

        SpaceSettingsSubcomponent.Builder builder =
                AwairApplication.getApplicationComponent().getSpaceSettingsBuilder();

        builder.activity(this);
        builder.lifecycle(lifecycle());
        builder.view(this);

        builder.build().inject(this);

        // process intent and set before init, else these data may not be ready at init()
        if(getIntent() != null) {
            mode = getIntent().getIntExtra("SPACEROOM_MODE", 0);
            // populateSpaceTypes iterates this list, so the SPACEROOM_TYPES extra must be present.
            ArrayList<BaseSpaceRoomType> types = getIntent().getParcelableArrayListExtra("SPACEROOM_TYPES");

            spaceTypes = new ArrayList<>();

            populateSpaceTypes(types);
            if(mode == 3) {
                device = getIntent().getParcelableExtra("SPACEROOM_MODIFY_DATA");
            }
        }

        init();

        // Only an existing space has a device to query; its kind and the app language select the
        // room types that come back through showRoomTypes.
        if(mode == 3) {
            // for determined registered room info
            presenter.onDeviceLocation(device);
            presenter.getRoomTypes(device.getKind(), LocaleUtil.getLanguage());
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showRoomTypes(ArrayList<BaseSpaceRoomType> rooms) {
        // Only stores the list; nothing is redrawn here.
        this.roomTypes = (ArrayList<BaseSpaceRoomType>)rooms;
    }

    @Override
    public void onSpaceSaved(Space space) {
        // The result is set before finish so the caller receives it.
        setSpaceResult(space);

        showLoadingPanel();
        finish();
    }

    private void setSpaceResult(Space space) {
        Intent intent = new Intent();
        // A null space yields the marker "deleted_space" instead of an id; both cases return
        // result code 200.
        if (space != null) {
            intent.putExtra("RESPONSE_KEY_SPACE_ID", space.getId());
        } else {
            intent.putExtra("RESPONSE_KEY_SPACE_ID", "deleted_space");
        }
        setResult(200, intent);
    }

    /**
     * Assigns icons by position (home, office, others) and selects only spaceTypeIndex. For
     * example, index 2 selects OTHERS and clears the other two. spaceTypes may hold at most three
     * entries, one per icon.
     */
    private void selectSpaceType(int spaceTypeIndex) {
        int[] iconArray = {
                R.drawable.selector_space_home,
                R.drawable.selector_space_office,
                R.drawable.selector_space_others,
        };
        for (int i = 0; i < spaceTypes.size(); i++) {
            spaceTypes.get(i).setIconResId(iconArray[i]);
        }
        for (int i = 0; i < spaceTypes.size(); i++) {
            if (spaceTypeIndex == i) {
                spaceTypes.get(i).setSelected(true);
            } else {
                spaceTypes.get(i).setSelected(false);
            }
        }

    }

    /**
     * Callback after a {@link LocationDialogFragment} event.
     *
     * @param tag       A custom identifier for the {@link DialogFragment} instance.
     * @param eventData Additional data arguments related to the event.
     */
    @Override
    public void onEvent(String tag, String... eventData) {

        // eventData[0] names the action; for SAVE_LOCATION, entries 1 to 3 are the place name,
        // latitude and longitude as strings.
        if (tag.equals("LocationDialogFragment")) {
            if (eventData[0].equals("SAVE_LOCATION")) {

                try {
                    String locationName = eventData[1];
                    Double lat = Double.valueOf(eventData[2]);
                    Double lng = Double.valueOf(eventData[3]);

                    TimeZone tz = TimeZone.getDefault();
                    // The time zone is the device's current default, not one derived from the
                    // coordinates.
                    location = new LocationModel(locationName, lat, lng, tz.getID());

                    // An empty name discards the new location even though coordinates arrived.
                    if(StringUtil.isNullOrEmpty(locationName)) {
                        //No location.

                        locationText.setText(getString(R.string.homeroom_findlocation_text));
                        location = null;
                        hasLocation = false;

                    } else {
                        locationText.setText(locationName);
                        hasLocation = true;
                    }

                    // The button follows canSave only; the location decides whether an edit save
                    // is sent, not whether the button is enabled.
                    updateSaveButton();
                } catch (ClassCastException exception) {
                }

                // Closes the location dialog once the save event is handled.
                if (locationDialog != null) {
                    locationDialog.dismissDialog();
                }


            } else if(eventData[0].equals("REQUEST_LOCATION_SERVICE")) {
                // Opens the system location settings; onActivityResult does not act on request 6.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivityForResult(intent, 6);
            }
        }
    }

    @Override
    public void showRooms(ArrayList<Room> rooms) {
        // A null list is ignored and the previous adapter stays.
        if(rooms != null)
        {
            this.rooms = rooms;
            // A fresh adapter is built for every list and locked through lockRooms when isOwner is
            // set.
            SpaceRoomAdapter rm_adapter = new SpaceRoomAdapter(this, this, rooms);
            roomList.setHasFixedSize(true);
            roomList.setAdapter(rm_adapter);
            roomList.setLayoutManager(new LinearLayoutManager(this));
            if (isOwner) rm_adapter.lockRooms();
        }
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

}
