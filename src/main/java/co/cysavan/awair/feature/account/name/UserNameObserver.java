/*
 * Passes each user emitted by the preference stream to the view's showNames; every new value from
 * the preference causes a new call.
 */
package co.cysavan.awair.feature.account.name;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.subscriber.LoggingSubscriber;

class UserNameObserver extends LoggingSubscriber<AUser> {
  final DefaultNamePresenter presenter;

  UserNameObserver(DefaultNamePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(AUser user) {
    super.onNext(user);
    presenter.view.showNames(user.getFirstName(), user.getLastName());
  }
}
