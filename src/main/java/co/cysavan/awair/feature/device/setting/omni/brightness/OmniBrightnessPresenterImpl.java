package co.cysavan.awair.feature.device.setting.omni.brightness;

import c.b.a.a.f_2;
import c.h.a.a_2;
import c.h.a.j_2;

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
  private final l.i_2<a_2> lifecycle;
  private final f_2<AutoSetting> modeRelay;
  private final f_2<Integer> brightnessRelay;
  private final f_2<Boolean> lowBatteryRelay;
  private final DeviceCommandClient commander;

  /**
   * Each relay is taken once from its provider when the presenter is built.
   */
  OmniBrightnessPresenterImpl(OmniBrightnessView view,
      l.i_2<a_2> lifecycle, BrightnessModeProvider settings,
      BrightnessProvider brightnessRelay, LowBatteryModeProvider repository,
      DeviceCommandClient commander) {
    this.view = view;
    this.lifecycle = lifecycle;
    modeRelay = settings.brightnessModePreference();
    this.brightnessRelay = brightnessRelay.brightnessPreference();
    lowBatteryRelay = repository.lowBatteryModePreference();
    this.commander = commander;
  }

  @Override public l.i_2<Integer> brightnessStream() {
    return brightnessRelay.a()
        .a(j_2.a(lifecycle, a_2.DESTROY))
        .a(l.a.b.a_2.a())
        .b(l.h.a_2.c());
  }

  @Override public l.i_2<AutoSetting> modeStream() {
    return modeRelay.a()
        .a(j_2.a(lifecycle, a_2.DESTROY))
        .a(l.a.b.a_2.a())
        .b(l.h.a_2.c());
  }

  @Override
  public void sendBrightness(DeviceModel deviceType, int deviceId, AutoSetting brightnessSetting,
      Integer brightnessValue, Boolean lowBattery) {
    // All three values are stored before the command is posted, so they are kept even if posting
    // fails.
    brightnessRelay.a(brightnessValue);
    modeRelay.a(brightnessSetting);
    lowBatteryRelay.a(lowBattery);
    CommandOmniLedRequest request = new CommandOmniLedRequest();
    OmniLedRequest omniPayload = new OmniLedRequest();
    omniPayload.setBrightness(brightnessValue);
    // Both null and false become "off".
    omniPayload.setLowbatt(lowBattery != null && lowBattery ? "on" : "off");
    // brightnessSetting must not be null, because its getValue becomes the mode field.
    omniPayload.setMode(brightnessSetting.getValue());
    request.setPayload(omniPayload);
    commander.postDeviceCommand(deviceType, deviceId,
        DeviceFeature.LED, request).a(j_2.a(lifecycle, a_2.DESTROY))
        .a(l.a.b.a_2.a())
        .b(l.h.a_2.c())
        .a(new CommandResultSubscriber(this));
  }
}
