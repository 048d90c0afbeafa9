/*
 * Runs the home overview screen: a horizontal pager of the user's spaces, a vertical list of
 * devices for the chosen space (or for all spaces), a weather card for the chosen space's
 * location, and a timed popup tooltip. OverviewPresenter does the loading and pushes results back
 * through the OverviewView callbacks here, and live score and switch changes arrive as bus
 * messages. Several fields are shared across these callbacks: currentSpace, selectedPosition and
 * pendingSpaceId decide which page is current, and ignoreUpdates gates list refreshes. onCreate
 * must bind the views, inject dependencies and build the adapters before it asks the presenter to
 * refresh. Deep links carried in the launch intent are started on the first pass, or later once
 * the space list is known.
 */
package co.cysavan.awair.feature.overview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.animation.ResizeAnimation;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.spaceroom.DeviceLocation;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.api.model.weather.AWeather;
import co.cysavan.awair.api.response.weather.WeatherResponse;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.bus.DeviceRef;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.deeplink.DeepLinkIntent;
import co.cysavan.awair.feature.account.AccountSettingActivity;
import co.cysavan.awair.feature.device.DeviceMainActivity;
import co.cysavan.awair.feature.device.weather.ApiStatus;
import co.cysavan.awair.feature.device.weather.DeviceWeatherModel;
import co.cysavan.awair.feature.overview.adapter.DeviceClickListener;
import co.cysavan.awair.feature.overview.adapter.OverviewAdapter;
import co.cysavan.awair.feature.overview.adapter.OverviewMarker;
import co.cysavan.awair.feature.overview.adapter.SpaceListAdapter;
import co.cysavan.awair.feature.overview.adapter.SpaceMarker;
import co.cysavan.awair.feature.register.SignUpActivity;
import co.cysavan.awair.feature.register.device.SetupBleActivity;
import co.cysavan.awair.feature.register.preference.PreferenceActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.SpaceSettingsActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupActivity;
import co.cysavan.awair.feature.splash.SplashActivity;
import co.cysavan.awair.feature.weatherdetail.WeatherDetailActivity;
import co.cysavan.awair.firebase.cloudmessaging.TokenRegistrar;
import co.cysavan.awair.fragment.LocationDialogFragment;
import co.cysavan.awair.fragment.NoticeDialogFragment;
import co.cysavan.awair.location.LocationModel;
import co.cysavan.awair.mqtt.MqttMessage;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.ClickDebouncer;
import co.cysavan.awair.util.DensityUtil;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.HelpLinks;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.PackageNameUtil;
import co.cysavan.awair.util.SpaceUtil;
import co.cysavan.awair.util.TemperatureUtil;
import co.cysavan.awair.util.TypefaceManager;
import co.cysavan.awair.util.WeatherDisplay;
import co.cysavan.awair.widget.recyclerview.PageIndicatorDecoration;
import co.cysavan.awair.widget.recyclerview.PageSnapHelper;
import co.cysavan.awair.widget.recyclerview.RecyclerViewPager;
import co.cysavan.awair.widget.recyclerview.markers.RecyclerFlag;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Serves as the presenter's view and as the listener and marker passed to both adapters and to the
 * location dialog, so those objects call back into this one instance.
 */
public class OverviewActivity extends BaseActivity implements OverviewView, DeviceClickListener, SpaceMarker, OverviewMarker,
    RecyclerFlag, LocationDialogFragment.LocationEventListener {

  /**
   * Set by the subcomponent's inject call in onCreate, so it is null until that call has run.
   */
  @Inject OverviewPresenter presenter;
  @Inject TokenRegistrar fcm;
  @Inject FirebaseAnalytics firebaseAnalytics;

  @BindView(R.id.accountSettingBtn) ImageView accountSettingBtn;
  @BindView(R.id.home_setting_btn) ImageView homeSettingBtn;
  @BindView(R.id.add_device_button) ImageView addDeviceButton;
  @BindView(R.id.addDeviceContainer) View addDeviceContainer;
  @BindView(R.id.container) RelativeLayout contentContainer;
  @BindView(R.id.awairImageContainer) RelativeLayout awairImageContainer;
  @BindView(R.id.rvSpaces) RecyclerViewPager homesListViewPager;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.list) ProgressBar loadingView;
  @BindView(R.id.error) View errorView;
  @BindView(R.id.nothingContainer) RelativeLayout nothingContainer;
  @BindView(R.id.retry) View retryButton;
  @BindView(R.id.weatherLocationNameText) TextView weatherLocationNameText;
  @BindView(R.id.weatherNoLocationContainer) RelativeLayout weatherNoLocationContainer;
  @BindView(R.id.weatherloadedContainer) RelativeLayout weatherloadedConatinaer;
  @BindView(R.id.weatherLoadingContainer) LinearLayout weatherLoadingContainer;
  @BindView(R.id.weather_location_close_button) ImageView weatherNoLocationCloseButton;
  @BindView(R.id.weather_find_location_button) LinearLayout weatherFindLocationButton;
  @BindView(R.id.weatherContainer) RelativeLayout weatherContainer;
  @BindView(R.id.weatherIconImageView) ImageView weatherIconView;
  @BindView(R.id.weatherTempText) TextView weatherTempText;
  @BindView(R.id.weatherTempUnitText) TextView weatherTempUnitText;
  @BindView(R.id.weatherHumidity) TextView weatherHumidity;
  @BindView(R.id.weatherAQIText) TextView weatherAQIText;
  @BindView(R.id.weatherHelpButton) ImageView weatherHelpButton;
  @BindView(R.id.weatherAQIContainer) LinearLayout weatherAQIContainer;
  @BindView(R.id.aqi_level_1) View weatherAqiLevel1;
  @BindView(R.id.aqi_level_2) View weatherAqiLevel2;
  @BindView(R.id.aqi_level_3) View weatherAqiLevel3;
  @BindView(R.id.aqi_level_4) View weatherAqiLevel4;
  @BindView(R.id.aqi_level_5) View weatherAqiLevel5;
  @BindView(R.id.aqi_level_6) View weatherAqiLevel6;
  @BindView(R.id.weatherLoadingStateText) AwairTextView weatherLoadingStateText;
  @BindView(R.id.weatherLoadingTryAgainText) AwairTextView weatherLoadingTryAgainText;
  @BindView(R.id.homes_list_under_area) View homeListUnderArea;
  @BindView(R.id.current_home_text) AwairTextView currentHomeText;
  @BindView(R.id.folding_container) RelativeLayout foldingContainer;
  @BindView(R.id.get_it_here) TextView getItHereView;
  @BindView(R.id.this_is_owner_layout) LinearLayout openSpaceButtonContainer;
  @BindView(R.id.overviewPopupTooltip) LinearLayout popupTooltip;

  private PageSnapHelper snapHelper;
  private LinearLayoutManager recyclerLayoutManager;
  private LinearLayoutManager homesLayoutManager;
  private LocationDialogFragment locationDialog;
  private NoticeDialogFragment noticeDialog;
  private SpaceListAdapter homesAdapter;
  private ClickDebouncer backPressHandler;
  private OverviewAdapter recyclerAdapter;
  /**
   * While true, MQTT updates, device list refreshes and the empty state are skipped; weather still
   * loads in refreshHome.
   */
  private boolean ignoreUpdates;
  /**
   * Keeps the entry animation to at most one run; handleIntentSource also sets it when the logo is
   * hidden at launch.
   */
  private boolean hasAnimated = false;
  /**
   * Only the first onResume asks the presenter for the full loading state; later resumes refresh
   * quietly.
   */
  private boolean isFirstResume = true;
  private Boolean isFolded = false;
  private Space currentSpace;
  /**
   * Pager index where 0 is the all-devices page and index n is space n-1; getCurrentPage adds 1
   * for the same reason.
   */
  private int selectedPosition;
  /**
   * Space id returned from space settings, read once by getCurrentPage and then cleared.
   */
  private String pendingSpaceId = null;
  private AlertDialog updateDialog;
  private ArrayList<BaseSpaceRoomType> spaceRoomTypes;
  private List<Space> spaces;
  private TimerTask timerTask;
  private Timer timer;
  /**
   * Reset to 0 each time the tooltip timer is stopped.
   */
  int elapsedSeconds = 0;
  /**
   * Set when space settings is cancelled and cleared by showRefreshing; isTooltipShown reports it.
   */
  private boolean needsRefresh = false;

  /**
   * Request code for InvitationPopupActivity; the two result codes below are checked against it in
   * onActivityResult.
   */
  private static final int REQUEST_CODE_SPACE_SETTING = 900;
  private static final int RESULT_CODE_SPACE_SETTING_COMPLETED = 901;
  private static final int RESULT_CODE_SPACE_SETTING_CANCELLED = 902;

  /**
   * Passed to the ClickDebouncer, so back presses go through the debouncer instead of finishing
   * straight away.
   */
  private ClickDebouncer.DebounceListener backCallback = new OverviewQuitCallback(this);

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_overview);
    ButterKnife.bind(this);

    // The subcomponent gets the activity, its lifecycle and this view, then inject fills
    // presenter, fcm and firebaseAnalytics.
    OverviewActivitySubcomponent.Builder builder = AwairApplication.getApplicationComponent().getOverviewBuilder();
    builder.setActivity(this);
    builder.setLifecycle(lifecycle());
    builder.setView(this);
    builder.build().inject(this);

    // Registering turns on the @Subscribe methods below; onDestroy unregisters this instance.
    BusProvider.getBus().register(this);

    backPressHandler = new ClickDebouncer(backCallback);
    // Must come before the presenter calls, because callbacks such as showSpaces and showSpaceTabs
    // use recyclerAdapter and homesAdapter, which are created here.
    setupViews();
    handleIntentSource(getIntent());
    presenter.refresh();
    presenter.setRefreshing(true);
    fcm.sendTokenToServer();
    presenter.onRefresh();
    // Launches deep links except those for PreferenceActivity and DeviceMainActivity;
    // DeviceMainActivity links wait for showSpaceList so ownership can be worked out.
    handleDeepLink();
    // What's new: a tutorial AwairApplication.checkAppVersionUpgrade left unshown opens over this
    // screen, the first one before the sleep-report one.
    AppPreferences preferences = AppPreferences.getInstance(this);
    // Both keys default to true, so a missing key counts as already shown; if key 1 is true, key 2
    // must be false to get here, so the sleep-report tutorial opens, otherwise the first update
    // tutorial opens.
    if (!preferences.getBoolean("KEY_SHOWN_UPDATE_TUTORIAL_1", true)
        || !preferences.getBoolean("KEY_SHOWN_UPDATE_TUTORIAL_2", true)) {
      startActivity(new Intent(this, co.cysavan.awair.feature.update.UpdateTutorialActivity.class)
          .putExtra("KEY_UPDATE_TUTORIAL_TYPE", preferences.getBoolean("KEY_SHOWN_UPDATE_TUTORIAL_1", true)
              ? co.cysavan.awair.feature.update.model.TutorialType.SLEEP_REPORT_TUTORIAL
              : co.cysavan.awair.feature.update.model.TutorialType.FIRST_UPDATE_TUTORIAL));
    }

  }

  /**
   * Unregisters from the bus so no MQTT or registration events reach a destroyed activity.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    loadingDialog.dismiss();
    BusProvider.getBus().unregister(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so later getIntent calls, such as in showSpaceList, see the new
    // extras.
    setIntent(intent);
    DeepLinkIntent deepLinkIntent = getDeepLinkIntent(getIntent());
    // Unlike handleDeepLink, any deep link target is started here with no filter.
    if (deepLinkIntent != null) startActivity(deepLinkIntent.createIntent(this));
  }

  /**
   * On the first resume, isFirstResume is still true, so the presenter shows full loading; each
   * resume also refreshes and fetches the notice for the current language.
   */
  @Override protected void onResume() {
    super.onResume();
    presenter.setLoading(isFirstResume);
    presenter.setRefreshing(true);
    presenter.getNotice(LocaleUtil.getLanguage());
    isFirstResume = false;
  }

  @Override
  protected void onStop() {

    super.onStop();
    // Stops the tooltip timer so the task does not keep firing while the screen is not visible.
    stopTimerAndHideTooltip();
  }
  /**
   * Waits for window focus because the animation reads the container's measured top, width and
   * height, which are only set after layout.
   */
  @Override public void onWindowFocusChanged(boolean hasFocus) {
    if (hasFocus && !hasAnimated) startEntryAnimation();
  }

  /**
   * Drops score messages while the loading spinner is visible, while updates are ignored, or when
   * the message is null or carries no score.
   */
  @Subscribe(tags = { @Tag("mqtt_subscribe_score")}, thread = EventThread.MAIN_THREAD)
  public void subscribeScore(MqttMessage message) {
    if (loadingView.getVisibility() != View.VISIBLE
        && !ignoreUpdates && message != null && message.hasScore()) {
      presenter.updateScore(message.getDeviceType(), message.getDeviceId(), message.getScore());
    }
  }

  /**
   * Uses the same gating as subscribeScore, but for switch state.
   */
  @Subscribe(tags = { @Tag("mqtt_subscribe_switch")}, thread = EventThread.MAIN_THREAD)
  public void subscribeSwitch(MqttMessage message) {
    if (loadingView.getVisibility() != View.VISIBLE
        && !ignoreUpdates && message != null && message.hasSwitch()) {
      presenter.updateSwitch(message.getDeviceType(), message.getDeviceId(), message.getSwitch());
    }
  }

  /**
   * Acts only when the registered device reports offline: shows the all-set toast, then opens that
   * device's screen.
   */
  @Subscribe(tags = { @Tag("finish_registration")}, thread = EventThread.MAIN_THREAD)
  public void finishRegistration(DeviceRef deviceRef) {
    if (!deviceRef.getOnline()) {
      showToast(getResources().getString(R.string.all_set), false);
      openDeviceMain(deviceRef.getType(), deviceRef.getId());
    }
  }

  /**
   * The UI part is posted with runOnUiThread, so this can be called from any thread, including a
   * Timer thread.
   */
  final void stopTimerAndHideTooltip() {

    runOnUiThread(() -> {
      if (popupTooltip.getVisibility() == View.VISIBLE) {
        Animation a = new AlphaAnimation(1.00f, 0.00f);
        a.setDuration(300);
        popupTooltip.startAnimation(a);
        popupTooltip.setVisibility(View.GONE);
      }
    });

    // Both the timer and its task are cancelled; a cancelled Timer cannot schedule again, which is
    // why startTimer builds a new one.
    if (timer != null && timerTask != null) {
      timer.cancel();
      timerTask.cancel();

    }

    elapsedSeconds = 0;

  }

  /**
   * Starts on the all-devices page with no space chosen, and keeps the folding container and
   * weather card hidden until data arrives.
   */
  private void setupViews() {
    selectedPosition = 0;
    currentHomeText.setText(getString(R.string.all_devices_title));
    foldingContainer.setVisibility(View.GONE);
    weatherContainer.setVisibility(View.GONE);

    addDeviceButton.setOnClickListener(v -> {
      trackEvent("Add New Device Button Clicked in Overview", (JSONObject) null);
      openSetupBle();
    });
    // Opens space settings in mode 3; if currentSpace is null, updateDeviceLocation falls back to
    // the space selected in the pager.
    homeSettingBtn.setOnClickListener(v -> updateDeviceLocation(3, currentSpace));

    accountSettingBtn.setOnClickListener(v -> {
      Intent intent = new Intent(this, AccountSettingActivity.class);
      // Request code 3; onActivityResult restarts from the splash screen when the result is 1000.
      startActivityForResult(intent, 3);
    });
    // Toggles the folding container; hideEmptyState also resets isFolded to false.
    openSpaceButtonContainer.setOnClickListener(v -> {
      if (isFolded) {
        foldingContainer.setVisibility(View.GONE);
      } else {
        foldingContainer.setVisibility(View.VISIBLE);
      }
      isFolded = !isFolded;
    });
    homeListUnderArea.setOnClickListener(v -> hideEmptyState());

    // With trigger offset 1, fling factor 1 and single-page fling, each swipe moves the space
    // pager by one page only.
    snapHelper = new PageSnapHelper();
    snapHelper.attachToRecyclerView(homesListViewPager);
    homesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    homesAdapter = new SpaceListAdapter(this, presenter);

    homesListViewPager.setTriggerOffset(1f);
    homesListViewPager.setFlingFactor(1f);
    homesListViewPager.setSinglePageFling(true);
    homesListViewPager.setLayoutManager(homesLayoutManager);
    homesListViewPager.setHasFixedSize(true);
    homesListViewPager.setAdapter(homesAdapter);

    homesListViewPager.addItemDecoration(new PageIndicatorDecoration(this));

    popupTooltip.setOnClickListener(v -> {
      popupTooltip.setVisibility(View.GONE);
    });

    recyclerLayoutManager = new LinearLayoutManager(this);
    recyclerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(recyclerLayoutManager);

    // The divider color is 0, which is fully transparent, so this only adds 10dp of spacing
    // between device cards.
    recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dpToPx(this, 10)).color(0).build());
    // This activity is passed as the click listener and both markers, and homesAdapter is shared
    // so the list can reach the pager's space selection.
    recyclerAdapter = new OverviewAdapter(this, presenter, this, this, homesAdapter);
    recyclerView.setAdapter(recyclerAdapter);

    // Does the same thing as addDeviceButton: logs the same event and opens BLE setup.
    addDeviceContainer.setOnClickListener(v -> {
      trackEvent("Add New Device Button Clicked in Overview", (JSONObject) null);
      openSetupBle();
    });

    getItHereView.setTypeface(TypefaceManager.getLocalizedRegularTypeface());
    getItHereView.setOnClickListener(v -> {
      // Opens the HelpLinks URL in whatever app handles ACTION_VIEW.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HelpLinks.GET_AWAIR.getUrl()));
      startActivity(intent);
    });
  }

  /**
   * Builds a new Timer each call; the task runs at once and then every 1000 ms on the timer's own
   * thread.
   */
  private void startTimer() {
    timer = new Timer();
    timerTask = new TooltipTimerTask(this);
    timer.scheduleAtFixedRate(timerTask, 0, 1000);
  }

  /**
   * Resizes the logo container from its measured top and size using the 20dp and 32dp values, over
   * 400 ms. The content fades in over 200 ms after a 300 ms delay, so it finishes at 500 ms, 100
   * ms after the resize ends.
   */
  private void startEntryAnimation() {
    final Animation animation = new ResizeAnimation(awairImageContainer,
        DisplayHelper.dpToPx(20, getResources()),
        awairImageContainer.getTop(),
        DisplayHelper.dpToPx(32, getResources()),
        awairImageContainer.getWidth(),
        DisplayHelper.dpToPx(32, getResources()),
        awairImageContainer.getHeight());
    animation.setDuration(400);
    animation.setAnimationListener(new HideImageListener(this));
    awairImageContainer.startAnimation(animation);
    contentContainer.animate().alpha(1f).setDuration(200).setStartDelay(300).start();
    hasAnimated = true;
  }

  /**
   * Used when a single space page is shown, so currentSpace must be non-null here; SpaceUtil
   * collects only the devices that match that space.
   */
  private void refreshHome(List<ADevice> devices) {
    ArrayList<ADevice> collectedDevices = new ArrayList<>();
    SpaceUtil.collectMatchingDevices(currentSpace, collectedDevices, devices);

    // Weather loads from the space's saved location, or the no-location card is shown, before the
    // ignoreUpdates check, so weather updates even when the list does not.
    if (presenter.hasSpaces()) {
      LocationModel model = currentSpace.getLocation();
      if (model != null) {
        presenter.loadWeather(model.getLocationName(), model.getLatitude(), model.getLongitude());
      } else {
        showNoLocationWeather();
      }
      presenter.setSwipeEnabled(false);
    }

    if (ignoreUpdates) return;

    currentHomeText.setText(currentSpace.getName());
    recyclerAdapter.setSpace(currentSpace, collectedDevices);
  }

  /**
   * Dismisses the notice dialog only if it is currently showing.
   */
  @Override public void hideSpinner() {
    if (noticeDialog != null && noticeDialog.isVisible()) {
      noticeDialog.dismiss();
    }
  }

  /**
   * Collapses the folding container. The add-device container is shown only when the signed-in
   * user's id, as a string, equals the space owner id; with no current space its visibility is
   * left as is.
   */
  @Override public void hideEmptyState() {
    foldingContainer.setVisibility(View.GONE);
    isFolded = false;
    if(currentSpace != null) {
      if (!currentSpace.getOwnerId().equals(AwairApplication.getCurrentUser().getUserId().toString())) {
        addDeviceContainer.setVisibility(View.GONE);
      } else {
        addDeviceContainer.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Compares simple class names, so any target class with one of those two names is held back.
   */
  public void handleDeepLink() {
    DeepLinkIntent deepLinkIntent = getDeepLinkIntent(getIntent());
    if (deepLinkIntent != null
        && !deepLinkIntent.getTargetClass().getSimpleName().equals("PreferenceActivity")
        && !deepLinkIntent.getTargetClass().getSimpleName().equals("DeviceMainActivity")) {
      startActivity(deepLinkIntent.createIntent(this));
    }
  }

  public void openSetupBle() {
    Intent intent = new Intent(this, SetupBleActivity.class);
    startActivity(intent);
  }

  /**
   * The list, empty, loading and error views are mutually exclusive; this method, showError,
   * showLoading and dismissDialog each leave exactly one of them visible.
   */
  public void showRecyclerView() {
    recyclerView.setVisibility(View.VISIBLE);
    nothingContainer.setVisibility(View.GONE);
    loadingView.setVisibility(View.GONE);
    errorView.setVisibility(View.GONE);
  }

  /**
   * Shows the set-location prompt; its close button hides the whole weather card.
   */
  public void showNoLocationWeather() {
    weatherLocationNameText.setText("Airlume Weather");
    weatherNoLocationCloseButton.setVisibility(View.VISIBLE);
    weatherNoLocationContainer.setVisibility(View.VISIBLE);
    weatherLoadingContainer.setVisibility(View.GONE);
    weatherloadedConatinaer.setVisibility(View.GONE);
    weatherHelpButton.setVisibility(View.GONE);
    weatherIconView.setImageResource(R.drawable.weather_location);

    weatherNoLocationCloseButton.setOnClickListener(v -> weatherContainer.setVisibility(View.GONE));

    weatherFindLocationButton.setOnClickListener(v -> {
      // The location dialog is added only after fine-location permission is granted; its result
      // comes back through onEvent.
      RxPermissions.getInstance(this)
          .request(new String[]{"android.permission.ACCESS_FINE_LOCATION"})
          .subscribe(granted -> {
        if (granted) {
          locationDialog = LocationDialogFragment.newInstance();
          FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
          transaction.add(locationDialog, LocationDialogFragment.class.getSimpleName());
          // commitAllowingStateLoss keeps the add from throwing if it runs after the activity
          // state was saved.
          transaction.commitAllowingStateLoss();
        }
      });
    });
  }

  /**
   * Same weather step as refreshHome, without touching the device list.
   */
  @Override public void showContent() {
    if (presenter.hasSpaces()) {
      LocationModel model = currentSpace.getLocation();
      if (model != null) {
        presenter.loadWeather(
            model.getLocationName(), model.getLatitude(), model.getLongitude());
      } else {
        showNoLocationWeather();
      }
      presenter.setSwipeEnabled(false);
    }
  }

  /**
   * Only one update dialog at a time; it cannot be cancelled, so the user can only leave it
   * through the store link.
   */
  @Override public void showErrorState() {
    if (updateDialog != null && updateDialog.isShowing()) return;
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setCancelable(false);
    builder.setMessage(R.string.update_latest_version);
    builder.setPositiveButton(R.string.ok, (dialog, which) -> {
      String appPackageName = PackageNameUtil.getPackageName();
      try {
        // Tries the store app's URI first, then falls back to the store web page when no activity
        // handles the market scheme.
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + appPackageName)));
      } catch (ActivityNotFoundException anfe) {
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
      }
    });
    updateDialog = builder.create();
    updateDialog.show();
  }

  @Override public void showError() {
    recyclerView.setVisibility(View.GONE);
    loadingView.setVisibility(View.GONE);
    nothingContainer.setVisibility(View.GONE);
    errorView.setVisibility(View.VISIBLE);
    retryButton.setVisibility(View.VISIBLE);
    // Retry only asks the presenter to show loading again.
    retryButton.setOnClickListener(v -> presenter.setLoading(true));
  }

  @Override
  public void showLoading() {
    recyclerView.setVisibility(View.GONE);
    nothingContainer.setVisibility(View.GONE);
    errorView.setVisibility(View.GONE);
    loadingView.setVisibility(View.VISIBLE);
  }

  /**
   * Brings the tooltip to the front so it draws above the list, fades it in over 300 ms, and
   * starts the one-second timer.
   */
  @Override public void showRefreshing() {
    popupTooltip.setVisibility(View.VISIBLE);
    popupTooltip.bringToFront();

    Animation a = new AlphaAnimation(0.00f, 1.00f);
    a.setDuration(300);
    popupTooltip.startAnimation(a);
    startTimer();
    if (needsRefresh) {
      needsRefresh = false;
    }
  }

  @Override public void hideAddDeviceButton() {
    addDeviceButton.setVisibility(View.GONE);
  }

  @Override public void scrollToTop() {
    this.recyclerLayoutManager.scrollToPosition(0);
  }

  @Override
  public int getCurrentPage() {
    if (pendingSpaceId != null) {
      // Example: with spaces [A, B, C] and pending id B, indexOfSpace gives 1, so page 2. An
      // unknown id gives 0, so page 1, the first space rather than the all-devices page.
      int spaceIndex = indexOfSpace(presenter.getSpaces(), pendingSpaceId) + 1; // Add 1 to account for all device page
      pendingSpaceId = null;
      return spaceIndex;
    }

    return selectedPosition;
  }

  @Override
  public void showWeatherLoading() {
    weatherContainer.setVisibility(View.VISIBLE);
    weatherLoadingContainer.setVisibility(View.VISIBLE);
    weatherloadedConatinaer.setVisibility(View.GONE);
    weatherNoLocationContainer.setVisibility(View.GONE);
    weatherIconView.setImageResource(R.drawable.weather_loading);
    weatherLoadingTryAgainText.setVisibility(View.GONE);
    weatherLoadingStateText.setText(R.string.loading_weather_txt);
    weatherLoadingStateText.setTextColor(getResources().getColor(R.color.awair_gray_4));
    // Hides the list's retry button as well, so only the weather card shows a loading state.
    retryButton.setVisibility(View.GONE);
  }

  @Override public void showWeatherError() {
    weatherContainer.setVisibility(View.VISIBLE);
    weatherLoadingContainer.setVisibility(View.VISIBLE);
    weatherloadedConatinaer.setVisibility(View.GONE);
    weatherNoLocationContainer.setVisibility(View.GONE);
    weatherIconView.setImageResource(R.drawable.weather_loading);
    weatherLoadingStateText.setText(R.string.loading_error_weather_txt);
    weatherLoadingStateText.setTextColor(getResources().getColor(R.color.black));
    weatherLoadingTryAgainText.setVisibility(View.VISIBLE);
    // Reloads with currentSpace's location, so this depends on currentSpace and its location still
    // being set when tapped.
    weatherLoadingTryAgainText.setOnClickListener(v -> presenter.loadWeather(
        currentSpace.getLocation().getLocationName(),
        currentSpace.getLocation().getLatitude(),
        currentSpace.getLocation().getLongitude()));
  }

  @Override
  public boolean isTooltipShown() {
    return needsRefresh;
  }

  @Override public void hideHomeSettingButton() {
    homeSettingBtn.setVisibility(View.GONE);
  }

  @Override public void showAddDeviceButton() {
    addDeviceButton.setVisibility(View.VISIBLE);
  }

  @Override
  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  @Override
  public void setWeatherVisibility(int visibility) {
    weatherContainer.setVisibility(visibility);
  }

  /**
   * NEW_TASK lets a non-activity context start it, CLEAR_TOP removes activities above an existing
   * instance, and NO_ANIMATION skips the transition.
   */
  private static Intent createIntent(Context context) {
    return new Intent(context, OverviewActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
  }

  public static void start2(Context context) {
    context.startActivity(createIntent(context));
  }

  private DeepLinkIntent getDeepLinkIntent(Intent intent) {
    // Returns null when the intent has no deep link extra under this key; every deep-link check
    // here relies on that.
    return intent.getParcelableExtra("co.cysavan.awair.feature.overview.OverviewActivity.deep_link_intent");
  }

  @Override public void onBackPressed() {
    // The debouncer and backCallback decide what a back press does.
    backPressHandler.handleClick();
  }

  /**
   * Logs a select_device event with the device id and type value before opening the device screen.
   */
  @Override
  public void onDeviceClick(ADevice device) {
    Bundle params = new Bundle();
    params.putString("device_id", String.valueOf(device.getId()));
    params.putString("device_type", device.getType().getValue());
    firebaseAnalytics.logEvent("select_device", params);
    openDeviceMain(device.getType(), device.getId());
  }

  public void openDeviceMain(DeviceModel deviceModel, int deviceId) {
    Intent intent = new Intent(this, DeviceMainActivity.class);
    intent.putExtra("KEY_DEVICE_TYPE", deviceModel);
    intent.putExtra("KEY_DEVICE_ID", deviceId);
    // KEY_IS_OWNER is added only after showSpaceTabs has stored the space list; before that the
    // extra is left out.
    if(spaces != null) {
      intent.putExtra("KEY_IS_OWNER", AwairApplication.isDeviceUnshared(deviceId, (ArrayList) spaces, null));
    }
    // SINGLE_TOP reuses the device screen if it is already at the top instead of stacking a new
    // copy.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);
  }

  /**
   * All-devices page: the home setting button is hidden and the adapter gets every space with
   * every device.
   */
  public void showSpaces(List<Space> spaces, List<ADevice> devices) {
    if (ignoreUpdates) return;

    hideHomeSettingButton();
    recyclerAdapter.setSpaces(spaces, devices);
  }

  @Override
  public void showSpacesAndDevices(List<Space> spaces, List<ADevice> devices) {
    showRecyclerView();
    // Page 0 lists all spaces; any other page shows only currentSpace through refreshHome.
    if(selectedPosition == 0){
      showSpaces(spaces, devices);
    } else {
      refreshHome(devices);
    }
  }

  @Override public void showSpaceTabs(List<Space> spaces) {
    this.spaces = spaces;
  }

  /**
   * Deep links to DeviceMainActivity wait until here so that KEY_IS_OWNER can be computed from the
   * loaded spaces; the flag is written into the link's extras before its intent is created.
   */
  @Override public void showSpaceList(List<Space> spaceList) {
    DeepLinkIntent deepLinkIntent = getDeepLinkIntent(getIntent());
    if (deepLinkIntent != null
        && deepLinkIntent.getTargetClass().getSimpleName().equals("DeviceMainActivity")) {
      int deviceId = deepLinkIntent.getExtras().getInt("KEY_DEVICE_ID");
      deepLinkIntent.getExtras().putBoolean("KEY_IS_OWNER",
          AwairApplication.isDeviceUnshared(deviceId, (ArrayList) spaceList, null));
      startActivity(deepLinkIntent.createIntent(this));
    }
  }

  /**
   * A null space means the all-devices page: currentSpace is cleared and the title goes back to
   * the all-devices label.
   */
  @Override public void updateSpace(int position, Space space) {
    selectedPosition = position;
    if (space != null) {
      currentSpace = space;
      currentHomeText.setText(currentSpace.getName());
    } else {
      currentSpace = null;
      currentHomeText.setText(getString(R.string.all_devices_title));
    }
  }

  @Override public void showSwitchState(DeviceModel deviceModel, int deviceId) {
    Intent intent = new Intent(this, PreferenceActivity.class);
    intent.putExtra("KEY_DEVICE_TYPE", deviceModel);
    intent.putExtra("KEY_DEVICE_ID", deviceId);
    startActivity(intent);
  }

  /**
   * Shows the empty state; the add-device container is forced visible only on the all-devices
   * page, while single spaces use the owner check in hideEmptyState.
   */
  @Override public void dismissDialog() {
    if (ignoreUpdates) return;
    if (currentSpace == null) addDeviceContainer.setVisibility(View.VISIBLE);

    recyclerView.setVisibility(View.GONE);
    loadingView.setVisibility(View.GONE);
    errorView.setVisibility(View.GONE);
    nothingContainer.setVisibility(View.VISIBLE);

  }

  /**
   * Replaces any visible notice; this version cannot be cancelled and passes false to the dialog.
   */
  @Override public void showLocation(String notice_date, String title, String description) {
    if (noticeDialog != null && noticeDialog.isVisible()) {
      noticeDialog.dismiss();
    }

    noticeDialog = NoticeDialogFragment.newInstance(notice_date, title, description, false);
    noticeDialog.setCancelable(false);
    noticeDialog.show(getSupportFragmentManager(), "fragment_notice_dialog");
  }

  /**
   * Same replacement as showLocation, but passes true, stays cancelable and sets the
   * application-wide OTA-updating flag.
   */
  @Override public void showLocationDetails(String notice_date, String title, String description,
      String mContentUrl) {
    if (noticeDialog != null && noticeDialog.isVisible()) {
      noticeDialog.dismiss();
    }
    noticeDialog = NoticeDialogFragment.newInstance(notice_date, title, description, true);
    noticeDialog.show(getSupportFragmentManager(), "fragment_notice_dialog");
    AwairApplication.setOtaUpdating(true);
  }

  /**
   * Keeps the room types so updateDeviceLocation can pass them to space settings.
   */
  @Override public void showSpaces(ArrayList<Space> spaces, ArrayList<BaseSpaceRoomType> spaceRoomTypes) {
    this.spaceRoomTypes = spaceRoomTypes;
    homesAdapter.setSpaces(spaces);
    hideSpinner2();
  }

  @Override public void showWeather(DeviceWeatherModel deviceWeatherModel) {
    weatherContainer.setVisibility(View.VISIBLE);
    // Tapping opens weather details only while the current space still has a location.
    weatherContainer.setOnClickListener(v -> {
      if (currentSpace.getLocation() != null) {
        Intent intent = new Intent(this, WeatherDetailActivity.class);
        intent.putExtra("RESPONSE_KEY_SPACE_ID", currentSpace.getId());
        intent.putExtra("RESPONSE_KEY_SPACE_LOCATION",  currentSpace.getLocation().getLocationName());
        startActivity(intent);
      }
    });
    weatherloadedConatinaer.setVisibility(View.VISIBLE);
    weatherLoadingContainer.setVisibility(View.GONE);
    weatherNoLocationContainer.setVisibility(View.GONE);
    weatherNoLocationCloseButton.setVisibility(View.GONE);

    weatherLocationNameText.setText(deviceWeatherModel.getLocationName());
    weatherHelpButton.setVisibility(View.VISIBLE);

    weatherHelpButton.setOnClickListener(v -> {
      if (LocaleUtil.isKorean()) {
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("co.cysavan.awair://links.airlume.example/support/general/kr/weather-information/")));
      } else {
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("co.cysavan.awair://links.airlume.example/support/general/us/weather-information/")));
      }
    });

    // The six level bars, in order, are lit from the left by the AQI level below.
    List<View> aqiLevelViews = new ArrayList<>();
    aqiLevelViews.add(weatherAqiLevel1);
    aqiLevelViews.add(weatherAqiLevel2);
    aqiLevelViews.add(weatherAqiLevel3);
    aqiLevelViews.add(weatherAqiLevel4);
    aqiLevelViews.add(weatherAqiLevel5);
    aqiLevelViews.add(weatherAqiLevel6);

    // Values are filled only when the API status is DONE; otherwise only the card header and
    // location name change.
    if (ApiStatus.DONE == deviceWeatherModel.getApiStatus()) {
      WeatherResponse weatherResponse = deviceWeatherModel.getWeatherResponse();
      AWeather weatherDetails = weatherResponse.getData();
      if (weatherDetails != null) {
        if (weatherDetails.getTemp() != null) {
          // A true preference shows Celsius as-is; false converts to Fahrenheit. intValue drops
          // the fraction first, so conversion uses the truncated value.
          boolean unitOfTemp = AppPreferences.getInstance(this).getBoolean("PREF_UNIT_OF_DEGREE");
          int temp = unitOfTemp
              ? weatherDetails.getTemp().intValue()
              : TemperatureUtil.toFahrenheitInt(weatherDetails.getTemp().intValue());
          weatherTempText.setText(String.valueOf(temp));

          if (unitOfTemp) {
            weatherTempUnitText.setText("\u00b0C");
          } else {
            weatherTempUnitText.setText("\u00b0F");
          }
        } else {
          weatherTempText.setText("-");
        }

        if (weatherDetails.getHumid() != null) {
          String strHumidity = weatherDetails.getHumid().toString();
          // A humidity of 45 shows as "45%"; when humidity is null, the previous text is kept.
          weatherHumidity.setText(String.format("%s%%", strHumidity));
        }

        if (weatherDetails.getAqi() != null) {
          weatherAQIText.setText(WeatherDisplay.getAirQualityLabel(this, weatherDetails.getAqi()));
          weatherAQIContainer.setVisibility(View.VISIBLE);
          int level = WeatherDisplay.getAirQualityLevel(weatherDetails.getAqi());
          for (int i = 0; i < aqiLevelViews.size(); i ++) {
            // Example: level 3 selects bars 1 to 3 and clears 4 to 6; a level of 0 or less clears
            // all, and 6 or more selects all.
            aqiLevelViews.get(i).setSelected(i < level);
          }
        } else {
          weatherAQIText.setText("-");
          weatherAQIContainer.setVisibility(View.GONE);
        }

      }

      if (weatherResponse.getCondition() != null) {
        weatherIconView.setImageResource(WeatherDisplay.getWeatherIcon(weatherResponse.getCondition()));
      }
    }
  }

  /**
   * Shows a long networking toast; no weather view is changed.
   */
  @Override public void hideWeather() {
    Toast.makeText(this, getString(R.string.networking_toast_txt), Toast.LENGTH_LONG).show();
  }

  @Override public void updateDeviceLocation(int MODE, DeviceLocation mModifyedRoom) {
    // A null room falls back to the pager's selected space; if there is still none, nothing opens.
    if (mModifyedRoom == null) mModifyedRoom = homesAdapter.getSelectedSpace(spaces);
    if (mModifyedRoom != null) {
      Intent intent = new Intent(this, SpaceSettingsActivity.class);
      intent.putExtra("SPACEROOM_MODE", MODE);
      intent.putParcelableArrayListExtra("SPACEROOM_TYPES", spaceRoomTypes);
      // In mode 3 the room is cast to Space and sent as the one to edit, so mode 3 needs a Space
      // here.
      if (MODE == 3) {
        presenter.selectSpace((Space) mModifyedRoom);
        intent.putExtra("SPACEROOM_MODIFY_DATA", mModifyedRoom);
      }
      RxPermissions.getInstance(this)
          .request(new String[]{"android.permission.ACCESS_FINE_LOCATION"})
          .subscribe(granted -> {
            // Settings opens with request code 100 only after fine-location permission is granted.
            if (granted) this.startActivityForResult(intent, 100);
          });

    }

  }

  @Override public void showCoordinates(String locationName, Double latitude, Double longitude) {
    // Dismisses the location dialog and logs the event only if one was opened from this screen;
    // weather loads either way.
    if (locationDialog != null) {
      trackEvent("Set Location", (JSONObject) null);
      locationDialog.dismissDialog();
    }
    presenter.loadWeather(locationName, latitude, longitude);
    presenter.setLoading(false);
  }

  @Override public void onEvent(String tag, String... params) {
    if (tag.equals(LocationDialogFragment.class.getSimpleName())) {
      // SAVE_LOCATION expects name, latitude and longitude in params 1 to 3. Double.valueOf throws
      // on text that is not a number, and currentSpace must be non-null.
      if (params[0].equals("SAVE_LOCATION")) {
        String locationName = params[1];
        Double lat = Double.valueOf(params[2]);
        Double lon = Double.valueOf(params[3]);

        DeviceLocation spaceRoom = currentSpace;
        // The saved location takes the device's current default time zone id.
        LocationModel model = new LocationModel(locationName, lat, lon, TimeZone.getDefault().getID());
        presenter.saveLocation(
            spaceRoom.getHomekitUuid(),
            spaceRoom.getName(),
            spaceRoom.getKind(),
            model,
            spaceRoom.getId());
      } else if (params[0].equals("REQUEST_LOCATION_SERVICE")) {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Request code 6; on return, onActivityResult refreshes the location dialog whatever the
        // result.
        this.startActivityForResult(intent, 6);
      }
    }
  }

  private void handleIntentSource(Intent intent) {
    // Deep-link launches, sign-up and preference arrivals, and intents with no source all skip the
    // logo animation; only the splash source fades the content in through startEntryAnimation.
    if (getDeepLinkIntent(intent) != null) {
      awairImageContainer.setVisibility(View.GONE);
      hasAnimated = true;
    } else if (intent.hasExtra("INTENT_FROM_ACTIVITY")) {
      String className = intent.getStringExtra("INTENT_FROM_ACTIVITY");
      if (className.equals(SplashActivity.class.getSimpleName())) {
        contentContainer.setAlpha(0);
      } else if (className.equals(SignUpActivity.class.getSimpleName())
          || className.equals(PreferenceActivity.class.getSimpleName())) {
        awairImageContainer.setVisibility(View.GONE);
        hasAnimated = true;
      }
    } else {
      awairImageContainer.setVisibility(View.GONE);
      hasAnimated = true;
    }
  }

  /**
   * Returns the index of the first space with a matching id, or 0 when there is no match or the
   * list is empty, which is the same as matching the first space.
   */
  public int indexOfSpace(final List<Space> spaces, String spaceId) {
    for (Space space : spaces) {
      if (space.getId().equals(spaceId)) {
        return spaces.indexOf(space);
      }
    }

    return 0;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 3:
        // Result 1000 from account settings restarts at the splash screen and closes this screen.
        if (resultCode == 1000) {
          startActivity(new Intent(this, SplashActivity.class));
          finish();
        }
        break;
      case REQUEST_CODE_SPACE_SETTING:
        if (resultCode == RESULT_CODE_SPACE_SETTING_COMPLETED) {
          // On completion, selects the presenter's chosen space in the pager, shows the home
          // setting button and starts the tooltip.
          Space space = presenter.getSelectedSpace();
          if (space != null) {
            homesAdapter.selectSpace(space);
            showDevices();
            showRefreshing();
          }
        } else if (resultCode == RESULT_CODE_SPACE_SETTING_CANCELLED) {
          // On cancel, only the flag is set; the tooltip is not shown.
          needsRefresh = true;
        }
        break;
      case 100:
        if (resultCode == 200) {
          String spaceId = data.getStringExtra("RESPONSE_KEY_SPACE_ID");

          // The id deleted_space returns to the all-devices page; any other id is kept for
          // getCurrentPage and opens the invitation popup.
          if (!spaceId.equals("deleted_space")) {
            pendingSpaceId = spaceId;
            startActivityForResult(new Intent(this, InvitationPopupActivity.class), REQUEST_CODE_SPACE_SETTING);
          } else {
            showAddDeviceButton();
            hideHomeSettingButton();
            selectedPosition = 0;
          }
        }
        // Runs for every result of request 100, including cancel.
        presenter.setLoading(false);
        break;
      case 6:
        locationDialog.updateView();
        break;

    }
  }

  @Override
  public void showDevices() {
    homeSettingBtn.setVisibility(View.VISIBLE);
  }

}
