/*
 * Runs the preference steps after a device is registered: a space/room page, then an interest
 * page. Their answers arrive through onEvent and go to the presenter to be saved and to complete
 * setup. onCreate builds a Dagger subcomponent with this activity as the view, and injects
 * presenter, device id, model and firmware version before init reads them. The back key is routed
 * by currentPage and backStep to the fragment or to a ClickDebouncer. openTutorialActivity hands
 * over to TutorialActivity and closes this screen.
 */
package co.cysavan.awair.feature.register.preference;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.request.command.tutorial.GlowTutorialCommand;
import co.cysavan.awair.api.request.command.tutorial.OmniTutorialCommand;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.register.preference.interest.InterestPrefFragment;
import co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceFragment;
import co.cysavan.awair.feature.register.tutorial.TutorialActivity;
import co.cysavan.awair.fragment.LocationDialogFragment;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.CategoryUtil;
import co.cysavan.awair.util.ClickDebouncer;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.UnitUtil;
import co.cysavan.awair.widget.awairindicator.AwairIndicator;

import javax.inject.Inject;

public class PreferenceActivity extends BaseActivity implements SpaceRoomPreferenceFragment.FragmentInteractionListener,
    InterestPrefFragment.InterestPrefListener, LocationDialogFragment.LocationEventListener, PreferenceView {

  private SpaceRoomPreferenceFragment spaceRoomFragment;
  private InterestPrefFragment interestFragment;

  AwairIndicator indicator;

  @Inject Integer deviceId;
  @Inject DeviceModel deviceType;
  @Inject String currentFwVersion;

  // Variables to keep for spaceroompreference
  private String spaceRoomKey, roomType, timezone;
  /**
   * These stay null unless CLICK_CONTINUE carried location values, and they are then passed to the
   * presenter as null.
   */
  private Double latitude, longitude;
  private String locationName = null;
  private int interestType;

  // The current page that preference is on: 0 = spaceroom, 1 = interest
  private int currentPage = -1;

  // Back key handling on the spaceroom page: 1 = exit, 2 and 3 are handed to the spaceroom fragment
  private int backStep = -1;

  @Inject PreferencePresenter presenter;

  /**
   * While true, back presses on the space/room page are ignored; it is set through setBusy.
   */
  private Boolean busy = false;
  private ClickDebouncer backPressHandler;
  private FragmentManager fragmentManager;
  /**
   * Holds four indicator icons. The same array goes to setStates with 2 from updateIndicator and
   * with 3 once the interest page is shown.
   */
  private int[] indicatorIconIds =
      new int[] { R.drawable.ic_indi_bluetooth, R.drawable.ic_indi_wifi, R.drawable.ic_indi_location,
          R.drawable.ic_indi_tutorial };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_preperence);
    ButterKnife.bind(this);

    // A new subcomponent per activity binds this instance as Activity and as PreferenceView, plus
    // its lifecycle event stream.
    PreferenceSubcomponent.PreferenceSubcomponentBuilder builder =
        AwairApplication.getApplicationComponent().getPreferenceBuilder();

    builder.setActivity(this);
    builder.setEventRelay(lifecycle());
    builder.setView(this);
    PreferenceSubcomponent preferenceSubcomponent = builder.build();

    // This must come before init and the presenter calls below, which all read deviceId,
    // deviceType or presenter.
    preferenceSubcomponent.inject(this);

    // Set up the frames for the preference section
    init();
    if (DeviceModel.AWAIR_GLOW != deviceType) {
      presenter.sendCommand(deviceType, deviceId, DeviceFeature.SET_TIMEZONE);
    }

    // Update device list
    presenter.getDevices();
  }

  /**
   * Sets the temperature unit default once. On first run, English sets PREF_UNIT_OF_DEGREE to
   * false and any other language sets it to true; the FIRST flag then stops later runs from
   * changing it. Afterwards it shows the space/room fragment with page 0 and backStep 1, and
   * builds the debouncer.
   */
  private void init() {
    updateIndicator();
    if (!AppPreferences.getInstance(this).getBoolean("PREF_UNIT_OF_DEGREE_FIRST")) {
      if (LocaleUtil.getLanguage().equals("en")) {
        AppPreferences.getInstance(this).putBoolean("PREF_UNIT_OF_DEGREE", false);
      } else {
        AppPreferences.getInstance(this).putBoolean("PREF_UNIT_OF_DEGREE", true);
      }
      AppPreferences.getInstance(this).putBoolean("PREF_UNIT_OF_DEGREE_FIRST", true);
    }
    spaceRoomFragment = SpaceRoomPreferenceFragment.newInstance(deviceId, deviceType);
    currentPage = 0;
    backStep = 1;
    fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(R.id.rl_preference_container, spaceRoomFragment);
    transaction.commit();
    // backPressCallback already exists here because field initializers run at construction, before
    // onCreate.
    backPressHandler = new ClickDebouncer(backPressCallback);
  }

  /**
   * Chooses the tutorial command by model. AWAIR sends WHITE_BLINK alone, and Glow sends
   * WHITE_BLINK plus the temperature unit. Omni, Mint and R2 send the Omni command's WHITE_BLINK
   * plus the unit, and other models send nothing.
   */
  @Override public void startTutorial() {
    String unit = UnitUtil.getTemperatureUnit();
    if (DeviceModel.AWAIR == deviceType) {
      presenter.sendCommandWithParam(deviceType, deviceId, DeviceFeature.TUTORIAL,
          GlowTutorialCommand.WHITE_BLINK.getValue());
    } else if (DeviceModel.AWAIR_GLOW == deviceType) {
      presenter.sendCommandWithParams(deviceType, deviceId, DeviceFeature.TUTORIAL,
          GlowTutorialCommand.WHITE_BLINK.getValue(), unit);
    } else if (DeviceModel.AWAIR_OMNI == deviceType || DeviceModel.AWAIR_MINT == deviceType
        || DeviceModel.AWAIR_R2 == deviceType) {
      presenter.sendCommandWithParams(deviceType, deviceId, DeviceFeature.TUTORIAL, OmniTutorialCommand.WHITE_BLINK.getValue(), unit);
    }
  }

  public void updateIndicator() {
    if (indicator != null) {
      indicator.setActiveColors(true);
      indicator.setStates(indicatorIconIds, 2, 3);
    }
  }

  /**
   * Swaps the space/room page for the interest page, using the spaceRoomKey captured from
   * CLICK_CONTINUE. With currentPage at 1, back presses always go to the debouncer.
   */
  @Override public void showInterestFragment() {
    interestFragment = InterestPrefFragment.newInstance(spaceRoomKey, deviceType, deviceId);
    currentPage = 1;
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(R.id.rl_preference_container, interestFragment);
    transaction.commit();
    indicator.setStates(indicatorIconIds, 3, 3);
  }

  @Override public void resetInterestFragment() {
    // Needs showInterestFragment to have run first, since interestFragment is only set there.
    interestFragment.enableDoneButton();
  }

  /**
   * values[0] names the action. For CLICK_CONTINUE, values[1] to values[3] are the key, room type
   * and timezone. Any length other than 4 must reach 7, adding location name, latitude and
   * longitude; these are parsed with Double.valueOf, so "37.5" becomes 37.5.
   */
  @Override
  public void onEvent(String fragmentName, String... values) {
    if (fragmentName.equals("SpaceRoomPreferenceFragment")) {
      if (values[0].equals("CLICK_CONTINUE")) {
        spaceRoomKey = values[1];
        roomType = values[2];
        timezone = values[3];
        if (values.length != 4) {
          locationName = values[4];
          latitude = Double.valueOf(values[5]);
          longitude = Double.valueOf(values[6]);
        }
        presenter.setTimezone(timezone);
      }
    } else if (fragmentName.equals("InterestPrefFragment")) {
      if (values[0].equals("DONE")) {
        spaceRoomKey = values[1];
        // values[2] is an interest index, mapped to a category string by
        // CategoryUtil.indexToCategory at save time.
        interestType = Integer.valueOf(values[2]);
        // An empty name becomes null, so the save never receives "". Preferences are saved before
        // completeSetup is requested.
        if (StringUtil.isNullOrEmpty(locationName)) {
          locationName = null;
        }
        presenter.saveSpaceRoomPreferences(deviceType, deviceId, spaceRoomKey, roomType, locationName,
            latitude, longitude, CategoryUtil.indexToCategory(interestType));
        presenter.completeSetup(deviceType, deviceId);
      }
    }
  }

  /**
   * Back is always consumed, so the default handling never runs. On page 0 and not busy, backStep
   * 1 goes to the debouncer, 2 returns to the space step, 3 returns to the room step, and any
   * other value does nothing. Page 1 always uses the debouncer, and other keys fall through to
   * super.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        if (currentPage == 0) {
          if (!busy) {
            if (backStep == 1) {
              backPressHandler.handleClick();
            } else if (backStep == 2) {
              spaceRoomFragment.returnToSpaceStep();
            } else if (backStep == 3) {
              spaceRoomFragment.returnToRoomStep();
            }
          }
        } else {
          backPressHandler.handleClick();
        }
        return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
  }

  /**
   * Values outside 1 to 3 make back on the space/room page do nothing.
   */
  public void setBackStep(int backStep) {
    this.backStep = backStep;
  }

  public void setBusy(boolean busy) {
    this.busy = busy;
  }

  private ClickDebouncer.DebounceListener backPressCallback = new BackPressCallback(this);

  @Override public void hideProgress() {
    loadingDialog.dismiss();
  }

  @Override public void showProgress() {
    loadingDialog.show();
  }

  @Override public void showRetryMessage() {
    showToast(getString(R.string.please_try_again), false);
  }

  @Override public void showNetworkError() {
    Toast.makeText(this, getString(R.string.networking_toast_txt), Toast.LENGTH_LONG).show();
  }

  /**
   * KEY_FROM_PREFACTIVITY is always false, and the firmware version is added only when it is
   * non-empty. Opening without animation and then finishing removes this screen from the back
   * stack.
   */
  @Override public void openTutorialActivity(DeviceModel type, int deviceId, boolean ignored) {
    Intent intent = new Intent(this, TutorialActivity.class);
    intent.putExtra("KEY_DEVICE_ID", deviceId);
    intent.putExtra("KEY_DEVICE_TYPE", type);
    intent.putExtra("KEY_FROM_PREFACTIVITY", false);
    if (!StringUtil.isNullOrEmpty(currentFwVersion)) {
      intent.putExtra("KEY_FW_VERSION", currentFwVersion);
    }
    startActivity(intent);
    overridePendingTransition(0, 0);
    finish();
  }
}
