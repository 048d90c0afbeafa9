/*
 * Runs a screen where the user moves a device to another room of its space and renames it,
 * switching between a room view with a horizontal room list and a device view with a name editor.
 * onCreate injects the presenter and deviceId, then asks the presenter to load spaces.
 * showRoomTypes, showDevice and selectDevice store data that hideProgress then builds the screen
 * from, so they must come first. animateToDevice and animateBackToRoom move the device card
 * between views with timed fades, locking taps first. Saving sends the chosen room and new name to
 * the presenter, and exits finish with the device name and "space, room" text.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.spaceroom.DeviceLocation;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.feature.register.preference.spaceroomtype.adapter.SpaceRoomAdapter;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsActivity;
import co.cysavan.awair.util.DensityUtil;
import co.cysavan.awair.util.display.DeviceUtils;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as both view and navigator for the presenter; the view fields without modifiers are set
 * by ButterKnife.bind in onCreate and are null before it.
 */
public class RoomDeviceSettingActivity extends BaseActivity implements RoomDeviceSettingView, RoomDeviceSettingNavigator {

    RelativeLayout roomContainer;
    RelativeLayout deviceContainer;
    RecyclerView roomItemList;
    RelativeLayout goToDeviceBtn;
    RelativeLayout backToRoomBtn;
    ImageView deviceIcon;
    AwairTextView backToRoomText;
    AwairTextView deviceTitleText;
    View saveBtn;
    LinearLayout deviceEditContainer;
    EditText deviceNameEditText;
    AwairTextView spaceTitleText;
    AwairTextView roomTitleText;
    AwairTextView roomDescText;
    AwairTextView deviceDescText;
    AwairTextView goToDeviceText;
    ImageView backArrowBtn;
    ProgressBar progressBar;
    RelativeLayout rootView;

    AwairTextView toolbarDeviceNameText;

    /**
     * The current selection: space and room are replaced when another room is picked, and device
     * carries the name that prepareResult returns.
     */
    private Space space;
    private Room room;
    /**
     * The starting room and device from selectDevice; showSpaceRoom compares room ids against
     * originalRoom, and the back paths restore originalDevice's name.
     */
    private Room originalRoom;
    private ADevice device;
    private ADevice originalDevice;
    private ArrayList<BaseSpaceRoomType> roomTypes;

    /**
     * Set by computePositions: the card's laid-out position and its target in the device view,
     * used to work out translation deltas.
     */
    private float originalX;
    private float originalY;
    private float editX;
    private float editY;

    private LinearLayoutManager layoutManager;
    private SpaceRoomAdapter roomAdapter;

    @Inject
    RoomDeviceSettingPresenter presenter;
    @Inject
    Integer deviceId;

    /**
     * Views whose clickability setInteractive switches; the list is created in hideProgress.
     */
    private List<View> clickableViews;

    private Boolean locked = false;
    /**
     * Set to true by showSpaceRoom when a room other than originalRoom is chosen; nothing in this
     * class sets it back to false.
     */
    private boolean roomChanged = false;

    /**
     * Colors the root, room and device backgrounds and picks the icon by device model, then fills
     * the name editor with the current name. The backgrounds are cast to GradientDrawable, so the
     * layout must give these views shape drawables. Any other model keeps the layout's colors and
     * icon and leaves the name field unfilled.
     */
    private void applyTheme() {
        GradientDrawable backrounndDrawable = (GradientDrawable) rootView.getBackground();
        DeviceModel model = device.getType();
        if (model.equals(DeviceModel.AWAIR) || model.equals(DeviceModel.AWAIR_R2)) {
            backrounndDrawable.setColor(getResources().getColor(R.color.homeroom_awair_space));
            ((GradientDrawable) roomContainer.getBackground())
                    .setColor(getResources().getColor(R.color.homeroom_awair_room));
            ((GradientDrawable) deviceContainer.getBackground())
                    .setColor(getResources().getColor(R.color.homeroom_awair_device));
            deviceIcon.setImageResource(R.drawable.awair_icon);
            deviceNameEditText.setText(device.getName());
        } else if (model.equals(DeviceModel.AWAIR_GLOW)) {
            backrounndDrawable.setColor(getResources().getColor(R.color.homeroom_glow_space));
            ((GradientDrawable) roomContainer.getBackground())
                    .setColor(getResources().getColor(R.color.homeroom_glow_room));
            ((GradientDrawable) deviceContainer.getBackground())
                    .setColor(getResources().getColor(R.color.homeroom_glow_device));
            deviceIcon.setImageResource(R.drawable.glow_icon);
            deviceNameEditText.setText(device.getName());
        } else if (model.equals(DeviceModel.AWAIR_GLOW_C)) {
            backrounndDrawable.setColor(getResources().getColor(R.color.homeroom_glow_space));
            ((GradientDrawable) roomContainer.getBackground())
                    .setColor(getResources().getColor(R.color.homeroom_glow_room));
            ((GradientDrawable) deviceContainer.getBackground())
                    .setColor(getResources().getColor(R.color.homeroom_glow_device));
            deviceIcon.setImageResource(R.drawable.glow_c);
            deviceNameEditText.setText(device.getName());
        }

        else if (model.equals(DeviceModel.AWAIR_MINT) || model.equals(DeviceModel.AWAIR_OMNI)) {
            backrounndDrawable.setColor(getResources().getColor(R.color.homeroom_mintomni_space));
            ((GradientDrawable) roomContainer.getBackground())
                    .setColor(getResources().getColor(R.color.homeroom_mintomni_room));
            ((GradientDrawable) deviceContainer.getBackground())
                    .setColor(getResources().getColor(R.color.homeroom_mintomni_device));
            deviceIcon.setImageResource(R.drawable.mint_omni);
            if (model.equals(DeviceModel.AWAIR_MINT)) {
                deviceNameEditText.setText(device.getName());
            } else {
                deviceNameEditText.setText(device.getName());
            }
        }
    }

    /**
     * Used when saving with an empty name: shows a toast, focuses the name field and opens the
     * keyboard on it so the user can type at once.
     */
    private void showDeviceNameError() {
        Toast.makeText(RoomDeviceSettingActivity.this,
            R.string.msg_fill_device_name, Toast.LENGTH_SHORT)
            .show();
        deviceNameEditText.requestFocus();
        InputMethodManager
            inputMethodManager =
            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(deviceNameEditText, 0);
    }

    // Device container positions in the room view and in the edit view.
    private void computePositions() {
        // getX and getY include any translation, so this must run before the card moves;
        // hideProgress calls it before any animation. Example: if dpToPx gives 3 px per dp on a
        // root 1920 px high, editX is 240 and editY is 1920 - 774 = 1146. An unlaid-out root reads
        // as 0 high.
        int totalHeight = rootView.getHeight();
        originalX = deviceContainer.getX();
        originalY = deviceContainer.getY();
        editX = DensityUtil.dpToPx(this, 80);
        editY = totalHeight - DensityUtil.dpToPx(this, 258);
    }

    /**
     * Puts the device name and the "space, room" text, such as "Home, Bedroom", into the result;
     * it must run before finish for the caller to receive it.
     */
    private void prepareResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("RESPONSE_KEY_DEVICE_NAME", device.getName());
        returnIntent.putExtra("RESPONSE_KEY_HOMEROOM_NAME", space.getName() + ", " + room.getName());
        setResult(200, returnIntent);
    }

    private void setClickListeners() {
        // When the room changed, the device name is first reset to originalDevice's name so the
        // result carries that name; both branches then finish with a result.
        backArrowBtn.setOnClickListener(v -> {
            if (roomChanged) {
                device.setName(originalDevice.getName());
                showSaveResult(false);
            } else {
                showSaveResult(false);
            }
        });

        saveBtn.setOnClickListener(v -> {
            // Only an exactly empty string is rejected; a name made of spaces passes and is saved.
            String deviceName = deviceNameEditText.getText().toString();
            if (deviceName.equals("")) {
                showDeviceNameError();
            } else {
                device.setName(deviceNameEditText.getText().toString());
                // The room id comes from room, which selectRoom and showSpaceRoom keep in step
                // with the list, so the device is saved into the room now selected.
                presenter.updateDevice(room.getId(), device, false);
            }
        });
        // Hides the keyboard first, since the name editor fades out while the card moves back.
        backToRoomBtn.setOnClickListener(view -> {
            InputMethodManager
                inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(deviceNameEditText.getWindowToken(), 0);
            animateBackToRoom();
        });
        goToDeviceBtn.setOnClickListener(view -> animateToDevice());
    }

    /**
     * Fills the toolbar, space, room and device labels; the device description formats the model's
     * display name into a string resource.
     */
    private void bindTexts() {
        toolbarDeviceNameText.setText(device.getName());
        spaceTitleText.setText(space.getName());
        backToRoomText.setText(room.getName());
        roomDescText.setText(getString(R.string.roomdevice_setting_room_desc));
        goToDeviceText.setText(device.getName());
        deviceDescText.setText(String.format(getString(R.string.roomdevice_setting_device_desc),
            DeviceUtils.getDeviceName(device.getType(), getResources())));
    }

    /**
     * Room types reach the adapter before it is attached, and the space's rooms are then shown
     * with the current room selected; layoutManager is kept for the presenter's fade animators.
     */
    private void setupRoomList() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        roomItemList.setLayoutManager(layoutManager);
        roomItemList.setHasFixedSize(true);
        roomAdapter = new SpaceRoomAdapter(this, 1, this, true);
        roomAdapter.setRoomTypes(roomTypes);
        roomItemList.setAdapter(roomAdapter);
        roomAdapter.showRoomsWithSelection(space.getRooms(), space.getId(), room);
    }

    /**
     * Timeline in ms from the call: the go-to-device button fades out 0-500, the room description
     * 380-880 and the room title 560-1060. The card moves 560-1560, while the device title fades
     * in 500-1000, its description 750-1250 and the name editor 1000-1500. Taps are locked first,
     * and DeviceEditShownListener is attached to the last fade.
     */
    public void animateToDevice() {
        setInteractive(false);
        // Refreshes the back label, since the room may have changed after bindTexts set it.
        backToRoomText.setText(room.getName());
        // The presenter builds the room list's fade-out sets from the layout manager; they start
        // with the other fade-outs below.
        List<AnimatorSet>
            outs =
            presenter.getFadeOutAnimators(this.layoutManager, 500, 0,
                190);

        AnimatorSet showDeviceFade = new AnimatorSet();
        ObjectAnimator fadeOutDeviceBtn = ObjectAnimator.ofFloat(goToDeviceBtn, "alpha", 0.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeOutDeviceBtn);
        showDeviceFade.play(fadeOutDeviceBtn);
        showDeviceFade.setDuration(500L);
        showDeviceFade.addListener(new GoToDeviceFadeListener(RoomDeviceSettingActivity.this));

        AnimatorSet goToDeviceTxtFade = new AnimatorSet();
        ObjectAnimator fadeOutRoomTxt = ObjectAnimator.ofFloat(roomDescText, "alpha", 0.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeOutRoomTxt);
        goToDeviceTxtFade.play(fadeOutRoomTxt);
        goToDeviceTxtFade.setStartDelay(380L);
        goToDeviceTxtFade.setDuration(500L);

        AnimatorSet goToDeviceTitleFade = new AnimatorSet();
        ObjectAnimator fadeOutRoomTitle = ObjectAnimator.ofFloat(roomTitleText, "alpha", 0.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeOutRoomTitle);
        goToDeviceTitleFade.play(fadeOutRoomTitle);
        goToDeviceTitleFade.setStartDelay(560L);
        goToDeviceTitleFade.setDuration(500L);

        for (AnimatorSet animatorSet : outs) {
            animatorSet.start();
        }
        showDeviceFade.start();
        goToDeviceTxtFade.start();
        goToDeviceTitleFade.start();

        // Not started here; it is passed to DeviceMoveListener along with the move set.
        AnimatorSet backToRoomTxtFade = new AnimatorSet();
        ObjectAnimator fadeInBackToRoomTxt = ObjectAnimator.ofFloat(backToRoomBtn, "alpha", 1.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeInBackToRoomTxt);
        backToRoomTxtFade.play(fadeInBackToRoomTxt);
        backToRoomTxtFade.setDuration(500L);

        AnimatorSet moveDevice = new AnimatorSet();
        // Going to the device view animates translation by the offset from originalX/originalY to editX/editY.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(deviceContainer, "translationX", editX - originalX);
        Glider.glide(Skill.CubicEaseInOut, 1000, translationX);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(deviceContainer, "translationY", editY - originalY);
        Glider.glide(Skill.CubicEaseInOut, 1000, translationY);
        moveDevice.playTogether(translationX, translationY);
        moveDevice.setDuration(1000L);
        // The move starts together with the room title fade and ends at 1560 ms, after every
        // fade-out has finished.
        moveDevice.setStartDelay(560L);
        moveDevice.addListener(new DeviceMoveListener(RoomDeviceSettingActivity.this,
            backToRoomTxtFade));
        moveDevice.start();

        AnimatorSet deviceTextTitleFade = new AnimatorSet();
        ObjectAnimator fadeInDeviceTitle = ObjectAnimator.ofFloat(deviceTitleText, "alpha", 1.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeInDeviceTitle);
        deviceTextTitleFade.play(fadeInDeviceTitle);
        deviceTextTitleFade.setStartDelay(500L);
        deviceTextTitleFade.setDuration(500L);


        AnimatorSet fadeDeviceDescTxt = new AnimatorSet();
        ObjectAnimator fadeInDeviceTxt = ObjectAnimator.ofFloat(deviceDescText, "alpha", 1.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeInDeviceTxt);
        fadeDeviceDescTxt.play(fadeInDeviceTxt);
        fadeDeviceDescTxt.setStartDelay(750L);
        fadeDeviceDescTxt.setDuration(500L);

        AnimatorSet fadeDeviceEditTxt = new AnimatorSet();
        ObjectAnimator fadeInDeviceEditTxt = ObjectAnimator.ofFloat(deviceEditContainer, "alpha", 1.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeInDeviceEditTxt);
        fadeDeviceEditTxt.play(fadeInDeviceEditTxt);
        fadeDeviceEditTxt.setStartDelay(1000L);
        fadeDeviceEditTxt.setDuration(500L);

        fadeDeviceEditTxt.addListener(new DeviceEditShownListener(RoomDeviceSettingActivity.this));

        deviceTextTitleFade.start();
        fadeDeviceDescTxt.start();
        fadeDeviceEditTxt.start();
    }

    /**
     * Reverse timeline in ms: the back button and name editor fade out 0-500, the device
     * description 190-690 and the device title 380-880. The card returns 560-1560, then the room
     * title fades in 1060-1560 and the room description 1310-1810. Room list fade-ins are built
     * with a 1560 argument. Taps are locked first, and RoomListShownListener is attached to the
     * room description fade.
     */
    public void animateBackToRoom() {
        setInteractive(false);
        // The room view label takes the typed name even though it has not been saved.
        goToDeviceText.setText(deviceNameEditText.getText().toString());

        AnimatorSet backToRoomBtnFade = new AnimatorSet();
        ObjectAnimator fadeOutRoomTxt = ObjectAnimator.ofFloat(backToRoomBtn, "alpha", 0.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeOutRoomTxt);
        backToRoomBtnFade.play(fadeOutRoomTxt);
        backToRoomBtnFade.setDuration(500L);
        backToRoomBtnFade.addListener(new BackToRoomFadeListener(RoomDeviceSettingActivity.this));
        backToRoomBtnFade.start();

        AnimatorSet deviceEditContainerFade = new AnimatorSet();
        ObjectAnimator fadeOutDeviceEditTxt = ObjectAnimator.ofFloat(deviceEditContainer, "alpha", 0.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeOutDeviceEditTxt);
        deviceEditContainerFade.play(fadeOutDeviceEditTxt);
        deviceEditContainerFade.setDuration(500L);

        AnimatorSet fadeDeviceDescTxt = new AnimatorSet();
        ObjectAnimator fadeOutDeviceTxt = ObjectAnimator.ofFloat(deviceDescText, "alpha", 0.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeOutDeviceTxt);
        fadeDeviceDescTxt.play(fadeOutDeviceTxt);
        fadeDeviceDescTxt.setStartDelay(190L);
        fadeDeviceDescTxt.setDuration(500L);

        AnimatorSet fadeDeviceTxtTitle = new AnimatorSet();
        ObjectAnimator fadeOutDeviceTxtTitle = ObjectAnimator.ofFloat(deviceTitleText, "alpha", 0.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeOutDeviceTxtTitle);
        fadeDeviceTxtTitle.play(fadeOutDeviceTxtTitle);
        fadeDeviceTxtTitle.setStartDelay(380L);
        fadeDeviceTxtTitle.setDuration(500L);

        // Not started here; DeviceEditHiddenListener receives it with the device title fade.
        AnimatorSet fadeInGoToDeviceText = new AnimatorSet();
        ObjectAnimator fadeInGoToDeviceTxt = ObjectAnimator.ofFloat(goToDeviceBtn, "alpha", 1.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeInGoToDeviceTxt);
        fadeInGoToDeviceText.play(fadeInGoToDeviceTxt);
        fadeInGoToDeviceText.setDuration(500L);

        fadeDeviceTxtTitle.addListener(new DeviceEditHiddenListener(this, fadeInGoToDeviceText));

        deviceEditContainerFade.start();
        fadeDeviceDescTxt.start();
        fadeDeviceTxtTitle.start();

        AnimatorSet deviceMove = new AnimatorSet();
        // Going back to the room view animates translation to 0, the room-view position.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(deviceContainer, "translationX", 0f);
        Glider.glide(Skill.CubicEaseInOut, 1000, translationX);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(deviceContainer, "translationY", 0f);
        Glider.glide(Skill.CubicEaseInOut, 1000, translationY);
        deviceMove.playTogether(translationX, translationY);
        deviceMove.setDuration(1000L);
        deviceMove.setStartDelay(560L);
        deviceMove.start();

        AnimatorSet roomTextTitleFade = new AnimatorSet();
        ObjectAnimator fadeInRoomTitle = ObjectAnimator.ofFloat(roomTitleText, "alpha", 1.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeInRoomTitle);
        roomTextTitleFade.play(fadeInRoomTitle);
        roomTextTitleFade.setStartDelay(1060L);
        roomTextTitleFade.setDuration(500L);

        AnimatorSet fadeRoomDescTxt = new AnimatorSet();
        ObjectAnimator fadeInRoomTxt = ObjectAnimator.ofFloat(roomDescText, "alpha", 1.0f);
        Glider.glide(Skill.CubicEaseInOut, 500, fadeInRoomTxt);
        fadeRoomDescTxt.play(fadeInRoomTxt);
        fadeRoomDescTxt.setStartDelay(1310L);
        fadeRoomDescTxt.setDuration(500L);

        fadeRoomDescTxt.addListener(new RoomListShownListener(RoomDeviceSettingActivity.this));

        List<AnimatorSet>
            ins =
            presenter.getFadeInAnimators(this.layoutManager, 500,
                1560, 190);
        for (AnimatorSet set1 : ins) {
            set1.start();
        }
        fadeRoomDescTxt.start();
        roomTextTitleFade.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 matches the room settings launches below; spaces are reloaded whatever
        // result code came back.
        if (requestCode == 200) {
            presenter.loadSpaces(deviceId, true);
        }
    }

    @Override
    public void onBackPressed() {
        // Same as the back arrow: restores the name if the room changed, then finishes with a
        // result.
        if (roomChanged) {
            device.setName(originalDevice.getName());
            showSaveResult(false);
        } else {
            showSaveResult(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roomdevice_setting_layout);
        ButterKnife.bind(this);

        // Injection must finish before the next lines use presenter and deviceId.
        RoomDeviceSettingSubcomponent.Builder builder = AwairApplication.getApplicationComponent().getRoomDeviceSettingBuilder();
        builder.setActivity(this);
        builder.setLifecycleProvider(lifecycle());
        builder.setView(this);
        builder.build().inject(this);

        // Registered for bus events until onDestroy unregisters it.
        BusProvider.getBus().register(this);
        // The screen stays unbuilt until hideProgress runs with the loaded data.
        presenter.loadSpaces(deviceId, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void hideProgress() {
        // Builds the screen once the data is stored. The room list needs roomTypes, space and
        // room, and the texts and theme need device, so showRoomTypes and showDevice must already
        // have run. Each call makes a new adapter and new click listeners.
        clickableViews = new ArrayList<>();
        clickableViews.add(backToRoomBtn);
        clickableViews.add(deviceEditContainer);

        setupRoomList();
        bindTexts();
        computePositions();
        applyTheme();
        setClickListeners();
        showContent();
    }

    @Override
    public void selectRoom(String roomId) {
        // Linear search by id: if no room matches, room stays as it was, and if ids repeat, the
        // last match wins. roomChanged is not touched here.
        for (Room candidate : space.getRooms()) {
            if (candidate.getId().equals(roomId)) {
                room = candidate;
            }
        }
        backToRoomText.setText(room.getName());

    }

    // Sets the result unless told not to, then closes the screen.
    @Override
    public void showSaveResult(boolean backClick) {
        // Every exit path in this class passes false, so a result is always set before finishing
        // from here.
        if (!backClick) {
            prepareResult();
        }
        finish();
    }

    @Override
    public void showError() {
        Toast.makeText(RoomDeviceSettingActivity.this, getString(R.string.networking_toast_txt),
            Toast.LENGTH_LONG).show();
    }

    /**
     * Switches clickability for the back button, the name editor container and the room adapter,
     * and stores the opposite in locked. clickableViews and roomAdapter exist only after
     * hideProgress, so this must not run earlier.
     */
    public void setInteractive(boolean interactive) {
        locked = !interactive;
        for (View view : clickableViews) {
            view.setClickable(interactive);
        }
        roomAdapter.setClickable(interactive);
    }

    @Override
    public void showProgress() {
        // Hides both containers while loading; showContent does the reverse.
        roomContainer.setVisibility(View.GONE);
        deviceContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        roomContainer.setVisibility(View.VISIBLE);
        deviceContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Stored only; setupRoomList hands it to the adapter.
     */
    @Override
    public void showRoomTypes(ArrayList<BaseSpaceRoomType> roomTypes) {
        this.roomTypes = roomTypes;
    }

    /**
     * Stores the data that hideProgress and the click handlers read; nothing is redrawn here.
     */
    @Override
    public void showDevice(Space space, Room room, ADevice device) {
        this.space = space;
        this.room = room;
        this.device = device;
    }

    /**
     * Replaces the selection and sets roomChanged when the new room's id differs from
     * originalRoom's, then refreshes the list and back label and shows content. selectDevice must
     * have set originalRoom first.
     */
    @Override
    public void showSpaceRoom(Space space, Room room) {
        this.space = space;
        this.room = room;
        if (!this.room.getId().equals(originalRoom.getId())) {
            roomChanged = true;
        }
        roomAdapter.showRoomsWithSelection(space.getRooms(), this.space.getId(), this.room);
        backToRoomText.setText(this.room.getName());

        showContent();
    }

    /**
     * Records the starting room and device that showSpaceRoom and the back paths compare against
     * and restore from; it must run before either.
     */
    @Override
    public void selectDevice(Room room, ADevice device) {
        originalRoom = room;
        originalDevice = device;
    }

    /**
     * Only mode 4 launches RoomSettingsActivity for a result, passing the space id, mode, room
     * types and location to modify; request code 200 makes onActivityResult reload the spaces.
     */
    @Override
    public void showRoomTypeSelection(int mode, ArrayList<BaseSpaceRoomType> roomTypes,
        DeviceLocation location, String spaceId) {
        Intent roomIntent;
        if (mode == 4) {
            roomIntent = new Intent(RoomDeviceSettingActivity.this, RoomSettingsActivity.class);
            roomIntent.putExtra("SPACEROOM_SPACEID", spaceId);
        } else {
            roomIntent = new Intent();
        }
        roomIntent.putExtra("SPACEROOM_MODE", mode);
        roomIntent.putParcelableArrayListExtra("SPACEROOM_TYPES", roomTypes);
        roomIntent.putExtra("SPACEROOM_MODIFY_DATA", location);
        roomIntent.putExtra("FROM_ROOM_DEVICE_SETTING", true);
        if (mode == 4) {
            startActivityForResult(roomIntent, 200);
        }
    }

    /**
     * Same launch for mode 2, without a location.
     */
    @Override
    public void showRoomTypeSelectionForName(int mode, ArrayList<BaseSpaceRoomType> roomTypes, String spaceId) {
        Intent roomIntent;
        if (mode == 2) {
            roomIntent = new Intent(RoomDeviceSettingActivity.this, RoomSettingsActivity.class);
            roomIntent.putExtra("SPACEROOM_SPACEID", spaceId);
        } else {
            roomIntent = new Intent();
        }
        roomIntent.putExtra("SPACEROOM_MODE", mode);
        roomIntent.putParcelableArrayListExtra("SPACEROOM_TYPES", roomTypes);
        if (mode == 2) {
            startActivityForResult(roomIntent, 200);
        }
    }

    @Override
    public void showDeviceLocation(DeviceLocation deviceLocation) {

    }

    @Override
    public void showDeviceLocationEditor(DeviceLocation deviceLocation) {

    }

    @Override
    public void finishScreen() {

    }
}
