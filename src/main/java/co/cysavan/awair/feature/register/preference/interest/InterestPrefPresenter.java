/*
 * Lets the fragment ask for the interests of one device, given by type and id.
 */
package co.cysavan.awair.feature.register.preference.interest;

import co.cysavan.awair.api.DeviceModel;

public interface InterestPrefPresenter {

  void fetchInterests(DeviceModel deviceType, int deviceId);
}
