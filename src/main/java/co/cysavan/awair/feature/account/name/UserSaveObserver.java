/*
 * Completes a name save. On success it reports "first last" to the view, sets the names on the
 * session's profile and writes the user back into the preference. On failure it lets
 * ApiErrorSubscriber handle the error and then shows the retry toast.
 */
package co.cysavan.awair.feature.account.name;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.data.UserSession;
import co.cysavan.awair.model.UserProfile;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class UserSaveObserver extends ApiErrorSubscriber<AUser> {
  final DefaultNamePresenter presenter;
  final String firstName;
  final String lastName;

  UserSaveObserver(DefaultNamePresenter presenter, String firstName, String lastName) {
    this.presenter = presenter;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onNext(AUser aUser) {
    super.onNext(aUser);
    // Joins the names with one space, so "Ann" and "Lee" give "Ann Lee"; onNameSaved also closes
    // the dialog before the session and preference updates below run.
    presenter.view.onNameSaved(firstName + " " + lastName);

    // Set UserProfile with New AUser
    UserProfile user = UserSession.getInstance().getUser();
    user.setName(firstName);
    user.setLastName(lastName);

    // Writing the user back keeps the new names for later reads of the preference.
    presenter.userRepository.getPreference().set(aUser);
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
    presenter.view.showError();
  }
}
