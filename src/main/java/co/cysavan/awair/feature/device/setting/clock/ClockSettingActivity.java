/*
 * Lets the user choose a 12-hour or 24-hour clock for a device and send a time-zone command to it.
 * onCreate binds the views, builds the dependency subcomponent and injects the presenter, device
 * type and device id, then reads the starting mode from the intent and wires the clicks. Each mode
 * tap updates the local flag, redraws both check marks and passes the choice to the presenter with
 * DeviceFeature.DISPLAY; the time-zone row asks for confirmation first. Leaving through the back
 * key or the toolbar back button returns result code 402.
 */
package co.cysavan.awair.feature.device.setting.clock;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

import javax.inject.Inject;

public class ClockSettingActivity extends BaseActivity implements ClockSettingView {

  @Inject ClockSettingPresenter presenter;
  @Inject DeviceModel deviceType;
  @Inject Integer deviceID;

  AwairToolbar toolbar;
  RelativeLayout clock12HButton;
  ImageView clock12HCheckImg;
  RelativeLayout clock24HButton;
  ImageView clock24HCheckImg;
  LinearLayout resetTimeZone;

  private Boolean use12HourClock;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_clock_setting);
    // The binding must come right after setContentView so the view fields are non-null before
    // listeners are attached below.
    ButterKnife.bind(this);

    ClockSettingSubcomponent.Builder subcomponentBuilder =
        AwairApplication.getApplicationComponent().getClockSettingBuilder();
    subcomponentBuilder.activity(this);
    subcomponentBuilder.lifecycle(lifecycle());
    subcomponentBuilder.view(this);

    ClockSettingSubcomponent subcomponent = subcomponentBuilder.build();
    // This fills presenter, deviceType and deviceID, which the click handlers below pass on every
    // tap.
    subcomponent.inject(this);

    // If the intent has no KEY_CLOCK_MODE extra the screen starts in 12-hour mode.
    use12HourClock = getIntent().getBooleanExtra("KEY_CLOCK_MODE", true);
    updateClockModeViews();

    toolbar.setOnToolbarClickListener(new ToolbarClickListener(this));

    clock12HButton.setOnClickListener(v -> {
      use12HourClock = true;
      updateClockModeViews();
      // The check marks are redrawn before the presenter call, so the screen shows the new choice
      // at once; nothing here waits for or reacts to the result.
      presenter.setClockMode(use12HourClock, deviceType, deviceID, DeviceFeature.DISPLAY);
    });

    clock24HButton.setOnClickListener(v -> {
      use12HourClock = false;
      updateClockModeViews();
      presenter.setClockMode(use12HourClock, deviceType, deviceID, DeviceFeature.DISPLAY);
    });

    resetTimeZone.setOnClickListener(v -> showTimeZoneDialog());
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  final void closeWithResult() {
    Intent returnIntent = new Intent();
    // The returned intent carries no extras; the caller can only tell this result apart by the
    // code 402.
    setResult(402, returnIntent);
    finish();
  }

  private void showTimeZoneDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.set_time_zone);
    builder.setMessage(getResources().getString(R.string.set_time_zone_body));
    builder.setCancelable(true);
    builder.setPositiveButton(R.string.fix_now,
        (dialog, which) -> {
          presenter.setTimezone(deviceType, deviceID, DeviceFeature.SET_TIMEZONE);
          // The toast and tracking event follow the presenter call directly; nothing here waits
          // for the command to complete.
          showToast(getResources().getString(R.string.fix_now_result), false);
          trackEvent("Set Timezone", null);
        });
    // A null listener means Cancel only dismisses the dialog and sends nothing.
    builder.setNegativeButton(R.string.cancel, null);
    builder.create().show();
  }

  /**
   * The selected state and the tint change together: the chosen option gets the azure tint and the
   * other gets a transparent one, so exactly one check mark is visible.
   */
  public void updateClockModeViews() {
    if (use12HourClock) {
      clock12HCheckImg.setSelected(true);
      clock12HCheckImg.setColorFilter(ContextCompat.getColor(this, R.color.awair_azure));

      clock24HCheckImg.setSelected(false);
      clock24HCheckImg.setColorFilter(ContextCompat.getColor(this, R.color.transparent));
    } else {
      clock12HCheckImg.setSelected(false);
      clock12HCheckImg.setColorFilter(ContextCompat.getColor(this, R.color.transparent));

      clock24HCheckImg.setSelected(true);
      clock24HCheckImg.setColorFilter(ContextCompat.getColor(this, R.color.awair_azure));
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      // Intercepting back makes the hardware key set result 402 before finishing; returning true
      // stops the default back handling.
      case KeyEvent.KEYCODE_BACK:
        closeWithResult();
        return true;
      default:
        return super.onKeyDown(keyCode, event);
    }
  }
}
