/*
 * Handles the result of a birthday save, showing loading while the request runs and hiding it on
 * success or on error.
 */
package co.cysavan.awair.feature.account.birthday;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.data.UserSession;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class PatchUserSubscriber extends ApiErrorSubscriber<AUser> {
  final BirthdayPresenter presenter;
  final Integer birthday;

  PatchUserSubscriber(BirthdayPresenter presenter, Integer birthday) {
    this.presenter = presenter;
    this.birthday = birthday;
  }


  @Override
  public void onNext(AUser user) {
    super.onNext(user);

    // The in-memory session and the stored preference are both updated before returning, so they
    // hold the same year; the stored write also makes loadUser's stream emit again.
    UserSession.getInstance().getUser().setDobYear(birthday);
    presenter.userStore.getPreference().set(user);

    // on success, simply close out, no response of patch api, update via user storage
    presenter.view.hideLoading();
    presenter.view.returnBirthday(birthday == null ? null : birthday.toString());
  }

  @Override
  public void onStart() {
    super.onStart();

    presenter.view.showLoading();
  }

  @Override
  public void onError(Throwable throwable) {
    super.onError(throwable);

    presenter.view.hideLoading();
  }
}
