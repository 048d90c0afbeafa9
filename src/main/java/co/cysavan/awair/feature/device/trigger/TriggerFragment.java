/*
 * Shows and edits the automatic triggers for one device: the user first picks a functionality
 * (cooler, fan, lamp and so on) from an endless carousel, then chooses whether it switches by air
 * readings, a schedule or motion. The fragment implements TriggerView, so the injected
 * TriggerPresenter drives it by calling refreshView, showTriggerSettings, showAirTrigger and
 * showScheduleTrigger, while user taps go back into presenter calls. Device id and model come from
 * fragment arguments and decide the branch at almost every step: AWAIR_GLOW saves triggers through
 * save/update calls, AWAIR_GLOW_C through handleTriggerResult. The air and schedule models last
 * pushed by the presenter are cached and reused when a radio option or a new functionality is
 * picked. Editing happens in separate activities whose results trigger a reload through the
 * presenter.
 */
package co.cysavan.awair.feature.device.trigger;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.LazyLoadFragment;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.api.model.appliance.TriggerType;
import co.cysavan.awair.api.model.functionality.air.TriggerAirType;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusActivity;
import co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirActivity;
import co.cysavan.awair.feature.device.trigger.display.ScheduleLabel;
import co.cysavan.awair.feature.device.trigger.display.ValueFormat;
import co.cysavan.awair.feature.device.trigger.functionality.FunctionalityItem;
import co.cysavan.awair.feature.device.trigger.functionality.FunctionalityListener;
import co.cysavan.awair.feature.device.trigger.functionality.FunctionalityPagerAdapter;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirActivity;
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;
import co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivity;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.widget.infiniteviewpager.InfinitePagerAdapter;
import co.cysavan.awair.widget.infiniteviewpager.InfiniteViewPager;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Views are bound in onCreateView and wired in onActivityCreated, so every handler and presenter
 * callback assumes those two have already run.
 */
public class TriggerFragment extends LazyLoadFragment implements TriggerView, FunctionalityListener {

  private final static String KEY_SELECTED_FUNCTIONALITY_TYPE =  "KEY_SELECTED_FUNCTIONALITY_TYPE";
  private final static String KEY_DEVICE_ID = "KEY_DEVICE_ID";
  private final static String KEY_DEVICE_TYPE = "KEY_DEVICE_TYPE";
  /**
   * Both model keys sit in the schedule activity's namespace but carry JSON strings built by the
   * injected ObjectMapper, for the air and the schedule editors.
   */
  private final static String KEY_FUNCTIONALITY_MODEL =
      "co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivity.functionality_model";
  private final static String KEY_TRIGGER_SCHEDULE_MODEL =
      "co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivity.trigger_schedule_model";
  /**
   * The request codes tell onActivityResult which editor returned.
   */
  private final static int REQUEST_AIR_TRIGGER = 1;
  private final static int REQUEST_SCHEDULE_TRIGGER = 2;

  @BindView(R.id.viewpager) InfiniteViewPager viewPager;
  @BindView(R.id.icon) ImageView selectedFunctionalityImageView;
  @BindView(R.id.subtitle) TextView descriptionView;
  @BindView(R.id.title) TextView deviceNameView;
  @BindView(R.id.functionality_description_container) View functionalityDescriptionContainer;
  @BindView(R.id.explainLabel) TextView additionalSettings;
  @BindView(R.id.learnMoreButton) View learnMoreButton;

  @BindView(R.id.trigger_container) View triggerContainer;
  @BindView(R.id.airTempContainer) View airTempContainer;
  @BindView(R.id.airTempDescriptionView) TextView airTempDescriptionView;
  @BindView(R.id.airHumidContainer) View airHumidContainer;
  @BindView(R.id.airHumidDescriptionView) TextView airHumidDescriptionView;
  @BindView(R.id.airChemicalsContainer) View airChemicalsContainer;
  @BindView(R.id.airChemicalsDescriptionView) TextView airChemicalsDescriptionView;
  @BindView(R.id.airCo2Container) View airCo2Container;
  @BindView(R.id.airCo2DescriptionView) TextView airCo2DescriptionView;
  @BindView(R.id.scheduleDayOfWeekView) TextView scheduleDayOfWeekView;
  @BindView(R.id.scheduleOnTimeIcon) View scheduleOnTimeIcon;
  @BindView(R.id.scheduleOnTimeView) TextView scheduleOnTimeView;
  @BindView(R.id.scheduleOffTimeIcon) View scheduleOffTimeIcon;
  @BindView(R.id.scheduleOffTimeView) TextView scheduleOffTimeView;
  @BindView(R.id.imageView) ImageView triggerImage;
  @BindView(R.id.air_radio_button) ImageView airRadioButton;
  @BindView(R.id.air_radio_button_textView) TextView airRadioButtonTextView;
  @BindView(R.id.schedule_radio_button) ImageView scheduleRadioButton;
  @BindView(R.id.schedule_radio_button_textView) TextView scheduleRadioButtonTextView;
  @BindView(R.id.ecomotion_radio_button) ImageView ecoMotionRadioButton;
  @BindView(R.id.ecomotion_radio_button_textView) TextView ecoMotionRadioButtonTextView;
  @BindView(R.id.air_edit_button) View airEditButton;
  @BindView(R.id.schedule_edit_button) View scheduleEditButton;
  @BindView(R.id.air_quality_container_schedule) View scheduleContainer;
  @BindView(R.id.glow_plus_airglow) RelativeLayout glowPlusButton;
  @BindView(R.id.eco_motion_container_airglow) View ecoMotionContainer;
  @BindView(R.id.air_quality_container) View airContainer;

  @Inject TriggerPresenter presenter;
  @Inject ObjectMapper objectMapper;

  FunctionalityPagerAdapter functionalityAdapter;
  InfinitePagerAdapter pagerAdapter;

  /**
   * Read from the arguments in onCreate; the value is compared against AWAIR_GLOW and AWAIR_GLOW_C
   * throughout, and other models take neither branch.
   */
  private DeviceModel deviceType;
  private int deviceId;
  /**
   * Set by showTriggerSettings or onFunctionalitySelected, cleared at the end of refreshView, and
   * saved in the instance state so it survives recreation.
   */
  private DeviceType selectedFunctionality;
  /**
   * Starts true, so selection is allowed until showSpaceSelected says otherwise.
   */
  private boolean plusAvailable = true;
  private String plusMessage;
  /**
   * Set when the user picks a carousel item so the next refreshView scrolls the pager back to that
   * item once, then clears it.
   */
  private boolean pendingSelection = false;

  private TriggerAirModel airModel;
  private TriggerScheduleModel scheduleModel;

  /**
   * Only stores id and model in the arguments; onCreate reads them back before injection.
   */
  public static TriggerFragment newInstance(DeviceModel deviceType, int deviceId) {
    TriggerFragment fragment = new TriggerFragment();
    Bundle args = new Bundle();
    args.putInt(KEY_DEVICE_ID, deviceId);
    args.putSerializable(KEY_DEVICE_TYPE, deviceType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The list order is the pager position: indexOfFunctionality returns these indexes (LAMP gives
   * 6), and item 0 is shown first in onActivityCreated.
   */
  private List<FunctionalityItem> createFunctionalityItems() {
    List<FunctionalityItem> functionalityItems = new ArrayList<>();
    functionalityItems.add(new FunctionalityItem(DeviceType.AIR_CONDITIONER, R.drawable.selector_fc_cooler, R.string.fc_cooler_title, R.string.fc_cooler_description)); //0
    functionalityItems.add(new FunctionalityItem(DeviceType.AIR_PURIFIER, R.drawable.selector_fc_air_purifier, R.string.fc_air_purifier_title, R.string.fc_air_purifier_description)); //1
    functionalityItems.add(new FunctionalityItem(DeviceType.DEHUMIDIFIER, R.drawable.selector_fc_dehumidifier, R.string.fc_dehumidifier_title, R.string.fc_dehumidifier_description)); //2
    functionalityItems.add(new FunctionalityItem(DeviceType.FAN, R.drawable.selector_fc_fan, R.string.fc_fan_title, R.string.fc_fan_description)); //3
    functionalityItems.add(new FunctionalityItem(DeviceType.HEATER, R.drawable.selector_fc_heater, R.string.fc_heater_title, R.string.fc_heater_description)); //4
    functionalityItems.add(new FunctionalityItem(DeviceType.HUMIDIFIER, R.drawable.selector_fc_humidifier, R.string.fc_humidifier_title, R.string.fc_humidifier_description)); //5
    functionalityItems.add(new FunctionalityItem(DeviceType.LAMP, R.drawable.selector_fc_lamp, R.string.fc_lamp_title, R.string.fc_lamp_description)); //6

    return functionalityItems;
  }

  private void openGlowPlus() {
    Intent intent = new Intent(getContext(), GlowPlusActivity.class);
    intent.putExtra(KEY_DEVICE_ID, deviceId);
    intent.putExtra(KEY_DEVICE_TYPE, deviceType);
    startActivity(intent);
  }

  /**
   * Only the two known models launch an editor. If the cached air model can't be turned into JSON
   * for AWAIR_GLOW, the stack trace is printed and nothing opens. The AWAIR_GLOW_C editor is
   * started without the model.
   */
  private void openAirTriggerEdit() {
    if (DeviceModel.AWAIR_GLOW == deviceType) {
      try {
        Intent intent = new Intent(getContext(), TriggerAirActivity.class);
        intent.putExtra(KEY_DEVICE_ID, deviceId);
        intent.putExtra(KEY_DEVICE_TYPE, deviceType);
        intent.putExtra(KEY_FUNCTIONALITY_MODEL, objectMapper.writeValueAsString(airModel));
        startActivityForResult(intent, REQUEST_AIR_TRIGGER);
      } catch (JsonProcessingException e) {
        e.printStackTrace();
      }
    } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
      Intent intent = new Intent(getContext(), GlowCTriggerAirActivity.class);
      intent.putExtra(KEY_DEVICE_ID, deviceId);
      intent.putExtra(KEY_DEVICE_TYPE, deviceType);
      startActivityForResult(intent, REQUEST_AIR_TRIGGER);
    }
  }

  /**
   * On a JSON failure nothing is launched; a null scheduleModel is still written out as a JSON
   * string.
   */
  private void openScheduleEdit() {
    try {
      Intent intent = new Intent(getContext(), TriggerScheduleActivity.class);
      intent.putExtra(KEY_DEVICE_ID, deviceId);
      intent.putExtra(KEY_DEVICE_TYPE, deviceType);
      intent.putExtra(KEY_TRIGGER_SCHEDULE_MODEL, objectMapper.writeValueAsString(scheduleModel));
      startActivityForResult(intent, REQUEST_SCHEDULE_TRIGGER);
    } catch (JsonProcessingException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showAirEditor() {
    airRadioButton.setSelected(false);
    scheduleRadioButton.setSelected(false);
    ecoMotionRadioButton.setSelected(true);
    airRadioButtonTextView.setSelected(false);
    scheduleRadioButtonTextView.setSelected(false);
    ecoMotionRadioButtonTextView.setSelected(true);
    airContainer.setVisibility(View.GONE);
    scheduleContainer.setVisibility(View.GONE);
    ecoMotionContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void showScheduleEditor() {
    airRadioButton.setSelected(false);
    scheduleRadioButton.setSelected(false);
    ecoMotionRadioButton.setSelected(true);
    airRadioButtonTextView.setSelected(false);
    scheduleRadioButtonTextView.setSelected(false);
    ecoMotionRadioButtonTextView.setSelected(true);
    airContainer.setVisibility(View.GONE);
    scheduleContainer.setVisibility(View.GONE);
    ecoMotionContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Marks the air option as selected and shows only the air container; the air radio click handler
   * uses it.
   */
  @Override
  public void showEcoMotionEditor() {
    airRadioButton.setSelected(true);
    scheduleRadioButton.setSelected(false);
    ecoMotionRadioButton.setSelected(false);
    airRadioButtonTextView.setSelected(true);
    scheduleRadioButtonTextView.setSelected(false);
    ecoMotionRadioButtonTextView.setSelected(false);
    airContainer.setVisibility(View.VISIBLE);
    scheduleContainer.setVisibility(View.GONE);
    ecoMotionContainer.setVisibility(View.GONE);
  }

  /**
   * Locks the screen to portrait and shows the loading dialog. Only AWAIR_GLOW asks the presenter
   * for data; AWAIR_GLOW_C just clears the presenter's loading flag, and other models leave the
   * dialog to the presenter.
   */
  @Override
  public void loadData() {
    super.loadData();
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    showProgress();
    if (DeviceModel.AWAIR_GLOW == deviceType) {
      presenter.loadFunctionality(deviceType, deviceId);
    } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
      presenter.setLoading(false);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Arguments must be read before injection, because the presenter's first call below uses
    // deviceId.
    if (getArguments() != null) {
      deviceId = getArguments().getInt(KEY_DEVICE_ID);
      deviceType = (DeviceModel) getArguments().getSerializable(KEY_DEVICE_TYPE);
    }

    if (savedInstanceState != null) {
      selectedFunctionality = (DeviceType) savedInstanceState.getSerializable(KEY_SELECTED_FUNCTIONALITY_TYPE);
    }

    // The subcomponent is bound to this activity, fragment, lifecycle and view before it is built,
    // and presenter and objectMapper are null until inject runs, so selectPosition must come after
    // it.
    TriggerSubcomponent.Builder builder = AwairApplication.getApplicationComponent().getTriggerBuilder();
    builder.bindActivity(getActivity());
    builder.bindFragment(this);
    builder.bindCallback(lifecycle());
    builder.bindView(this);

    TriggerSubcomponent component = builder.build();
    component.inject(this);

    // Registration here is paired with unregister in onDestroy; without that pairing the bus would
    // keep delivering to a destroyed fragment.
    BusProvider.getBus().register(this);
    presenter.selectPosition(deviceId);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_trigger, container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    BusProvider.getBus().unregister(this);
  }

  /**
   * The handler ignores the Boolean payload. The checks run air, then schedule, then motion, so
   * only the first selected option is passed to deleteTrigger with its mode. If none is selected,
   * nothing happens.
   */
  @Subscribe(tags = { @Tag("change_degree_of_unit") }, thread = EventThread.MAIN_THREAD)
  public void changeDegreeOfUnit(Boolean event) {
    if (airRadioButton.isSelected()) {
      presenter.deleteTrigger(deviceType, deviceId, selectedFunctionality, ActivationMode.AIR);
    } else if (scheduleRadioButton.isSelected()) {
      presenter.deleteTrigger(deviceType, deviceId, selectedFunctionality, ActivationMode.SCHEDULE);
    } else if (ecoMotionRadioButton.isSelected()) {
      presenter.deleteTrigger(deviceType, deviceId, selectedFunctionality, ActivationMode.MOTION);
    }
  }

  /**
   * Puts the screen back into picker mode. showFunctionality(null) finds no item and leaves the
   * labels as they are. With a pending pick, the pager jumps to its index. Clearing
   * selectedFunctionality last means the scroll still sees the picked type.
   */
  @Override
  public void refreshView() {
    viewPager.setVisibility(View.VISIBLE);
    selectedFunctionalityImageView.setVisibility(View.GONE);
    functionalityDescriptionContainer.setVisibility(View.VISIBLE);
    triggerContainer.setVisibility(View.GONE);
    showFunctionality(selectedFunctionality);
    if (pendingSelection) {
      viewPager.setCurrentItem(indexOfFunctionality(selectedFunctionality));
      pendingSelection = false;
    }
    selectedFunctionality = null;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(KEY_SELECTED_FUNCTIONALITY_TYPE, selectedFunctionality);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Example: on a 1080 px wide screen where the 130 dp item comes to 390 px, each side gets
    // (1080 − 390) / 2 = 345 px of padding.
    int screenWidth = DisplayHelper.getScreenWidth(getContext());
    int functionalityItemWidth = DisplayHelper.dpToPx(130.0f, getResources());
    int functionalityItemMargin = DisplayHelper.dpToPx(30.0f, getResources());
    // Side padding that keeps the current item centred with its neighbours peeking in
    int screenPadding = (screenWidth - functionalityItemWidth) / 2;

    // The finite adapter is wrapped so the carousel scrolls endlessly; lookups below use the
    // finite adapter's item list, not pager positions.
    functionalityAdapter = new FunctionalityPagerAdapter(createFunctionalityItems(), this);
    pagerAdapter = new InfinitePagerAdapter(functionalityAdapter);
    viewPager.setAdapter(pagerAdapter);
    // Turning off clipping lets the neighbouring pages draw inside the padding.
    viewPager.setClipToPadding(false);
    viewPager.setPadding(screenPadding, 0, screenPadding, 0);
    viewPager.setPageMargin(functionalityItemMargin);
    viewPager.addOnPageChangeListener(new TriggerPageChangeListener(this));

    // Opens an external help article in a browser.
    learnMoreButton.setOnClickListener(v -> {
      Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/hc/en-us/articles/235750467"));
      startActivity(i);
    });

    // In settings mode the functionality icon turns the trigger off: it first marks it disabled,
    // then saves it for AWAIR_GLOW or reports TriggerType.OFF for AWAIR_GLOW_C.
    selectedFunctionalityImageView.setOnClickListener(v -> {
      presenter.setTriggerEnabled(deviceType, deviceId, selectedFunctionality, false);
      if (DeviceModel.AWAIR_GLOW == deviceType) {
        presenter.saveTrigger(deviceType, deviceId, selectedFunctionality);
      } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
        presenter.handleTriggerResult(deviceType, deviceId, null, null, TriggerType.OFF);
      }
    });

    // The selection always changes on tap, but nothing is sent to the presenter until an air model
    // has been received through showAirTrigger.
    airRadioButton.setOnClickListener(v -> {
      showEcoMotionEditor();
      if (airModel != null) {
        if (DeviceModel.AWAIR_GLOW == deviceType) {
          presenter.saveAirTrigger(deviceType, deviceId, airModel, selectedFunctionality, ActivationMode.AIR);
        } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
          presenter.handleTriggerResult(deviceType, deviceId, airModel, selectedFunctionality, TriggerType.SENSOR_VALUE);
        }
      }
    });

    // finishView selects the schedule option. A save only happens once a schedule model with a
    // trigger rule is cached; the default model built in showScheduleTrigger is never cached here.
    scheduleRadioButton.setOnClickListener(v -> {
      finishView();
      if (scheduleModel != null && scheduleModel.hasTriggerRule()) {
        if (DeviceModel.AWAIR_GLOW == deviceType) {
          presenter.saveScheduleTrigger(deviceType, deviceId, scheduleModel, selectedFunctionality, ActivationMode.SCHEDULE);
        } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
          presenter.handleTriggerResult(deviceType, deviceId, scheduleModel, selectedFunctionality, TriggerType.SCHEDULE);
        }
      }
    });

    // Marks the motion option as selected. Motion needs no cached model, so it is sent straight
    // away; AWAIR_GLOW_C passes a null model.
    ecoMotionRadioButton.setOnClickListener(v -> {
      showScheduleEditor();
      if (DeviceModel.AWAIR_GLOW == deviceType) {
        presenter.updateTrigger(deviceType, deviceId, selectedFunctionality, ActivationMode.MOTION);
      } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
        presenter.handleTriggerResult(deviceType, deviceId, null, selectedFunctionality, TriggerType.PRESENSE);
      }
    });

    airEditButton.setOnClickListener(v -> openAirTriggerEdit());
    scheduleEditButton.setOnClickListener(v -> openScheduleEdit());
    glowPlusButton.setOnClickListener(v -> openGlowPlus());

    // Starts the labels on item 0 (the cooler) before any data arrives from the presenter.
    showFunctionality(functionalityAdapter.getItems().get(0).getType());
    if (DeviceModel.AWAIR_GLOW == deviceType) {
      triggerImage.setImageResource(R.drawable.bg_trigger);
      presenter.loadFunctionality(deviceType, deviceId);
    } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
      triggerImage.setImageResource(R.drawable.bg_trigger_c);
      presenter.setLoading(false);
    }
  }

  /**
   * Selects the schedule option and shows only the schedule container; it also serves as the
   * schedule radio click's visual step.
   */
  @Override
  public void finishView() {
    airRadioButton.setSelected(false);
    scheduleRadioButton.setSelected(true);
    ecoMotionRadioButton.setSelected(false);
    airRadioButtonTextView.setSelected(false);
    scheduleRadioButtonTextView.setSelected(true);
    ecoMotionRadioButtonTextView.setSelected(false);
    airContainer.setVisibility(View.GONE);
    scheduleContainer.setVisibility(View.VISIBLE);
    ecoMotionContainer.setVisibility(View.GONE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // AWAIR_GLOW_C reloads the air trigger whatever the result code, AWAIR_GLOW only on RESULT_OK.
    // The schedule editor's result is acted on for any result code.
    if (requestCode == REQUEST_AIR_TRIGGER && (resultCode == Activity.RESULT_OK || DeviceModel.AWAIR_GLOW_C == deviceType)) {
      presenter.deleteTrigger(deviceType, deviceId, selectedFunctionality, ActivationMode.AIR);
    } else if (requestCode == REQUEST_SCHEDULE_TRIGGER) {
      if (DeviceModel.AWAIR_GLOW == deviceType) {
        presenter.deleteTrigger(deviceType, deviceId, selectedFunctionality, ActivationMode.SCHEDULE);
      } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
        presenter.setLoading(false);
      }
    }
  }

  /**
   * When no item matches the given type (for example null), the title, description and icon keep
   * their previous content.
   */
  final void showFunctionality(DeviceType deviceType) {
    FunctionalityItem functionalityItem = findFunctionalityItem(deviceType);
    if (functionalityItem != null) {
      deviceNameView.setText(functionalityItem.getTitleRes());
      descriptionView.setText(functionalityItem.getDescriptionRes());
      selectedFunctionalityImageView.setSelected(true);
      selectedFunctionalityImageView.setImageResource(functionalityItem.getIconRes());
    }
  }

  /**
   * Falls back to 0 (the first item) for an empty list, a null type or a type not in the list, so
   * callers always get a valid position.
   */
  private int indexOfFunctionality(DeviceType deviceType) {
    List<FunctionalityItem> functionalityItems = functionalityAdapter.getItems();
    if (ListUtil.isEmpty(functionalityItems)) {
      return 0;
    }

    for (int i = 0; i < functionalityItems.size(); i++) {
      if (functionalityItems.get(i).getType() == deviceType) {
        return i;
      }
    }

    return 0;
  }

  /**
   * Returns null in the same cases where indexOfFunctionality falls back to 0, and
   * showFunctionality skips the update on null.
   */
  private FunctionalityItem findFunctionalityItem(DeviceType deviceType) {
    List<FunctionalityItem> functionalityItems = functionalityAdapter.getItems();
    if (ListUtil.isEmpty(functionalityItems)) {
      return null;
    }

    for (FunctionalityItem functionalityItem : functionalityItems) {
      if (functionalityItem.getType() == deviceType) {
        return functionalityItem;
      }
    }

    return null;
  }

  @Override
  public void hideProgress() {
    hideLoadingDialog();
  }

  /**
   * The index is a position in the finite list; the pager is asked to show it as given.
   */
  @Override
  public void showTriggerEdit(DeviceType deviceType) {
    viewPager.setCurrentItem(indexOfFunctionality(deviceType));
  }

  /**
   * The tapped type becomes the selection and is enabled; the presenter is also asked to refresh
   * its air trigger. If an air model is cached, it is saved again for the new type. When
   * showSpaceSelected turned selection off, the toast fills plusMessage into the string resource's
   * placeholder instead.
   */
  @Override
  public void onFunctionalitySelected(FunctionalityItem functionalityItem) {
    if (plusAvailable) {
      pendingSelection = true;
      selectedFunctionality = functionalityItem.getType();
      presenter.deleteTrigger(deviceType, deviceId, functionalityItem.getType(), ActivationMode.AIR);
      presenter.setTriggerEnabled(deviceType, deviceId, functionalityItem.getType(), true);
      if (airModel != null) {
        if (DeviceModel.AWAIR_GLOW == deviceType) {
          presenter.saveAirTrigger(deviceType, deviceId, airModel, functionalityItem.getType(), ActivationMode.AIR);
        } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
          presenter.handleTriggerResult(deviceType, deviceId, airModel, functionalityItem.getType(), TriggerType.SENSOR_VALUE);
        }
      }
    } else {
      Toast.makeText(getContext(), String.format(getString(R.string.awair_plus_people_click_message), plusMessage), Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void showProgress() {
    showLoadingDialog();
  }

  /**
   * The model is cached first so the air radio and later picks can resend it. For each of
   * temperature and humidity, the high value wins over the low one; if a group is active but both
   * values are null, the label keeps its old text. The AWAIR_GLOW_C branch always hides CO2.
   */
  @Override
  public void showAirTrigger(TriggerAirModel airModel) {
    this.airModel = airModel;
    if (DeviceModel.AWAIR_GLOW_C == deviceType) {
      if (airModel.getTempHighActive() || airModel.getTempLowActive()) {
        airTempContainer.setVisibility(View.VISIBLE);
        if (airModel.getTempHigh() != null) {
          airTempDescriptionView.setText(ValueFormat.formatTemperature(airModel.getTempHigh()));
        } else if (airModel.getTempLow() != null) {
          airTempDescriptionView.setText(ValueFormat.formatTemperature(airModel.getTempLow()));
        }
      } else {
        airTempContainer.setVisibility(View.GONE);
      }
      if (airModel.getHumidHighActive() || airModel.getHumidLowActive()) {
        airHumidContainer.setVisibility(View.VISIBLE);
        if (airModel.getHumidHigh() != null) {
          airHumidDescriptionView.setText(ValueFormat.percentLabel(airModel.getHumidHigh()));
        } else if (airModel.getHumidLow() != null) {
          airHumidDescriptionView.setText(ValueFormat.percentLabel(airModel.getHumidLow()));
        }
      } else {
        airHumidContainer.setVisibility(View.GONE);
      }

      airCo2Container.setVisibility(View.GONE);
      if (airModel.getVocHighActive()) {
        airChemicalsContainer.setVisibility(View.VISIBLE);
        airChemicalsDescriptionView.setText(ValueFormat.ppbLabel(airModel.getVocHigh()));
      } else {
        airChemicalsContainer.setVisibility(View.GONE);
      }
    } else {
      if (airModel.getTempHighActive() || airModel.getTempLowActive()) {
        airTempContainer.setVisibility(View.VISIBLE);
        if (airModel.getTempHigh() != null) {
          airTempDescriptionView.setText(ValueFormat.temperatureUnitLabel(airModel.getTempHigh()));
        } else if (airModel.getTempLow() != null) {
          airTempDescriptionView.setText(ValueFormat.reversedTemperatureLabel(airModel.getTempLow()));
        }
      } else {
        airTempContainer.setVisibility(View.GONE);
      }
      if (airModel.getHumidHighActive() || airModel.getHumidLowActive()) {
        airHumidContainer.setVisibility(View.VISIBLE);
        if (airModel.getHumidHigh() != null) {
          airHumidDescriptionView.setText(ValueFormat.humidityPercentLabel(airModel.getHumidHigh()));
        } else if (airModel.getHumidLow() != null) {
          airHumidDescriptionView.setText(ValueFormat.humidityPercentReversedLabel(airModel.getHumidLow()));
        }
      } else {
        airHumidContainer.setVisibility(View.GONE);
      }
      if (airModel.getVocHighActive()) {
        airChemicalsContainer.setVisibility(View.VISIBLE);
        airChemicalsDescriptionView.setText(ValueFormat.vocPpbLabel(airModel.getVocHigh()));
      } else {
        airChemicalsContainer.setVisibility(View.GONE);
      }
      if (airModel.getCo2HighActive()) {
        airCo2Container.setVisibility(View.VISIBLE);
        airCo2DescriptionView.setText(ValueFormat.ppmLabel(airModel.getCo2High()));
      } else {
        airCo2Container.setVisibility(View.GONE);
      }
    }

    // Time-range and motion conditions show a note that extra settings apply; any other type hides
    // it.
    if (TriggerAirType.TIME_RANGE == airModel.getAirConditionType()) {
      additionalSettings.setVisibility(View.VISIBLE);
      additionalSettings.setText(R.string.trigger_additional_setting_time);
    } else if (TriggerAirType.MOTION == airModel.getAirConditionType()) {
      additionalSettings.setVisibility(View.VISIBLE);
      additionalSettings.setText(R.string.trigger_additional_setting_motion);
    } else {
      additionalSettings.setVisibility(View.GONE);
    }
  }

  /**
   * The cache is set even to null, which keeps the schedule radio from saving. A missing model is
   * replaced by a default that is handed to the presenter without being cached: on-time 12:00,
   * off-time 0:00, tied to the current selection.
   */
  @Override
  public void showScheduleTrigger(TriggerScheduleModel scheduleModel) {
    this.scheduleModel = scheduleModel;
    if (scheduleModel == null) {
      scheduleDayOfWeekView.setVisibility(View.GONE);
      TriggerScheduleModel triggerScheduleModel = new TriggerScheduleModel();
      triggerScheduleModel.setCacheOffHour(0);
      triggerScheduleModel.setCacheOffMinute(0);
      triggerScheduleModel.setCacheOnHour(12);
      triggerScheduleModel.setCacheOnMinute(0);
      triggerScheduleModel.setFunctionalityType(selectedFunctionality);
      presenter.setSchedule(triggerScheduleModel);
    } else {
      // With all four time fields null there is nothing to show, so the model goes to the
      // presenter and the on/off rows keep whatever state they had.
      if (scheduleModel.getOnHour() == null && scheduleModel.getOnMinute() == null && scheduleModel.getOffHour() == null && scheduleModel.getOffMinute() == null) {
        scheduleDayOfWeekView.setVisibility(View.GONE);
        presenter.setSchedule(scheduleModel);
        return;
      }

      scheduleDayOfWeekView.setVisibility(View.VISIBLE);
      scheduleDayOfWeekView.setText(ScheduleLabel.describeDays(scheduleModel.getDayOfWeek()));

      // The on and off rows each need both hour and minute before showing 12-hour text; with only
      // one of them present, that row is hidden.
      if (scheduleModel.getOnHour() != null && scheduleModel.getOnMinute() != null) {
        scheduleOnTimeIcon.setVisibility(View.VISIBLE);
        scheduleOnTimeView.setVisibility(View.VISIBLE);
        scheduleOnTimeView.setText(TimestampUtil.formatTime12(scheduleModel.getOnHour(), scheduleModel.getOnMinute()));
      } else {
        scheduleOnTimeIcon.setVisibility(View.GONE);
        scheduleOnTimeView.setVisibility(View.GONE);
      }

      if (scheduleModel.getOffHour() != null && scheduleModel.getOffMinute() != null) {
        scheduleOffTimeIcon.setVisibility(View.VISIBLE);
        scheduleOffTimeView.setVisibility(View.VISIBLE);
        scheduleOffTimeView.setText(TimestampUtil.formatTime12(scheduleModel.getOffHour(), scheduleModel.getOffMinute()));
      } else {
        scheduleOffTimeIcon.setVisibility(View.GONE);
        scheduleOffTimeView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The field is updated even for null, which only clears the selection and leaves the screen
   * unchanged. Otherwise the screen switches to settings mode: the carousel is hidden and the
   * functionality icon, which now acts as the off button, is shown with a deactivate hint.
   */
  @Override
  public void showTriggerSettings(DeviceType deviceType) {
    this.selectedFunctionality = deviceType;
    if (deviceType == null) {
      return;
    }

    showFunctionality(deviceType);

    descriptionView.setText(R.string.trigger_deactivate_trigger);

    viewPager.setVisibility(View.GONE);
    selectedFunctionalityImageView.setVisibility(View.VISIBLE);
    functionalityDescriptionContainer.setVisibility(View.GONE);

    triggerContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void showSpaceSelected(boolean plusAvailable, String plusMessage) {
    this.plusAvailable = plusAvailable;
    this.plusMessage = plusMessage;
  }
}
