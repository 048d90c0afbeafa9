/*
 * After a user update succeeds, applies the chosen temperature unit to the session's user and
 * stores the returned user in the presenter's user preference.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.api.TemperatureUnit;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.data.UserSession;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class UserSubscriber extends ApiErrorSubscriber<AUser> {

  final DeviceSettingPresenterImpl presenter;
  final TemperatureUnit userApi;

  UserSubscriber(DeviceSettingPresenterImpl p, TemperatureUnit u) {
    presenter = p;

    userApi = u;
  }

  @Override
  public void onNext(AUser aUser) {
    super.onNext(aUser);
    // The unit comes from the constructor, not from aUser. The session is updated first, then the
    // preference stores the full returned user.
    UserSession.getInstance().getUser().setPreferences(userApi);

    presenter.userPreference.getPreference().set(aUser);
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
  }

  @Override
  public void onStart() {
    super.onStart();
  }
}
