/*
 * Runs the three-step onboarding screen where a user picks a space, then a room in it, then names
 * the device. The presenter loads data and calls back through the view methods here: showSpaces
 * fills the space list, showDeviceLocation asks for that space's rooms, showRooms fills the room
 * list, and showDeviceLocationEditor opens the device step. Each step change is animated on
 * Lollipop and later, or set directly on older versions. The animations move roomContainer and
 * deviceContainer between positions that configureLayout computes once after the first layout
 * pass. Continue reports the chosen room, the device name and any space location to the host
 * activity through FragmentInteractionListener.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.BaseFragment;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.model.spaceroom.DeviceLocation;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingNavigator;
import co.cysavan.awair.feature.register.preference.PreferenceActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.adapter.SpaceRoomAdapter;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;
import co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.RoomSettingsActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsActivity;
import co.cysavan.awair.util.DensityUtil;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.display.DeviceUtils;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SpaceRoomPreferenceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SpaceRoomPreferenceFragment extends BaseFragment implements SpaceRoomPreferenceView, RoomDeviceSettingNavigator {
    /**
     * Bundle keys that newInstance writes and onCreate reads back; the two must match or the
     * arguments are lost.
     */
    private static final String ARG_DEVICE_ID = "KEY_DEVICE_ID";
    private static final String ARG_DEVICE_TYPE = "KEY_DEVICE_TYPE";

    /**
     * Request codes for the settings screens. onActivityResult uses them to choose between
     * reloading spaces and reloading rooms.
     */
    private static final int SPACE_ACTIVITY_RESULT = 100;
    private static final int ROOM_ACTIVITY_RESULT = 200;

    // DEVICE STEP
    float deviceRoomX;
    /**
     * Target translation that moves deviceContainer into the room step's title position. It is
     * assigned only in showRoomStepFromSpace, so the device step animation needs that method to
     * have run first; until then both values are 0.
     */
    float deviceRoomY;
    /**
     * Resting position of deviceContainer, computed in computeLayoutPositions. It is applied with
     * setX/setY at first layout and reused as the translation target when going back to the room
     * step.
     */
    private float deviceStartX;
    private float deviceStartY;
    /**
     * Filled in onViewCreated and toggled by setInteractive. It is null until then, so
     * setInteractive must not run before the view exists.
     */
    private List<View> clickableViews;

    // ROOM STEP
    private float roomStartX;
    /**
     * Resting position of roomContainer below the space list. It is set from
     * computeLayoutPositions and restored by the return-to-space transitions.
     */
    private float roomStartY;
    private LinearLayoutManager roomLayoutManager;

    private SpaceRoomAdapter roomAdapter;

    // SPACE STEP
    float spaceStepX;
    /**
     * Translation target that lifts roomContainer up to where the space title sits. It is taken
     * from spaceTitleText's laid-out position, so it is only valid after layout.
     */
    private float spaceStepY;
    private LinearLayoutManager spaceLayoutManager;
    private SpaceRoomAdapter spaceAdapter;

    /**
     * Current selection. It is set by showDeviceLocation and showDeviceLocationEditor and cleared
     * by the return-to-step methods. Continue only proceeds while selectedRoom is non-null.
     */
    Space selectedSpace;
    Room selectedRoom;
    /**
     * Vertical offset in pixels from dpToPx(50), set in computeLayoutPositions. Some targets add
     * it once and others add or subtract it twice.
     */
    int statusOffset;

    // ======================
    // Injected members
    // ======================

    @Inject
    SpaceRoomPreferencePresenter presenter;

    // ======================
    // Bound members
    // ======================

    @BindView(R.id.txthomeroom_round_space_title)
    AwairTextView spaceTitleText;

    @BindView(R.id.txthomeroom_round_space_desc)
    AwairTextView spaceDescText;

    @BindView(R.id.txthomeroom_round_room_title)
    AwairTextView roomTitleText;

    @BindView(R.id.txthomeroom_round_room_desc)
    AwairTextView roomDescText;

    @BindView(R.id.txthomeroom_round_device_title)
    AwairTextView deviceTitleText;

    @BindView(R.id.txthomeroom_round_device_desc)
    AwairTextView deviceDescText;

    @BindView(R.id.txthomeroom_round_device_namelabel)
    EditText deviceNameEditText;

    @BindView(R.id.recyclerViewSpaces)
    RecyclerView spaceItemList;

    @BindView(R.id.recyclerViewRooms)
    RecyclerView roomItemList;

    @BindView(R.id.layoutHomeRoomRoomsContainer)
    RelativeLayout roomContainer;

    @BindView(R.id.layoutHomeRoomDeviceContainer)
    RelativeLayout deviceContainer;

    @BindView(R.id.btnHomeRoomBackToSpace)
    RelativeLayout backToSpaceBtn;

    @BindView(R.id.btnHomeRoomBackToRoom)
    RelativeLayout backToRoomBtn;

    @BindView(R.id.imgHomeRoomDeviceIcon)
    ImageView deviceIcon;

    @BindView(R.id.txtHomeRoomBackSpace)
    AwairTextView backToSpaceText;

    @BindView(R.id.txtHomeRoomBackRoom)
    AwairTextView backToRoomText;

    @BindView(R.id.layoutHomeRoomDevice)
    LinearLayout deviceEditContainer;

    @BindView(R.id.btnSpaceRoomPrefContinue)
    RelativeLayout continueButton;

    private DeviceModel deviceType;
    private Integer deviceId;

    private SpaceRoomPreferenceFragment.FragmentInteractionListener listener;

    /**
     * Makes the global layout listener run configureLayout once. It is reset in onCreate so a
     * recreated fragment lays out again.
     */
    private Boolean needsLayout = true;

    /**
     * Host activity, used for the back-step number, the busy flag and the indicator. Most step
     * methods call it without a null check, so they rely on the host being a PreferenceActivity.
     */
    PreferenceActivity preferenceActivity;

    /**
     * Space id and kind of the rooms currently shown. showRooms records them so that a return from
     * the room settings screen can reload the same list; returnToSpaceStep resets both to empty.
     */
    private String spaceId = "";
    private String roomType = "";

    public SpaceRoomPreferenceFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the id and model in the fragment's arguments so they survive recreation. The Integer
     * is unboxed by putInt, so a null deviceId throws here.
     */
    public static SpaceRoomPreferenceFragment newInstance(Integer deviceId, DeviceModel deviceType) {
        SpaceRoomPreferenceFragment fragment = new SpaceRoomPreferenceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_DEVICE_ID, deviceId);
        bundle.putSerializable(ARG_DEVICE_TYPE, deviceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the arguments come back from the saved state, so the id and type are
        // restored even though the fields are not saved themselves.
        if (getArguments() != null) {
            deviceId = getArguments().getInt(ARG_DEVICE_ID);
            deviceType = (DeviceModel)getArguments().getSerializable(ARG_DEVICE_TYPE);
        }
        // The cast passes for null but throws if the host is some other activity type. The null
        // check only skips the indicator update.
        preferenceActivity = (PreferenceActivity)getActivity();
        needsLayout = true;
        if (null != preferenceActivity){
            preferenceActivity.updateIndicator();
        }
        // Builds the screen's subcomponent bound to this activity, fragment, lifecycle and view,
        // then injects it so the presenter exists before onActivityCreated calls finishScreen.
        SpaceRoomPreferenceSubcomponent.Builder builder = AwairApplication.getApplicationComponent().getSpaceRoomPreferenceBuilder();
        builder.bindActivity(getActivity());
        builder.bindFragment(this);
        builder.bindLifecycle(this.lifecycle());
        builder.bindView(this);
        SpaceRoomPreferenceSubcomponent component = builder.build();
        component.inject(this);
        // Registered here and unregistered in onDestroy, so the registration lasts for the whole
        // fragment instance rather than a single view.
        BusProvider.getBus().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The back buttons lead to the previous step. Their clickability is switched by
        // setInteractive while transitions run.
        backToSpaceBtn.setOnClickListener(v -> returnToSpaceStep());

        backToRoomBtn.setOnClickListener(v -> returnToRoomStep());

        // Hides the keyboard on any editor action. Returning false leaves the action to the
        // default handling as well.
        deviceNameEditText.setOnEditorActionListener((v, actionId, event) -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(deviceNameEditText.getWindowToken(), 0);
            return false;
        });

        continueButton.setOnClickListener(v -> onContinueClicked());


        // Both lists scroll horizontally, and the presenter later builds per-item fade animators
        // from these layout managers, so the fields must be set before any step animation.
        spaceLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        spaceItemList.setLayoutManager(spaceLayoutManager);
        spaceItemList.setHasFixedSize(true);
        // The space and room adapters differ here only in the second argument, 0 for spaces and 1
        // for rooms. Both receive this fragment as their callback target.
        spaceAdapter = new SpaceRoomAdapter(this, 0, getActivity(), false);
        spaceItemList.setAdapter(spaceAdapter);

        roomLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        roomItemList.setLayoutManager(roomLayoutManager);
        roomItemList.setHasFixedSize(true);
        roomAdapter = new SpaceRoomAdapter(this, 1, getActivity(), false);
        roomItemList.setAdapter(roomAdapter);

        // Starts the first load of spaces. Its result reaches showSpaces, which plays the opening
        // animation.
        finishScreen();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment does not hold the activity. onContinueClicked uses the
        // listener without a null check.
        listener = null;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate.
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails early with a clearer message when the host does not implement
        // FragmentInteractionListener.
        try {
            listener = (SpaceRoomPreferenceFragment.FragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not read, so the list is reloaded even if the settings screen
        // was cancelled. Rooms reload with the stored spaceId and roomType.
        switch (requestCode) {
            case SPACE_ACTIVITY_RESULT:
                presenter.loadSpaces(LocaleUtil.getLanguage());
                break;
            case ROOM_ACTIVITY_RESULT:
                presenter.loadRooms(spaceId, roomType, LocaleUtil.getLanguage());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_homeroom_layout, container, false);
        // Fills every @BindView field from the inflated root. onViewCreated and onActivityCreated
        // depend on these fields, so binding has to happen here first.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface FragmentInteractionListener {
        /**
         * The first argument names the sender; the rest carry an event tag and its values as
         * strings.
         */
        void onEvent(String fragmentName, String... extras);
    }

    /**
     * Shows the toast, focuses the name field and opens the keyboard on it so the user can type
     * the missing name straight away.
     */
    private void showDeviceNameRequired() {
        Toast.makeText(getContext(), R.string.msg_fill_device_name, Toast.LENGTH_SHORT).show();
        deviceNameEditText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(deviceNameEditText, 0);
    }

    private void onContinueClicked() {
        // Continue does nothing until a room has been chosen, that is, before the device step is
        // reached.
        if (selectedRoom == null) {
            return;
        }

        // Only an exactly empty string counts as missing; a name made of spaces passes.
        if (deviceNameEditText.getText().toString().equals("")) {
            showDeviceNameRequired();
        } else {
            String deviceName = deviceNameEditText.getText().toString();
            // Without a location the extras are CLICK_CONTINUE, name, room kind and room id, four
            // values. With a location the place name, latitude and longitude follow as strings,
            // seven values in all.
            if(selectedSpace.getLocation() == null){
                listener.onEvent("SpaceRoomPreferenceFragment", "CLICK_CONTINUE",
                        deviceName, selectedRoom.getKind(), selectedRoom.getId());
            } else {
                listener.onEvent("SpaceRoomPreferenceFragment", "CLICK_CONTINUE",
                        deviceName, selectedRoom.getKind(), selectedRoom.getId(),
                        selectedSpace.getLocation().getLocationName(),
                        selectedSpace.getLocation().getLatitude().toString(),
                        selectedSpace.getLocation().getLongitude().toString());
            }
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views whose clickability is switched off while the step animations run.
        clickableViews = new ArrayList<>();
        // The list views are left out because their clickability goes through the adapters'
        // setClickable instead.
        clickableViews.add(backToSpaceBtn);
        clickableViews.add(backToRoomBtn);
        clickableViews.add(deviceEditContainer);
        clickableViews.add(continueButton);

        // Sizes and positions are only known after layout. The listener stays attached and fires
        // on every later layout, but needsLayout lets configureLayout run just once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (needsLayout) {
                configureLayout(view);
                needsLayout = false;
            }
        });
    }

    private void computeLayoutPositions(View root) {
        // For example, if dpToPx gives 100 for 50, 80 for 40, 160 for 80, 360 for 180 and 240 for
        // 120, then a 1600 px root gives layoutHeight 1700, room start (80, 1340) and device start
        // (160, 1460).
        statusOffset = DensityUtil.dpToPx(getActivity(), 50);
        int layoutHeight = statusOffset + root.getHeight();

        roomStartX = DensityUtil.dpToPx(getActivity(), 40);
        roomStartY = layoutHeight - DensityUtil.dpToPx(getActivity(), 180);

        // Read from the laid-out title, so calling this before layout would give zero-based
        // targets. With a title at y 40 and statusOffset 100, spaceStepY is 140.
        spaceStepX = spaceTitleText.getX();
        spaceStepY = statusOffset + spaceTitleText.getY();

        deviceStartX = DensityUtil.dpToPx(getActivity(), 2 * 40);
        deviceStartY = layoutHeight - DensityUtil.dpToPx(getActivity(), 120);
    }

    private void configureLayout(View root) {
        computeLayoutPositions(root);

        // The root and both containers must have GradientDrawable backgrounds, or these casts
        // throw.
        GradientDrawable homeContainer = (GradientDrawable) root
                .getBackground();
        // Picks colours and icon by model. AWAIR and AWAIR_R2 share one scheme, GLOW and GLOW_C
        // share colours but not icons, and MINT and OMNI share one. Any other model keeps the
        // layout's defaults.
        if (deviceType.equals(DeviceModel.AWAIR) ||
                deviceType.equals(DeviceModel.AWAIR_R2)) {
            homeContainer.setColor(getResources().getColor(R.color.homeroom_awair_space));
            ((GradientDrawable) roomContainer.getBackground()).setColor(getResources().getColor(R.color.homeroom_awair_room));
            ((GradientDrawable) deviceContainer.getBackground()).setColor(getResources().getColor(R.color.homeroom_awair_device));
            deviceIcon.setImageResource(R.drawable.awair_icon);
        } else if (deviceType.equals(DeviceModel.AWAIR_GLOW)) {
            homeContainer.setColor(getResources().getColor(R.color.homeroom_glow_space));
            ((GradientDrawable) roomContainer.getBackground()).setColor(getResources().getColor(R.color.homeroom_glow_room));
            ((GradientDrawable) deviceContainer.getBackground()).setColor(getResources().getColor(R.color.homeroom_glow_device));
            deviceIcon.setImageResource(R.drawable.glow_icon);
        } else if (deviceType.equals(DeviceModel.AWAIR_GLOW_C)) {
            homeContainer.setColor(getResources().getColor(R.color.homeroom_glow_space));
            ((GradientDrawable) roomContainer.getBackground()).setColor(getResources().getColor(R.color.homeroom_glow_room));
            ((GradientDrawable) deviceContainer.getBackground()).setColor(getResources().getColor(R.color.homeroom_glow_device));
            deviceIcon.setImageResource(R.drawable.glow_c);
        } else if (deviceType.equals(DeviceModel.AWAIR_MINT) ||
                deviceType.equals(DeviceModel.AWAIR_OMNI)) {
            homeContainer.setColor(getResources().getColor(R.color.homeroom_mintomni_space));
            ((GradientDrawable) roomContainer.getBackground()).setColor(getResources().getColor(R.color.homeroom_mintomni_room));
            ((GradientDrawable) deviceContainer.getBackground()).setColor(getResources().getColor(R.color.homeroom_mintomni_device));
            deviceIcon.setImageResource(R.drawable.mint_omni);
        }

        // Every description and the name hint insert the same display name for the model through a
        // format string.
        String deviceName = DeviceUtils.getDeviceName(deviceType, getResources());
        spaceDescText.setText(String.format(getString(R.string.homeroom_home_desc), deviceName));
        roomDescText.setText(String.format(getString(R.string.homeroom_room_desc), deviceName));
        deviceDescText.setText(String.format(getString(R.string.homeroom_device_desc), deviceName));
        deviceNameEditText.setHint(String.format(getString(R.string.on_boarding_devicename_placeholder), deviceName));

        // setX/setY place the containers at absolute positions, which the framework stores as
        // translations relative to each view's layout position. Later transitions animate
        // translationX/Y directly.
        roomContainer.setX(roomStartX);
        roomContainer.setY(roomStartY);

        deviceContainer.setX(deviceStartX);
        deviceContainer.setY(deviceStartY);
    }

    // ============================================================================================
    // SpaceRoomPreferenceView implementation
    // ============================================================================================

    @Override
    public void showDeviceLocationEditor(DeviceLocation location) {
        // The item must be a Room or the cast throws. It becomes the selection that Continue
        // reports.
        selectedRoom = (Room) location;

        // Step numbers are 1 for space, 2 for room and 3 for device; the host uses them to decide
        // where back goes.
        preferenceActivity.setBackStep(3);

        // Animated transitions run only on Lollipop and later; older versions jump straight to the
        // device step's end state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animateToDeviceStep();
        } else {
            showDeviceStepInstantly();
        }
    }

    @Override
    public void selectRoom(String roomId) {
    }

    @Override
    public void showRoomTypeSelectionForName(int mode, ArrayList<BaseSpaceRoomType> spaceRoomTypes, String spaceID) {
        Intent intent = null;

        // Mode 1 opens the space settings screen and mode 2 the room settings screen with the
        // owning space id. Any other mode leaves intent null.
        if (mode == 1) {
            intent = new Intent(getActivity(), SpaceSettingsActivity.class);
        } else if (mode == 2) {
            intent = new Intent(getActivity(), RoomSettingsActivity.class);
            intent.putExtra("SPACEROOM_SPACEID", spaceID);
        }

        // The mode and the type list go to both screens; the request code chosen below decides
        // which list onActivityResult reloads.
        intent.putExtra("SPACEROOM_MODE", mode);
        intent.putParcelableArrayListExtra("SPACEROOM_TYPES", spaceRoomTypes);

        if (mode == 1) {
            startActivityForResult(intent, SPACE_ACTIVITY_RESULT);
        } else if (mode == 2) {
            startActivityForResult(intent, ROOM_ACTIVITY_RESULT);
        }
    }

    @Override
    public void showRoomTypeSelection(int mode, ArrayList<BaseSpaceRoomType> spaceRoomTypes, DeviceLocation item, String spaceId) {
        Intent intent = null;

        // Edit variant of the method above. Mode 3 opens space settings and mode 4 room settings,
        // and the item being edited is passed as well.
        if (mode == 3) {
            intent = new Intent(getActivity(), SpaceSettingsActivity.class);
        } else if (mode == 4) {
            intent = new Intent(getActivity(), RoomSettingsActivity.class);
            intent.putExtra("SPACEROOM_SPACEID", spaceId);
        }

        intent.putExtra("SPACEROOM_MODE", mode);
        intent.putParcelableArrayListExtra("SPACEROOM_TYPES", spaceRoomTypes);
        // The DeviceLocation is put as an extra, so it must be a type Intent can carry.
        intent.putExtra("SPACEROOM_MODIFY_DATA", item);

        if (mode == 3) {
            startActivityForResult(intent, SPACE_ACTIVITY_RESULT);
        } else if (mode == 4) {
            startActivityForResult(intent, ROOM_ACTIVITY_RESULT);
        }
    }

    @Override
    public void showDeviceLocation(DeviceLocation space) {
        // Remembers the tapped space, then asks for its rooms using the space id and kind. The
        // reply arrives in showRooms.
        selectedSpace = (Space) space;
        presenter.loadRooms(space.getId(), space.getKind(), LocaleUtil.getLanguage());
    }

    @Override
    public void showSpaces(List<Space> spaces, ArrayList<BaseSpaceRoomType> spaceRoomTypes) {
        // Keeps only spaces whose owner id equals the current user's id as a string. With no user,
        // the whole list is shown.
        AUser user = presenter.getUser();
        if (user != null) {
            for(int i=0;i<spaces.size();i++) {
                // The list passed in is edited in place. i-- after a removal makes the loop
                // recheck the same index. For [own, other, other], the second element goes at i=1,
                // i drops to 0 and goes back to 1, and the third is then removed as well.
                if(!spaces.get(i).getOwnerId().equals(user.getUserId().toString())) {
                    spaces.remove(spaces.get(i));
                    i--;
                }
            }
        }
        // The adapter gets the list before the types. The opening animation starts right after, on
        // every call, including reloads from onActivityResult.
        spaceAdapter.showSpaces(spaces);
        spaceAdapter.setSpaceRoomTypes(spaceRoomTypes);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animateInitialSpaceStep();
        } else {
            showInitialSpaceStepInstantly();
        }
    }

    @Override
    public void showRooms(List<Room> rooms, String spaceId, String roomType, ArrayList<BaseSpaceRoomType> spaceRoomTypes) {
        // Saved so onActivityResult can reload this exact room list after the room settings screen
        // closes.
        this.spaceId = spaceId;
        this.roomType = roomType;
        roomAdapter.setRoomTypes(spaceRoomTypes);
        roomAdapter.showRooms(rooms, spaceId);
    }

    @Override
    public void finishScreen() {
        // Reloads spaces in the current language; it is called on start and may also be called by
        // the presenter.
        presenter.loadSpaces(LocaleUtil.getLanguage());
    }

    // ============================================================================================
    // SpaceRoomPreferenceView implementation
    // ============================================================================================

    // ======================
    // Error handling
    // ======================

    public void showNetworkError() {
        Toast.makeText(getActivity(), getString(R.string.networking_toast_txt), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showSpacesError() {
        showNetworkError();
        // After a failed load the list's add entry is turned off, so a user cannot add to a list
        // that did not load.
        spaceAdapter.setShowAddItem(false);
    }

    @Override
    public void showRoomsError() {
        showNetworkError();
        roomAdapter.setShowAddItem(false);
    }

    /**
     * Enables or disables input on the step views and lists.
     */
    final void setInteractive(boolean interactive) {
        // The busy flag is the inverse of interactive. The animated transitions call this with
        // false when they start.
        preferenceActivity.setBusy(!interactive);
        for (View view : clickableViews) {
            view.setClickable(interactive);
        }
        spaceAdapter.setClickable(interactive);
        roomAdapter.setClickable(interactive);
    }

    // ============================================================================================
    //  STEP NAVIGATION
    // ============================================================================================

    public void returnToRoomStep() {
        // Clears the room so Continue stops working, and marks step 2 before the transition.
        selectedRoom = null;
        preferenceActivity.setBackStep(2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animateBackToRoomStep();
        } else {
            showRoomStepInstantly();
        }
    }

    public void returnToSpaceStep() {
        // Clears the space and its room query, so a room reload triggered from onActivityResult
        // after this uses empty values.
        spaceId = "";
        roomType = "";
        selectedSpace = null;
        preferenceActivity.setBackStep(1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animateToSpaceStep();
        } else {
            showSpaceStepInstantly();
        }
    }

    // ============================================================================================
    //  ANIMATIONS
    // ============================================================================================

    // region
    // Animations

    // region
    // INITIAL SPACE STEP

    private void animateInitialSpaceStep() {
        // Fades in the space title, description, space list, room container and device container
        // at 500, 690, 880, 1060 and 1250 ms. Each fade lasts 500 ms, so the sequence ends at 1750
        // ms.
        setInteractive(false);

        // ==========================================
        // TITLE text animation
        // ==========================================
        AnimatorSet titleAnim = new AnimatorSet();
        // With one value, ObjectAnimator animates from the property's current value to 1, so a
        // view that is already opaque shows no change.
        ObjectAnimator firstHomeTitleAnim = ObjectAnimator.ofFloat(spaceTitleText, "alpha", 1);
        // Gives the animator a cubic ease-in-out curve built for 500 ms, matching the set's
        // setDuration(500).
        Glider.glide(Skill.CubicEaseInOut, 500, firstHomeTitleAnim);
        titleAnim.play(firstHomeTitleAnim);
        titleAnim.setStartDelay(500);
        titleAnim.setDuration(500);
        titleAnim.start();

        // ==========================================
        // DESCRIPTION text animation
        // ==========================================
        AnimatorSet descAnim = new AnimatorSet();
        ObjectAnimator firstHomeDescAnim = ObjectAnimator.ofFloat(spaceDescText, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, firstHomeDescAnim);
        descAnim.play(firstHomeDescAnim);
        descAnim.setStartDelay(690);
        descAnim.setDuration(500);
        descAnim.start();

        // ==========================================
        // SPACES RECYCLER VIEW animation
        // ==========================================
        AnimatorSet spacesRecyclerAnim = new AnimatorSet();
        ObjectAnimator firstHomesRecyclerAnim = ObjectAnimator.ofFloat(spaceItemList, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, firstHomesRecyclerAnim);
        spacesRecyclerAnim.play(firstHomesRecyclerAnim);
        spacesRecyclerAnim.setStartDelay(880);
        spacesRecyclerAnim.setDuration(500);
        spacesRecyclerAnim.start();

        // ==========================================
        // ROOMS CONTAINER animation
        // ==========================================
        AnimatorSet roomsRecyceViewAnim = new AnimatorSet();
        ObjectAnimator firstRoomsRecyceViewAnim = ObjectAnimator.ofFloat(roomContainer, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, firstRoomsRecyceViewAnim);
        roomsRecyceViewAnim.play(firstRoomsRecyceViewAnim);
        roomsRecyceViewAnim.setStartDelay(1060);
        roomsRecyceViewAnim.setDuration(500);
        roomsRecyceViewAnim.start();

        // ==========================================
        // DEVICE CONTAINER animation
        // ==========================================
        AnimatorSet deviceContainerAnim = new AnimatorSet();
        ObjectAnimator firstDeviceContainerAnim = ObjectAnimator.ofFloat(deviceContainer, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, firstDeviceContainerAnim);
        deviceContainerAnim.play(firstDeviceContainerAnim);
        deviceContainerAnim.setStartDelay(1250);
        deviceContainerAnim.setDuration(500);
        // Attached to the last fade, which ends at 1750 ms, so the listener sees the end of the
        // whole opening sequence.
        deviceContainerAnim.addListener(new InitialSpaceStepListener(this));
        deviceContainerAnim.start();

        // Runs as soon as the animations start, not when they finish.
        preferenceActivity.setBackStep(1);

    }

    private void showInitialSpaceStepInstantly() {
        // End state of the opening animation without any motion.
        spaceTitleText.setAlpha(1.0f);
        spaceDescText.setAlpha(1.0f);
        spaceItemList.setAlpha(1.0f);
        roomContainer.setAlpha(1.0f);
        deviceContainer.setAlpha(1.0f);

        preferenceActivity.setBackStep(1);
    }

    // endregion

    // ==========================================
    // ROOM STEP SELECTION button
    // animation
    // ==========================================
    public void animateToRoomStep() {
        // Space items fade out first, then the space description at 380 ms and title at 560 ms.
        // roomContainer moves from 560 to 1560 ms, while the room title and description fade in at
        // 500 and 750 ms.
        setInteractive(false);

        // ==========================================
        // SPACES RecyclerView Hide animation
        // ==========================================
        List<AnimatorSet> homeItemHideSetList = presenter.buildFadeOutAnimators(spaceLayoutManager, 500, 0, 190);

        // ==========================================
        // DESCRIPTION text hide animation
        // ==========================================
        AnimatorSet descHideAnim = new AnimatorSet();
        ObjectAnimator homeDescHideAnim = ObjectAnimator.ofFloat(spaceDescText, "alpha", 0);
        Glider.glide(Skill.CubicEaseInOut, 500, homeDescHideAnim);
        descHideAnim.play(homeDescHideAnim);
        descHideAnim.setStartDelay(380);
        descHideAnim.setDuration(500);

        // ==========================================
        // TITLE text hide animation
        // ==========================================
        AnimatorSet titleHideAnim = new AnimatorSet();
        ObjectAnimator homeTitleHideAnim = ObjectAnimator.ofFloat(spaceTitleText, "alpha", 0);
        Glider.glide(Skill.CubicEaseInOut, 500, homeTitleHideAnim);
        titleHideAnim.play(homeTitleHideAnim);
        titleHideAnim.setStartDelay(560);
        titleHideAnim.setDuration(500);

        // The presenter's item fade-outs start together with the two text hides.
        for (AnimatorSet homeItemHideAnim : homeItemHideSetList) {
            homeItemHideAnim.start();
        }
        descHideAnim.start();
        titleHideAnim.start();

        // ==========================================
        // BACK TO HOME button animation
        // ==========================================
        AnimatorSet backToSpaceBtnAnim = new AnimatorSet();
        ObjectAnimator backToSpaceBtnShowAnim = ObjectAnimator.ofFloat(backToSpaceBtn, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, backToSpaceBtnShowAnim);
        backToSpaceBtnAnim.play(backToSpaceBtnShowAnim);
        backToSpaceBtnAnim.setDuration(500);

        // The button fade is built but not started here; it is given to the listener attached to
        // the room container move.
        final AnimatorSet showBtnAnim = backToSpaceBtnAnim;
        // ==========================================
        // ROOMS CONTAINER animation
        // ==========================================
        AnimatorSet roomRecyclerAnim = new AnimatorSet();
        // Animates translation, not absolute X/Y, so the container ends at spaceStepX/spaceStepY
        // relative to its layout position.
        ObjectAnimator xRoomRecyclerViewAnim = ObjectAnimator.ofFloat(
                roomContainer, "translationX", spaceStepX);
        Glider.glide(Skill.CubicEaseInOut, 1000, xRoomRecyclerViewAnim);
        ObjectAnimator yRoomRecyclerViewAnim = ObjectAnimator.ofFloat(
                roomContainer, "translationY", spaceStepY);
        Glider.glide(Skill.CubicEaseInOut, 1000, yRoomRecyclerViewAnim);
        roomRecyclerAnim.playTogether(xRoomRecyclerViewAnim,
                yRoomRecyclerViewAnim);
        roomRecyclerAnim.setDuration(1000);
        // The move runs from 560 to 1560 ms, starting together with the space title hide.
        roomRecyclerAnim.setStartDelay(560);
        roomRecyclerAnim.addListener(new BackToSpaceAnimatorListener(this,
                showBtnAnim));
        roomRecyclerAnim.start();

        // ==========================================
        // ROOM TITLE text animation init
        // ==========================================
        AnimatorSet firstRoomTitleAnim = new AnimatorSet();
        ObjectAnimator firstRoomTitleAlphaAnim = ObjectAnimator.ofFloat(roomTitleText, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, firstRoomTitleAlphaAnim);
        firstRoomTitleAnim.play(firstRoomTitleAlphaAnim);
        firstRoomTitleAnim.setStartDelay(500);
        firstRoomTitleAnim.setDuration(500);

        // ==========================================
        // ROOM DESCRIPTION text animation init
        // ==========================================
        AnimatorSet firstRoomDescAnim = new AnimatorSet();
        ObjectAnimator firstRoomDescAlphaAnim = ObjectAnimator.ofFloat(roomDescText, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, firstRoomDescAlphaAnim);
        firstRoomDescAnim.play(firstRoomDescAlphaAnim);
        firstRoomDescAnim.setStartDelay(750);
        firstRoomDescAnim.setDuration(500);
        // Attached to the description fade, which ends at 1250 ms, before the container move ends
        // at 1560 ms.
        firstRoomDescAnim.addListener(new RoomStepShownListener(this));

        // ==========================================
        // ROOM ITEMS init Show animation
        // ==========================================
        List<AnimatorSet> roomItemInitShowSetList = presenter.buildFadeInAnimators(roomLayoutManager, 500, 1000, 190);
        // Room items are built from roomLayoutManager, so only items it currently holds are
        // animated.
        for (AnimatorSet roomItemInitShowAnim : roomItemInitShowSetList) {
            roomItemInitShowAnim.start();
        }
        firstRoomTitleAnim.start();
        firstRoomDescAnim.start();

    }


    /**
     * Sets the room step's end state directly and computes the device step targets, which the
     * device transitions need.
     */
    public void showRoomStepFromSpace() {
        spaceDescText.setAlpha(0);
        spaceTitleText.setAlpha(0);
        backToSpaceBtn.setVisibility(View.VISIBLE);
        backToSpaceBtn.setAlpha(1);

        roomContainer.setTranslationX(spaceStepX);
        roomContainer.setTranslationY(spaceStepY);

        // For example, with spaceStepX 80, statusOffset 100 and the room title at (24, 30), the
        // device container's targets become (104, 230).
        deviceRoomX = spaceStepX + roomTitleText.getX();
        deviceRoomY = (statusOffset * 2) + roomTitleText.getY();

        // The back button shows the space name only when one exists; otherwise it keeps its
        // previous text.
        if (selectedSpace != null &&
                selectedSpace.getName() != null) {
            backToSpaceText.setText(selectedSpace.getName());
        }

        roomTitleText.setAlpha(1);
        roomDescText.setAlpha(1);

        // Marks step 2 once the room step's end state is in place.
        preferenceActivity.setBackStep(2);
    }
    // endregion

    // ==========================================
    // DEVICE STEP SELECTION button
    // animation
    // ==========================================
    private void animateToDeviceStep() {
        // Same pattern as the room step, one level down. Room items and texts fade out,
        // deviceContainer moves from 560 to 1560 ms, and the device title, description, name field
        // and Continue fade in at 500, 750, 1000 and 1250 ms.
        setInteractive(false);

        // ==========================================
        // ROOM ITEMS Hide animation
        // ==========================================
        List<AnimatorSet> roomItemHideSetList = presenter.buildFadeOutAnimators(roomLayoutManager, 500, 0, 190);

        // ==========================================
        // DESCRIPTION text hide animation
        // ==========================================
        AnimatorSet descHideAnim = new AnimatorSet();
        ObjectAnimator roomDescHideAnim = ObjectAnimator.ofFloat(roomDescText, "alpha", 0);
        Glider.glide(Skill.CubicEaseInOut, 500, roomDescHideAnim);
        descHideAnim.play(roomDescHideAnim);
        descHideAnim.setStartDelay(380);
        descHideAnim.setDuration(500);

        // ==========================================
        // TITLE text hide animation
        // ==========================================
        AnimatorSet titleHideAnim = new AnimatorSet();
        ObjectAnimator roomTitleHideAnim = ObjectAnimator.ofFloat(roomTitleText, "alpha", 0);
        Glider.glide(Skill.CubicEaseInOut, 500, roomTitleHideAnim);
        titleHideAnim.play(roomTitleHideAnim);
        titleHideAnim.setStartDelay(560);
        titleHideAnim.setDuration(500);

        for (AnimatorSet roomItemHideAnim : roomItemHideSetList) {
            roomItemHideAnim.start();
        }
        descHideAnim.start();
        titleHideAnim.start();

        // ==========================================
        // BACK TO ROOM button animation
        // ==========================================
        AnimatorSet backToRoomBtnAnim = new AnimatorSet();
        ObjectAnimator backToRoomBtnShowAnim = ObjectAnimator.ofFloat(backToRoomBtn, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, backToRoomBtnShowAnim);
        backToRoomBtnAnim.play(backToRoomBtnShowAnim);
        backToRoomBtnAnim.setDuration(500);

        final AnimatorSet showBtnAnim = backToRoomBtnAnim;
        // ==========================================
        // DEVICE CONTAINER animation
        // ==========================================
        AnimatorSet roomRecyclerAnim = new AnimatorSet();
        // The targets are deviceRoomX and deviceRoomY from showRoomStepFromSpace, so they are 0 if
        // that method has not run.
        ObjectAnimator xRoomRecyclerViewAnim = ObjectAnimator.ofFloat(
                deviceContainer, "translationX", deviceRoomX);
        Glider.glide(Skill.CubicEaseInOut, 1000, xRoomRecyclerViewAnim);
        ObjectAnimator yRoomRecyclerViewAnim = ObjectAnimator.ofFloat(
                deviceContainer, "translationY", deviceRoomY);
        Glider.glide(Skill.CubicEaseInOut, 1000, yRoomRecyclerViewAnim);
        roomRecyclerAnim.playTogether(xRoomRecyclerViewAnim,
                yRoomRecyclerViewAnim);
        roomRecyclerAnim.setDuration(1000);
        roomRecyclerAnim.setStartDelay(560);
        // Gets the back-to-room button fade to run; it is not started directly here.
        roomRecyclerAnim.addListener(new BackToRoomAnimatorListener(this,
                showBtnAnim));
        roomRecyclerAnim.start();

        // ==========================================
        // DEVICE TITLE text animation init
        // ==========================================
        AnimatorSet firstRoomTitleAnim = new AnimatorSet();
        ObjectAnimator firstDeviceTitleAlphaAnim = ObjectAnimator.ofFloat(
                deviceTitleText, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, firstDeviceTitleAlphaAnim);
        firstRoomTitleAnim.play(firstDeviceTitleAlphaAnim);
        firstRoomTitleAnim.setStartDelay(500);
        firstRoomTitleAnim.setDuration(500);

        // ==========================================
        // DEVICE DESCRIPTION text animation init
        // ==========================================
        AnimatorSet firstDeviceDescAnim = new AnimatorSet();
        ObjectAnimator firstDeviceDescAlphaAnim = ObjectAnimator.ofFloat(
                deviceDescText, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, firstDeviceDescAlphaAnim);
        firstDeviceDescAnim.play(firstDeviceDescAlphaAnim);
        firstDeviceDescAnim.setStartDelay(750);
        firstDeviceDescAnim.setDuration(500);

        // ==========================================
        // DEVICE NAME init animation
        // ==========================================
        AnimatorSet firstDeviceNameAnim = new AnimatorSet();
        ObjectAnimator firstDeviceNameAlphaAnim = ObjectAnimator.ofFloat(
                deviceEditContainer, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, firstDeviceNameAlphaAnim);
        firstDeviceNameAnim.play(firstDeviceNameAlphaAnim);
        firstDeviceNameAnim.setStartDelay(1000);
        firstDeviceNameAnim.setDuration(500);

        // ==========================================
        // CONTINUE BUTTON init animation
        // ==========================================
        AnimatorSet firstContinueAnim = new AnimatorSet();
        ObjectAnimator firstContinueAlphaAnim = ObjectAnimator.ofFloat(
                continueButton, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, firstContinueAlphaAnim);
        firstContinueAnim.play(firstContinueAlphaAnim);
        firstContinueAnim.setStartDelay(1250);
        firstContinueAnim.setDuration(500);
        // Attached to the Continue fade, the last to end at 1750 ms.
        firstContinueAnim
                .addListener(new DeviceStepShownListener(this));

        // Each fade has its own start delay, so the order of these start calls does not change the
        // timing.
        firstRoomTitleAnim.start();
        firstDeviceDescAnim.start();
        firstDeviceNameAnim.start();
        firstContinueAnim.start();
    }

    /**
     * Non-animated device step; it matches the animated end state and also sets the back button's
     * label.
     */
    private void showDeviceStepInstantly() {
        roomDescText.setAlpha(0);
        roomTitleText.setAlpha(0);
        backToRoomBtn.setAlpha(1);
        deviceContainer.setTranslationX(deviceRoomX);
        deviceContainer.setTranslationY(deviceRoomY);
        backToRoomBtn.setVisibility(View.VISIBLE);
        // Requires selectedRoom, which showDeviceLocationEditor sets just before calling this.
        backToRoomText.setText(selectedRoom.getName());
        deviceTitleText.setAlpha(1);
        deviceDescText.setAlpha(1);
        deviceEditContainer.setAlpha(1);
        continueButton.setAlpha(1);
        preferenceActivity.setBackStep(3);
    }

    // ==========================================
    // BACK TO ROOM STEP
    // animation
    // ==========================================
    private void animateBackToRoomStep() {
        // Reverses the device step. The back button and Continue fade out at once, then the name
        // field at 190 ms, the description at 380 ms and the title at 560 ms. The container
        // returns from 560 to 1560 ms, and the room title and description come back at 1060 and
        // 1310 ms.
        setInteractive(false);

        // ==========================================
        // BACK TO ROOM button hide animation
        // ==========================================
        AnimatorSet backToRoomBtnAnim = new AnimatorSet();
        ObjectAnimator backToRoomBtnHideAnim = ObjectAnimator.ofFloat(backToRoomBtn, "alpha", 0);
        Glider.glide(Skill.CubicEaseInOut, 500, backToRoomBtnHideAnim);
        backToRoomBtnAnim.play(backToRoomBtnHideAnim);
        backToRoomBtnAnim.setDuration(500);
        // Attached to the 500 ms button fade, so it fires when the button is fully transparent.
        backToRoomBtnAnim.addListener(new BackToRoomHideListener(this));
        backToRoomBtnAnim.start();

        // ==========================================
        // CONTINUE BUTTON hide animation
        // ==========================================
        AnimatorSet continueHideAnim = new AnimatorSet();
        ObjectAnimator continueHideAlphaAnim = ObjectAnimator.ofFloat(continueButton, "alpha", 0);
        Glider.glide(Skill.CubicEaseInOut, 500, continueHideAlphaAnim);
        continueHideAnim.play(continueHideAlphaAnim);
        continueHideAnim.setDuration(500);

        // ==========================================
        // DEVICE NAME hide animation
        // ==========================================
        AnimatorSet deviceNameHideAnim = new AnimatorSet();
        ObjectAnimator deviceNameHideAlphaAnim = ObjectAnimator.ofFloat(deviceEditContainer, "alpha", 0);
        Glider.glide(Skill.CubicEaseInOut, 500, deviceNameHideAlphaAnim);
        deviceNameHideAnim.play(deviceNameHideAlphaAnim);
        deviceNameHideAnim.setStartDelay(190);
        deviceNameHideAnim.setDuration(500);

        // ==========================================
        // DEVICE DESCRIPTION text hide animation
        // ==========================================
        AnimatorSet deviceDescHideAnim = new AnimatorSet();
        ObjectAnimator deviceDescHideAlphaAnim = ObjectAnimator.ofFloat(deviceDescText, "alpha", 0);
        Glider.glide(Skill.CubicEaseInOut, 500, deviceDescHideAlphaAnim);
        deviceDescHideAnim.play(deviceDescHideAlphaAnim);
        deviceDescHideAnim.setStartDelay(380);
        deviceDescHideAnim.setDuration(500);

        // ==========================================
        // DEVICE TITLE text hide animation
        // ==========================================
        AnimatorSet deviceTitleHideAnim = new AnimatorSet();
        // The device title only dims to half opacity, so it stays readable inside the container as
        // it moves back.
        ObjectAnimator deviceTitleHideAlphaAnim = ObjectAnimator.ofFloat(deviceTitleText, "alpha", 0.5f);
        Glider.glide(Skill.CubicEaseInOut, 500, deviceTitleHideAlphaAnim);
        deviceTitleHideAnim.play(deviceTitleHideAlphaAnim);
        deviceTitleHideAnim.setStartDelay(560);
        deviceTitleHideAnim.setDuration(500);

        continueHideAnim.start();
        deviceNameHideAnim.start();
        deviceDescHideAnim.start();
        deviceTitleHideAnim.start();

        // ==========================================
        // DEVICE CONTAINER animation
        // ==========================================
        AnimatorSet deviceContainerAnim = new AnimatorSet();
        ObjectAnimator xDeviceContainerAnim = ObjectAnimator.ofFloat(
                deviceContainer, "translationX", deviceStartX);
        Glider.glide(Skill.CubicEaseInOut, 1000, xDeviceContainerAnim);
        // The return target is deviceStartY minus twice statusOffset. With the example numbers,
        // 1460 − 200 = 1260.
        ObjectAnimator yDeviceContainerAnim = ObjectAnimator.ofFloat(
                deviceContainer, "translationY", deviceStartY - (statusOffset * 2));
        Glider.glide(Skill.CubicEaseInOut, 1000, yDeviceContainerAnim);
        deviceContainerAnim.playTogether(xDeviceContainerAnim,
                yDeviceContainerAnim);
        deviceContainerAnim.setDuration(1000);
        deviceContainerAnim.setStartDelay(560);
        deviceContainerAnim.start();

        // ==========================================
        // ROOM TITLE text animation
        // ==========================================
        AnimatorSet roomTitleShowAnim = new AnimatorSet();
        ObjectAnimator roomTitleShowAlphaAnim = ObjectAnimator.ofFloat(
                roomTitleText, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, roomTitleShowAlphaAnim);
        roomTitleShowAnim.play(roomTitleShowAlphaAnim);
        roomTitleShowAnim.setStartDelay(1060);
        roomTitleShowAnim.setDuration(500);

        // ==========================================
        // ROOM DESCRIPTION text animation
        // ==========================================
        AnimatorSet roomDescShowAnim = new AnimatorSet();
        ObjectAnimator roomDescShowAlphaAnim = ObjectAnimator.ofFloat(
                roomDescText, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, roomDescShowAlphaAnim);
        roomDescShowAnim.play(roomDescShowAlphaAnim);
        roomDescShowAnim.setStartDelay(1310);
        roomDescShowAnim.setDuration(500);
        // Attached to the room description fade, which ends at 1810 ms, the latest timed animator
        // in this transition.
        roomDescShowAnim
                .addListener(new RoomStepReturnedListener(this));

        // ==========================================
        // ROOM ITEMS Show animation
        // ==========================================
        List<AnimatorSet> roomItemShowSetList = presenter.buildFadeInAnimators(roomLayoutManager, 500, 1560, 190);
        // Room items are given 1560 as an argument, the moment the container move finishes.
        for (AnimatorSet roomItemShowAnim : roomItemShowSetList) {
            roomItemShowAnim.start();
        }
        roomDescShowAnim.start();
        roomTitleShowAnim.start();
    }

    /**
     * Matches the end state of animateBackToRoomStep, including hiding the back button with GONE.
     */
    private void showRoomStepInstantly() {
        backToRoomBtn.setAlpha(0);
        backToRoomBtn.setVisibility(View.GONE);
        continueButton.setAlpha(0);
        deviceEditContainer.setAlpha(0);
        deviceDescText.setAlpha(0);
        deviceTitleText.setAlpha(0.5f);
        deviceContainer.setTranslationX(deviceStartX);
        // Uses the same translation target as the animated return.
        deviceContainer.setTranslationY(deviceStartY - (statusOffset * 2));
        roomTitleText.setAlpha(1);
        roomDescText.setAlpha(1);
    }

    /**
     * Reverses the room step. The back button and room items fade out at once, the room
     * description at 380 ms, and the room title dims from 560 ms. roomContainer returns from 560
     * to 1560 ms, and the space title and description return at 1060 and 1310 ms.
     */
    private void animateToSpaceStep() {
        setInteractive(false);

        // ==========================================
        // BACK TO HOME button hide animation
        // ==========================================
        AnimatorSet backToSpaceBtnAnim = new AnimatorSet();
        ObjectAnimator backToSpaceBtnHideAnim = ObjectAnimator.ofFloat(backToSpaceBtn, "alpha", 0);
        Glider.glide(Skill.CubicEaseInOut, 500, backToSpaceBtnHideAnim);
        backToSpaceBtnAnim.play(backToSpaceBtnHideAnim);
        backToSpaceBtnAnim.setDuration(500);

        // Fires when the back-to-space button has faded out, after 500 ms.
        backToSpaceBtnAnim.addListener(new BackToSpaceHideListener(this));
        backToSpaceBtnAnim.start();

        // ==========================================
        // ROOMS RecyclerView Hide animation
        // ==========================================
        List<AnimatorSet> roomItemHideSetList = presenter.buildFadeOutAnimators(roomLayoutManager, 500, 0, 190);
        // Room items fade out at the start, before the container begins to move.
        for (AnimatorSet roomItemHideAnim : roomItemHideSetList) {
            roomItemHideAnim.start();
        }

        // ==========================================
        // DESCRIPTION text hide animation
        // ==========================================
        AnimatorSet descHideAnim = new AnimatorSet();
        ObjectAnimator roomDescHideAnim = ObjectAnimator.ofFloat(roomDescText, "alpha", 0);
        Glider.glide(Skill.CubicEaseInOut, 500, roomDescHideAnim);
        descHideAnim.play(roomDescHideAnim);
        descHideAnim.setStartDelay(380);
        descHideAnim.setDuration(500);

        // ==========================================
        // TITLE text hide animation
        // ==========================================
        AnimatorSet titleHideAnim = new AnimatorSet();
        // The room title dims to 0.5 rather than 0, so it stays visible on the container at its
        // resting place.
        ObjectAnimator homeTitleHideAnim = ObjectAnimator.ofFloat(roomTitleText, "alpha", 0.5f);
        Glider.glide(Skill.CubicEaseInOut, 500, homeTitleHideAnim);
        titleHideAnim.play(homeTitleHideAnim);
        titleHideAnim.setStartDelay(560);
        titleHideAnim.setDuration(500);

        descHideAnim.start();
        titleHideAnim.start();

        // ==========================================
        // ROOMS CONTAINER animation
        // ==========================================
        AnimatorSet spacesRecyclerAnim = new AnimatorSet();
        ObjectAnimator xHomeRecyclerViewAnim = ObjectAnimator.ofFloat(
                roomContainer, "translationX", roomStartX);
        Glider.glide(Skill.CubicEaseInOut, 1000, xHomeRecyclerViewAnim);
        // Translation target roomStartY minus twice statusOffset; with the example numbers, 1340 −
        // 200 = 1140.
        ObjectAnimator yHomeRecyclerViewAnim = ObjectAnimator.ofFloat(
                roomContainer, "translationY", roomStartY - (statusOffset*2));
        Glider.glide(Skill.CubicEaseInOut, 1000, yHomeRecyclerViewAnim);
        spacesRecyclerAnim.playTogether(xHomeRecyclerViewAnim,
                yHomeRecyclerViewAnim);
        spacesRecyclerAnim.setDuration(1000);
        spacesRecyclerAnim.setStartDelay(560);
        spacesRecyclerAnim.start();

        // ==========================================
        // TITLE text animation
        // ==========================================
        AnimatorSet firstSpaceTitleAnim = new AnimatorSet();
        ObjectAnimator firstSpaceTitleAlphaAnim = ObjectAnimator.ofFloat(
                spaceTitleText, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, firstSpaceTitleAlphaAnim);
        firstSpaceTitleAnim.play(firstSpaceTitleAlphaAnim);
        firstSpaceTitleAnim.setStartDelay(1060);
        firstSpaceTitleAnim.setDuration(500);

        // ==========================================
        // DESCRIPTION text animation
        // ==========================================
        AnimatorSet firstSpaceDescAnim = new AnimatorSet();
        ObjectAnimator firstSpaceDescAlphaAnim = ObjectAnimator.ofFloat(
                spaceDescText, "alpha", 1);
        Glider.glide(Skill.CubicEaseInOut, 500, firstSpaceDescAlphaAnim);
        firstSpaceDescAnim.play(firstSpaceDescAlphaAnim);
        firstSpaceDescAnim.setStartDelay(1310);
        firstSpaceDescAnim.setDuration(500);
        // Attached to the description fade, which ends at 1810 ms.
        firstSpaceDescAnim
                .addListener(new SpaceStepShownListener(this));

        // ==========================================
        // SPACE ITEMS init Show animation
        // ==========================================
        List<AnimatorSet> homeItemInitShowSetList = presenter.buildFadeInAnimators(spaceLayoutManager, 500, 1560, 190);
        // The space items start fading back in at the 1560 argument, after the container has
        // settled.
        for (AnimatorSet homeItemInitShowAnim : homeItemInitShowSetList) {
            homeItemInitShowAnim.start();
        }
        firstSpaceDescAnim.start();
        firstSpaceTitleAnim.start();
    }

    /**
     * Matches the end state of animateToSpaceStep without animation.
     */
    private void showSpaceStepInstantly() {
        backToSpaceBtn.setAlpha(0);
        backToSpaceBtn.setVisibility(View.GONE);
        roomDescText.setAlpha(0);
        roomTitleText.setAlpha(0.5f);
        roomContainer.setTranslationX(roomStartX);
        // Uses the same translation target as the animated return.
        roomContainer.setTranslationY(roomStartY - (statusOffset*2));
        spaceTitleText.setAlpha(1);
        spaceDescText.setAlpha(1);
    }
}
