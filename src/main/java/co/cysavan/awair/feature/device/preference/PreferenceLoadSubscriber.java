/*
 * Receives the stored device record and forwards its preference string to the view after the base
 * class handles the value; errors go to the base class.
 */
package co.cysavan.awair.feature.device.preference;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.subscriber.LoggingSubscriber;

class PreferenceLoadSubscriber extends LoggingSubscriber<ADevice> {
  final DevicePreferencePresenterImpl presenter;

  PreferenceLoadSubscriber(DevicePreferencePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(ADevice aAirSpace) {
    super.onNext(aAirSpace);
    presenter.view.showPreferences(aAirSpace.getPreference());
  }
}
