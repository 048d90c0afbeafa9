/*
 * Shows the LED brightness screen for one device, where the user picks auto, sleep or manual mode
 * and drags a brightness slider. onCreate binds the views, builds the Dagger subcomponent that
 * injects the presenter, device id and device type, and then wires the listeners. Mode taps and
 * debounced slider moves both end in presenter.sendBrightness. The stored brightness and mode come
 * back through the presenter's streams into the slider and showMode, so the preferences decide
 * what is shown.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.device.setting.omni.AutoSetting;
import co.cysavan.awair.widget.RangeSeekBarInteger;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

public class OmniBrightnessActivity extends BaseActivity implements OmniBrightnessView {
  /**
   * Log tag that SeekBarChangeListener also uses.
   */
  static final String TAG = "OmniBrightnessActivity";

  AwairToolbar toolbar;
  View autoContainer;
  View autoCheck;
  View sleepContainer;
  View sleepCheck;
  View manualContainer;
  View manualCheck;
  TextView brightnessDescriptionView;
  View seekBarContainer;
  RangeSeekBarInteger seekBar;

  @Inject OmniBrightnessPresenter presenter;
  @Inject Integer deviceId;
  @Inject DeviceModel deviceType;

  /**
   * Carries each changed slider value from SeekBarChangeListener into the debounced pipeline;
   * onCreate creates it before that listener is attached, so it is never null when the listener
   * fires.
   */
  PublishSubject<Integer> brightnessSubject;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_device_setting_omni_brightness);
    // Views must be bound before the listeners below are set, because the view fields stay null
    // until this call.
    ButterKnife.bind(this);
    OmniBrightnessSubcomponent.SubcomponentBuilder builder =
        AwairApplication.getApplicationComponent().getOmniBrightnessBuilder();
    builder.activity(this);
    builder.lifecycle(lifecycle());
    builder.view(this);
    OmniBrightnessSubcomponent component = builder.build();
    // Injection fills presenter, deviceId and deviceType, and every step after this line relies on
    // them.
    component.inject(this);

    // Seek bar changes are debounced before being sent to the device
    brightnessSubject = PublishSubject.create();
    // With a 1500 ms debounce, dragging from 20 to 60 within half a second sends only 60, and only
    // once the value has stayed still for 1.5 s; the subscription ends at DESTROY.
    brightnessSubject.compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
        .debounce(1500, TimeUnit.MILLISECONDS)
        .subscribe(new ManualBrightnessSubscriber(this));
    toolbar.setOnToolbarClickListener(new ToolbarClickListener(this));
    // Each mode tap updates the checkmarks at once instead of waiting for modeStream, and it
    // resends the slider's current value so the stored brightness is kept.
    autoContainer.setOnClickListener(v -> {
      showMode(AutoSetting.AUTO);
      presenter.sendBrightness(deviceType, deviceId, AutoSetting.AUTO,
          seekBar.getSelectedMaxValue(), false);
    });
    sleepContainer.setOnClickListener(v -> {
      showMode(AutoSetting.SLEEP);
      presenter.sendBrightness(deviceType, deviceId, AutoSetting.SLEEP,
          seekBar.getSelectedMaxValue(), false);
    });
    manualContainer.setOnClickListener(v -> {
      showMode(AutoSetting.MANUAL);
      presenter.sendBrightness(deviceType, deviceId, AutoSetting.MANUAL,
          seekBar.getSelectedMaxValue(), false);
    });
    seekBar.setNotifyWhileDragging(true);
    seekBar.setOnRangeSeekBarChangeListener(new SeekBarChangeListener(this));

    // Both preference streams emit the stored value on subscribe, which sets the slider and the
    // selected mode when the screen opens.
    presenter.brightnessStream().subscribe(new SeekBarValueSubscriber(this));
    presenter.modeStream().subscribe(new ModeSubscriber(this));
  }

  /**
   * Shows the checkmark for the given mode and hides the other two, and the slider container is
   * visible only in MANUAL. The description text is chosen by device model; for any model other
   * than Omni, Mint or R2 the text is left unchanged.
   */
  void showMode(AutoSetting mode) {
    switch (mode) {
      case AUTO:
        autoCheck.setVisibility(View.VISIBLE);
        sleepCheck.setVisibility(View.GONE);
        manualCheck.setVisibility(View.GONE);
        seekBarContainer.setVisibility(View.GONE);
        if (DeviceModel.AWAIR_OMNI == deviceType) {
          brightnessDescriptionView.setText(R.string.omni_led_brightness_auto_description);
        } else if (DeviceModel.AWAIR_MINT == deviceType) {
          brightnessDescriptionView.setText(R.string.mint_led_brightness_auto_description);
        } else if (DeviceModel.AWAIR_R2 == deviceType) {
          brightnessDescriptionView.setText(R.string.rev2_led_brightness_auto_description);
        }
        break;
      case SLEEP:
        autoCheck.setVisibility(View.GONE);
        sleepCheck.setVisibility(View.VISIBLE);
        manualCheck.setVisibility(View.GONE);
        seekBarContainer.setVisibility(View.GONE);
        if (DeviceModel.AWAIR_OMNI == deviceType) {
          brightnessDescriptionView.setText(R.string.omni_led_brightness_sleep_description);
        } else if (DeviceModel.AWAIR_MINT == deviceType) {
          brightnessDescriptionView.setText(R.string.mint_led_brightness_sleep_description);
        } else if (DeviceModel.AWAIR_R2 == deviceType) {
          brightnessDescriptionView.setText(R.string.rev2_led_brightness_sleep_description);
        }
        break;
      case MANUAL:
        autoCheck.setVisibility(View.GONE);
        sleepCheck.setVisibility(View.GONE);
        manualCheck.setVisibility(View.VISIBLE);
        seekBarContainer.setVisibility(View.VISIBLE);
        if (DeviceModel.AWAIR_OMNI == deviceType) {
          brightnessDescriptionView.setText(R.string.omni_led_brightness_manual_description);
        } else if (DeviceModel.AWAIR_MINT == deviceType) {
          brightnessDescriptionView.setText(R.string.mint_led_brightness_manual_description);
        } else if (DeviceModel.AWAIR_R2 == deviceType) {
          brightnessDescriptionView.setText(R.string.rev2_led_brightness_manual_description);
        }
        break;
    }
  }
}
