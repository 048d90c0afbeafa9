/*
 * Receives the result of each LED command posted by the presenter and only hands it to the base
 * error-handling subscriber.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class CommandResultSubscriber extends ApiErrorSubscriber<Object> {
  private final OmniBrightnessPresenterImpl presenter;

  CommandResultSubscriber(OmniBrightnessPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(Object result) {
    super.onNext(result);
  }
}
