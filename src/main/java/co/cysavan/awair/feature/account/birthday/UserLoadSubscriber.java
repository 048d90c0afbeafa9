/*
 * Passes each stored user's birth year to the view. A missing year arrives as null, which the
 * activity shows as 1990.
 */
package co.cysavan.awair.feature.account.birthday;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.subscriber.LoggingSubscriber;

class UserLoadSubscriber extends LoggingSubscriber<AUser> {
  final BirthdayPresenter presenter;

  UserLoadSubscriber(BirthdayPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(AUser user) {
    super.onNext(user);

    presenter.view.showBirthday(user.getDobYear());
  }
}
