/*
 * Shows a list of room-use categories for one device and sends the user's pick to the server.
 * onCreate binds the views and builds the subcomponent that injects deviceId, deviceType and
 * presenter. It then wires the list, sets header text for the device model and asks the presenter
 * to load. The presenter answers through showPreferences, which rebuilds the items with the
 * current category marked. A tap goes through onItemSelected to presenter.updatePreference, and a
 * successful update comes back as setPreferenceChanged(true), which sets RESULT_OK for the caller.
 */
package co.cysavan.awair.feature.device.preference;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.device.preference.adapter.DevicePreferenceAdapter;
import co.cysavan.awair.feature.device.preference.adapter.DevicePreferenceItem;
import co.cysavan.awair.feature.device.preference.adapter.DevicePreferenceListener;
import co.cysavan.awair.util.CategoryUtil;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DevicePreferenceActivity extends BaseActivity
    implements DevicePreferenceView, DevicePreferenceListener {

  /**
   * These three are filled by inject() in onCreate and stay null until that call, so nothing may
   * read them earlier.
   */
  @Inject Integer deviceId;
  @Inject DeviceModel deviceType;
  @Inject DevicePreferencePresenter presenter;

  View backButton;
  TextView titleView;
  TextView descriptionView;
  RecyclerView recyclerView;

  /**
   * Changed only through setPreferenceChanged; onDestroy reads it to decide whether RESULT_OK is
   * set.
   */
  private boolean preferenceChanged = false;
  private String selectedPreference;
  DevicePreferenceAdapter adapter;
  private List<DevicePreferenceItem> preferences;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_device_preference);
    // Must run after setContentView so the four view fields resolve against the inflated layout,
    // and before any of them is used below.
    ButterKnife.bind(this);

    DevicePreferenceSubcomponent.Builder builder =
        AwairApplication.getApplicationComponent().getDevicePreferenceBuilder();
    // Injection must finish before deviceType, deviceId and presenter are read later in this
    // method.
    builder
        .bindActivity(this)
        .bindLifecycle(lifecycle())
        .bindView(this)
        .build()
        .inject(this);

    // The same list object is handed to the adapter and later refilled in place by
    // showPreferences, so it must not be reassigned.
    preferences = new ArrayList<>();
    adapter = new DevicePreferenceAdapter(preferences, this);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    // The margin provider reads this activity's adapter field, which is assigned above, so the
    // adapter has to exist before dividers are drawn.
    recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).size(DisplayHelper.dpToPx(0.5f, getResources()))
        .color(getResources().getColor(R.color.awair_gray_3))
        .marginProvider(new DevicePreferenceItemSpacing(this))
        .showLastDivider()
        .build());
    recyclerView.setAdapter(adapter);

    backButton.setOnClickListener(view -> finish());
    // Omni and Mint get their own header strings; every other model uses the default pair.
    if (DeviceModel.AWAIR_OMNI == deviceType) {
      titleView.setText(R.string.pref_room_setting_title_omni);
      descriptionView.setText(R.string.pref_room_setting_sub_omni);
    } else if (DeviceModel.AWAIR_MINT == deviceType) {
      titleView.setText(R.string.pref_room_setting_title_mint);
      descriptionView.setText(R.string.pref_room_setting_sub_mint);
    } else {
      titleView.setText(R.string.pref_room_setting_title);
      descriptionView.setText(R.string.pref_room_setting_sub);
    }
    presenter.loadPreferences();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (preferenceChanged) {
      setResult(Activity.RESULT_OK);
    }
    finish();
  }

  /**
   * Runs on the main thread, because the presenter's load pipeline observes on it.
   */
  @Override public void showPreferences(String selectedPreference) {
    this.preferences.clear();
    this.preferences.addAll(buildPreferences(selectedPreference));
    adapter.notifyDataSetChanged();
  }

  @Override public void setPreferenceChanged(boolean preferenceChanged) {
    this.preferenceChanged = preferenceChanged;
    setResult(preferenceChanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
  }

  /**
   * The pick is stored and the list redrawn before any request is made. A null or empty value
   * skips the server call, the analytics event and tracking. The category is normalized separately
   * for the request and for the analytics event.
   */
  @Override public void onItemSelected(int position, String preference) {
    selectedPreference = preference;
    adapter.notifyDataSetChanged();

    if (!StringUtil.isNullOrEmpty(selectedPreference)) {
      presenter.updatePreference(deviceType, deviceId,
          CategoryUtil.normalizeCategory(selectedPreference));
      AnalyticsEvents.logPreferenceChange(deviceType, deviceId,
          CategoryUtil.normalizeCategory(selectedPreference));
      trackEvent("Set Preference", null);
    }
  }

  /**
   * Builds five items, or three for Mint, which leaves out the entries at array indexes 2 and 3.
   * Example: for Mint the list holds interests 0, 1 and 4 at positions 0, 1 and 2. The value from
   * categoryToIndexForModel must therefore be a list position for that model, not an array index,
   * and a value outside the list size throws IndexOutOfBoundsException. Both string arrays need at
   * least five entries.
   */
  private List<DevicePreferenceItem> buildPreferences(String selectedPreference) {
    List<DevicePreferenceItem> preferences = new ArrayList<>();

    String[] interests = getResources().getStringArray(R.array.interest);
    String[] interestDescriptions = getResources().getStringArray(R.array.interest_detail);
    // The order of these drawables must match the order of entries in R.array.interest and
    // R.array.interest_detail.
    int[] interestDrawables = new int[] {
        R.drawable.selector_ic_general, R.drawable.selector_ic_allergy, R.drawable.selector_ic_sleep,
        R.drawable.selector_ic_productivity, R.drawable.selector_ic_baby
    };

    preferences.add(new DevicePreferenceItem(interests[0], interestDescriptions[0],
        interestDrawables[0]));
    preferences.add(new DevicePreferenceItem(interests[1], interestDescriptions[1],
        interestDrawables[1]));

    if (DeviceModel.AWAIR_MINT != deviceType) {
      preferences.add(new DevicePreferenceItem(interests[2], interestDescriptions[2],
          interestDrawables[2]));
      preferences.add(new DevicePreferenceItem(interests[3], interestDescriptions[3],
          interestDrawables[3]));
    }
    preferences.add(new DevicePreferenceItem(interests[4], interestDescriptions[4],
        interestDrawables[4]));

    preferences.get(CategoryUtil.categoryToIndexForModel(selectedPreference, deviceType))
        .setSelected(true);
    return preferences;
  }
}
