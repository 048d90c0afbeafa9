/*
 * Keeps the brightness mode, brightness level and low battery flag in three preferences and sends
 * LED commands to a device. The two stream methods expose the stored level and mode, bound to end
 * when the activity is destroyed. sendBrightness first writes all three preferences, which makes
 * those streams emit again, and then posts the command. Work is subscribed on the io scheduler and
 * observed on the main thread.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import com.f2prateek.rx.preferences.Preference;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.request.command.led.omni.CommandOmniLedRequest;
import co.cysavan.awair.api.request.command.led.omni.OmniLedRequest;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.feature.device.setting.omni.AutoSetting;
import co.cysavan.awair.omnisettings.BrightnessModeProvider;
import co.cysavan.awair.omnisettings.BrightnessProvider;
import co.cysavan.awair.omnisettings.LowBatteryModeProvider;

public class OmniBrightnessPresenterImpl implements OmniBrightnessPresenter {
  private final OmniBrightnessView view;
  private final rx.Observable<ActivityEvent> lifecycle;
  private final Preference<AutoSetting> modeRelay;
  private final Preference<Integer> brightnessRelay;
  private final Preference<Boolean> lowBatteryRelay;
  private final DeviceCommandClient commander;

  OmniBrightnessPresenterImpl(OmniBrightnessView view,
      rx.Observable<ActivityEvent> lifecycle, BrightnessModeProvider settings,
      BrightnessProvider brightnessRelay, LowBatteryModeProvider repository,
      DeviceCommandClient commander) {
    this.view = view;
    this.lifecycle = lifecycle;
    // Each provider is asked only once, here, so the presenter keeps the same Preference objects
    // for its whole lifetime.
    modeRelay = settings.brightnessModePreference();
    this.brightnessRelay = brightnessRelay.brightnessPreference();
    lowBatteryRelay = repository.lowBatteryModePreference();
    this.commander = commander;
  }

  @Override public rx.Observable<Integer> brightnessStream() {
    return brightnessRelay.asObservable()
        .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io());
  }

  @Override public rx.Observable<AutoSetting> modeStream() {
    return modeRelay.asObservable()
        .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io());
  }

  @Override
  public void sendBrightness(DeviceModel deviceType, int deviceId, AutoSetting brightnessSetting,
      Integer brightnessValue, Boolean lowBattery) {
    // The preferences are written before the request is built, so the stored values and the screen
    // change even if the post later fails.
    brightnessRelay.set(brightnessValue);
    modeRelay.set(brightnessSetting);
    lowBatteryRelay.set(lowBattery);
    CommandOmniLedRequest request = new CommandOmniLedRequest();
    OmniLedRequest omniPayload = new OmniLedRequest();
    omniPayload.setBrightness(brightnessValue);
    // A null lowBattery counts as off; true becomes "on" and false becomes "off".
    omniPayload.setLowbatt(lowBattery != null && lowBattery ? "on" : "off");
    // A null brightnessSetting throws NullPointerException here, after the three preferences have
    // already been written.
    omniPayload.setMode(brightnessSetting.getValue());
    request.setPayload(omniPayload);
    // The post is bound to DESTROY, so leaving the screen stops its subscriber; the result only
    // reaches CommandResultSubscriber.
    commander.postDeviceCommand(deviceType, deviceId,
        DeviceFeature.LED, request).compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new CommandResultSubscriber(this));
  }
}
