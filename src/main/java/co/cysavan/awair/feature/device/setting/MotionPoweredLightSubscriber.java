/*
 * On success, saves the requested motion-powered-light flag for one light index in app
 * preferences; the response payload is not read.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

import java.util.Locale;

class MotionPoweredLightSubscriber extends ApiErrorSubscriber<Object> {

  final DeviceSettingPresenterImpl presenter;
  final int lightIndex;
  final boolean enabled;

  MotionPoweredLightSubscriber(DeviceSettingPresenterImpl slf, int i, boolean b) {
    presenter = slf;

    lightIndex = i;

    enabled = b;
  }

  @Override
  public void onNext(Object t) {
    super.onNext(t);

    // Index 0 gives the key PREF_GLOW_MOTION_POWERED_LIGHT_0, so there is one key per light.
    presenter.appPreferences
        .putBoolean(String.format(Locale.getDefault(), "PREF_GLOW_MOTION_POWERED_LIGHT_%d",
            lightIndex),
            enabled);
  }

}
