/*
 * On a successful response, saves the requested automatic-shutoff flag for one light index in the
 * presenter's app preferences, with one key per index.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

import java.util.Locale;

class AutomaticShutoffSubscriber extends ApiErrorSubscriber<Object> {

  final DeviceSettingPresenterImpl presenter;
  final int index;
  final boolean enabled;

  AutomaticShutoffSubscriber(DeviceSettingPresenterImpl slf, int i, boolean b) {
    presenter = slf;

    index = i;
    enabled = b;
  }

  @Override
  public void onNext(Object t) {
    super.onNext(t);

    // The key uses the default locale, so index 2 gives PREF_GLOW_AUTOMATIC_SHUTOFF_2.
    presenter.appPreferences.putBoolean(
        String.format(Locale.getDefault(), "PREF_GLOW_AUTOMATIC_SHUTOFF_%d", index),
        enabled);

  }

}
