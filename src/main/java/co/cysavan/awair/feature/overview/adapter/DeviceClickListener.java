package co.cysavan.awair.feature.overview.adapter;

import co.cysavan.awair.api.model.device.ADevice;

/**
 * Defines a listener for clicks on a device in the Overview Adapter
 *
 */
public interface DeviceClickListener {

  /**
   * Used to indicate that a user has clicked on the specified device.
   *
   * @param device the device which the user clicked on
   */
  void onDeviceClick(ADevice device);
}
