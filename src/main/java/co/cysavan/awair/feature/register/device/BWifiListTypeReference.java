/*
 * Captures the generic type List<BWifi> for Jackson, so that readValue in the presenter's
 * parseWifiList builds BWifi elements and not plain maps.
 */
package co.cysavan.awair.feature.register.device;

import co.cysavan.awair.feature.register.device.bluetooth.BWifi;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

class BWifiListTypeReference extends TypeReference<List<BWifi>> {
  final SetupBlePresenterImpl presenter;

  BWifiListTypeReference(SetupBlePresenterImpl presenter) {
    this.presenter = presenter;
  }
}
