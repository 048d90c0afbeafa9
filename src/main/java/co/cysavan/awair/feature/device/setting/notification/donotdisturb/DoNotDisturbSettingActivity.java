/*
 * Shows one switch for a do-not-disturb mode and stores each toggle in app preferences. onCreate
 * binds the views and runs the Dagger subcomponent to fill the presenter, device type and id. It
 * then sets the switch from the intent extra, which defaults to on. Leaving by the back key or the
 * toolbar back button sets result code 602 with an empty intent before finishing.
 */
package co.cysavan.awair.feature.device.setting.notification.donotdisturb;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

import javax.inject.Inject;

public class DoNotDisturbSettingActivity extends BaseActivity implements DoNotDisturbSettingView {

  @Inject DoNotDisturbSettingPresenter presenter;

  @Inject DeviceModel deviceType;
  @Inject Integer deviceID;

  AwairToolbar toolbar;
  SwitchCompat disturbSwitch;

  private Boolean disturbMode;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_do_not_disturb_setting);
    // Views must be bound first, because refreshSwitch and the listener setup below dereference
    // toolbar and disturbSwitch.
    ButterKnife.bind(this);
    injectInstance();
    // Must be set before refreshSwitch, which unboxes disturbMode; if the extra is absent the mode
    // starts as true.
    disturbMode = getIntent().getBooleanExtra("KEY_DO_NOT_DISTURB_MODE", true);
    refreshSwitch();
    toolbar.setOnToolbarClickListener(new ToolbarClickListener(this));
    // The listener is attached after refreshSwitch, so the initial setChecked call does not write
    // to preferences.
    disturbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      disturbMode = isChecked;
      AppPreferences.getInstance(AwairApplication.getAppContext())
          .putBoolean("PREF_DO_NOT_DISTURB_MODE", disturbMode);
    });
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finishActivity(true);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private void injectInstance() {
    DoNotDisturbSettingSubcomponent.Builder builder =
        AwairApplication.getApplicationComponent().getDoNotDisturbBuilder();
    builder.bindActivity(this);
    builder.bindLifecycle(lifecycle());
    builder.bindView(this);
    builder.build().inject(this);
  }

  /**
   * With false the activity only finishes and sets no result.
   */
  public void finishActivity(boolean backBtnClicked) {
    if (backBtnClicked) {
      setDoNotDisturbResult();
    }
    finish();
  }

  private void setDoNotDisturbResult() {
    Intent resultIntent = new Intent();
    setResult(602, resultIntent);
  }

  public void refreshSwitch() {
    if (disturbMode) {
      disturbSwitch.setChecked(true);
    } else {
      disturbSwitch.setChecked(false);
    }
  }

}
