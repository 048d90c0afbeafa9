/*
 * Handles a user fetched from the server. It stores the user in the user preference, so later
 * loadUser calls read it locally, then shows the owner and, if one is present, the first name.
 */
package co.cysavan.awair.feature.register.device;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.StringUtil;

class UserLoadSubscriber extends ApiErrorSubscriber<AUser> {
  final SetupBlePresenterImpl presenter;

  UserLoadSubscriber(SetupBlePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(AUser user) {
    super.onNext(user);
    // The scheduled Wi-Fi scan and registerDevice both read the user from this preference.
    presenter.userSession.getPreference().set(user);
    presenter.view.showOwner(user);
    if (!StringUtil.isNullOrEmpty(user.getFirstName())) {
      presenter.view.showFirstName(user.getFirstName());
    }
  }

  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
  }
}
