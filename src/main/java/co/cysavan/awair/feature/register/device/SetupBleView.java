/*
 * Callbacks that the setup presenter and its subscribers use to update the Bluetooth setup screen.
 */
package co.cysavan.awair.feature.register.device;

import co.cysavan.awair.api.model.AUser;

public interface SetupBleView {
  void showOwner(AUser user);

  void showRegisterError();

  void showWifiListError();

  void showLoading();

  void showFirstName(String firstName);
}
