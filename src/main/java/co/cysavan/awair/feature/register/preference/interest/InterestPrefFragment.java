/*
 * Shows the interest categories for a device during registration and reports the chosen one to the
 * host activity. onCreate injects the device type, id, room name and presenter; onActivityCreated
 * builds the list, its dividers, the titles and the done button. Tapping an item sets interestId
 * and redraws. Tapping done sends the room name and interestId to the InterestPrefListener that
 * the host activity must implement. interestId starts at 1, and that category is preselected when
 * the list is first built.
 */
package co.cysavan.awair.feature.register.preference.interest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.BaseFragment;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.preference.adapter.DevicePreferenceAdapter;
import co.cysavan.awair.feature.device.preference.adapter.DevicePreferenceItem;
import co.cysavan.awair.feature.device.preference.adapter.DevicePreferenceListener;
import co.cysavan.awair.util.CategoryUtil;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.TypefaceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InterestPrefFragment extends BaseFragment implements InterestPrefView,
    DevicePreferenceListener {

  /**
   * Filled from the arguments bundle through InterestPrefModule, under the keys newInstance
   * writes.
   */
  @Inject DeviceModel deviceType;
  @Inject Integer deviceId;
  @Inject String roomName;
  @Inject InterestPrefPresenter presenter;

  TextView doneButton;
  RecyclerView recyclerView;
  TextView titleText;
  TextView subTitleText;

  /**
   * Holds a CategoryUtil category index, not a list position.
   */
  private Integer interestId = 1;
  private InterestPrefListener listener;
  /**
   * Package-private because InterestItemDecoration reads its item count.
   */
  DevicePreferenceAdapter adapter;
  private List<DevicePreferenceItem> interests;

  private InputMethodManager inputMethodManager;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    InterestPrefComponent.Builder builder =
        AwairApplication.getApplicationComponent().getInterestPrefBuilder();
    builder.setActivity(getActivity());
    builder.setFragment(this);
    builder.setLifecycle(lifecycle());
    builder.setView(this);
    // Injection must finish before the deviceType check below and before onActivityCreated reads
    // roomName and deviceType.
    builder.build().inject(this);

    inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

    // Only AWAIR_GLOW_C models ask the presenter for interests; every other model relies only on
    // the local list built in onActivityCreated.
    if (DeviceModel.AWAIR_GLOW_C == deviceType) {
      presenter.fetchInterests(deviceType, deviceId);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_pref_room_setting, container, false);
    // Fills the four view fields that onActivityCreated uses; that callback runs after this one,
    // so the views exist by then.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // initialize list and adapter
    interests = new ArrayList<>();
    adapter = new DevicePreferenceAdapter(interests, this);
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

    recyclerView.setLayoutManager(layoutManager);

    // divider between the interest items
    recyclerView.addItemDecoration(
        new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity()).size(DisplayHelper.dpToPx(0.5f, getResources()))
            .color(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.awair_gray_3))
            .marginProvider(new InterestItemDecoration(this))
            .showLastDivider()
            .build());

    recyclerView.setAdapter(adapter);

    // Does nothing while roomName is null or empty. Otherwise the button is grayed and made
    // unclickable, so only one DONE event is sent until enableDoneButton restores it. A tap sends,
    // for example, onEvent("InterestPrefFragment", "DONE", "Bedroom", "1").
    doneButton.setOnClickListener(view -> {
      if (!StringUtil.isNullOrEmpty(roomName)) {
        doneButton.setTextColor(getResources().getColor(R.color.awair_gray_6));
        doneButton.setClickable(false);
        listener.onEvent("InterestPrefFragment", "DONE",
            roomName, String.valueOf(interestId));
      }
    });

    // Omni and Mint models get their own title and subtitle; every other model uses the generic
    // pair.
    if (DeviceModel.AWAIR_OMNI == deviceType) {
      titleText.setText(R.string.pref_room_setting_title_omni);
      subTitleText.setText(R.string.pref_room_setting_sub_omni);
    } else if (DeviceModel.AWAIR_MINT == deviceType) {
      titleText.setText(R.string.pref_room_setting_title_mint);
      subTitleText.setText(R.string.pref_room_setting_sub_mint);
    } else {
      titleText.setText(R.string.pref_room_setting_title);
      subTitleText.setText(R.string.pref_room_setting_sub);
    }

    doneButton.setTypeface(TypefaceManager.getLocalizedMediumTypeface());

    // The starting index 1 is turned into a category title here, and buildInterestList turns that
    // title back into the matching position for this model.
    showInterests(CategoryUtil.indexToCategory(interestId.intValue()));
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // The host context must implement InterestPrefListener; otherwise a ClassCastException is
      // thrown with a message naming the context.
      listener = (InterestPrefListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    listener = null;
  }

  /**
   * The bundle keys must match those InterestPrefModule reads.
   */
  public static InterestPrefFragment newInstance(String roomName, DeviceModel deviceType,
      int deviceId) {
    InterestPrefFragment fragment = new InterestPrefFragment();
    Bundle args = new Bundle();
    args.putString("KEY_ROOM_NAME", roomName);
    args.putInt("KEY_DEVICE_ID", deviceId);
    args.putSerializable("KEY_DEVICE_TYPE", deviceType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The title, not itemIndex, decides interestId, so positions that shift when Mint drops entries
   * do not matter.
   */
  @Override
  public void onItemSelected(int itemIndex, String title) {
    updateInterestId(title);
    adapter.notifyDataSetChanged();
  }

  private void updateInterestId(String title) {
    interestId = CategoryUtil.categoryToIndex(title);
  }

  /**
   * Undoes the graying and disabling done by the done tap.
   */
  public void enableDoneButton() {
    doneButton.setTextColor(getResources().getColor(R.color.awair_gray_7));
    doneButton.setClickable(true);
  }

  public void showInterests(String interest) {
    interests.clear();
    interests.addAll(buildInterestList(interest));
    adapter.notifyDataSetChanged();
  }

  /**
   * Entries come from two string arrays and the icon table, matched by index, so each array needs
   * at least five items. Mint skips indexes 2 and 3 and gets three entries; every other model gets
   * five.
   */
  private List<DevicePreferenceItem> buildInterestList(String interest) {
    List<DevicePreferenceItem> list = new ArrayList<>();

    String[] interestArray = getResources().getStringArray(R.array.interest);
    String[] interestDetailArray = getResources().getStringArray(R.array.interest_detail);

    int[] iconResIDArray = new int[] {
        R.drawable.selector_ic_general,
        R.drawable.selector_ic_allergy,
        R.drawable.selector_ic_sleep,
        R.drawable.selector_ic_productivity,
        R.drawable.selector_ic_baby,
    };

    list.add(new DevicePreferenceItem(interestArray[0], interestDetailArray[0], iconResIDArray[0]));
    list.add(new DevicePreferenceItem(interestArray[1], interestDetailArray[1], iconResIDArray[1]));
    if (DeviceModel.AWAIR_MINT != deviceType) {
      list.add(new DevicePreferenceItem(interestArray[2], interestDetailArray[2], iconResIDArray[2]));
      list.add(new DevicePreferenceItem(interestArray[3], interestDetailArray[3], iconResIDArray[3]));
    }
    list.add(new DevicePreferenceItem(interestArray[4], interestDetailArray[4], iconResIDArray[4]));

    // The returned position must fit this model's list, 0 to 2 for Mint and 0 to 4 otherwise; any
    // other value throws IndexOutOfBoundsException.
    list.get(CategoryUtil.categoryToIndexForModel(interest, deviceType)).setSelected(true);

    return list;
  }

  public interface InterestPrefListener {
    /**
     * The tag names the sender, and the payload carries event-specific strings such as the event
     * name, room name and interest index.
     */
    void onEvent(String tag, String... payload);
  }
}
