package co.cysavan.awair.feature.account.name;

import c.h.a.RxLifecycle;
import c.h.a.c_2;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.request.user.PatchUserRequest;
import co.cysavan.awair.user.UserUpdater;
import co.cysavan.awair.prefs.UserPreference;

import l.Observable;
import l.a.b.AndroidSchedulers;
import l.h.Schedulers;

/**
 * Reads the stored user and sends name changes through UserUpdater. Every subscription ends on the
 * lifecycle's DESTROY event.
 */
public class DefaultNamePresenter implements NamePresenter {
  final NameView view;
  private final Observable<c_2> lifecycle;
  private final UserUpdater apiService;
  final UserPreference userRepository;

  DefaultNamePresenter(NameView view, Observable<c_2> lifecycle,
      UserUpdater apiService, UserPreference userRepository) {
    this.view = view;
    this.lifecycle = lifecycle;
    this.apiService = apiService;
    this.userRepository = userRepository;
  }

  @Override public void getUserName() {
    // Results go to UserNameObserver, and nothing is delivered after DESTROY.
    userRepository.getPreference().a()
        .a(RxLifecycle.bindUntilEvent(lifecycle, c_2.DESTROY))
        .a(AndroidSchedulers.a())
        .b(Schedulers.c())
        .a(new UserNameObserver(this));
  }

  @Override public void saveName(String first, String last) {
    PatchUserRequest.Builder builder = new PatchUserRequest.Builder();
    builder.setFirstName(first);
    builder.setLastName(last);
    PatchUserRequest request = builder.build();
    // The patch carries only the first and last name.
    apiService.updateUser(request)
        .a(RxLifecycle.bindUntilEvent(lifecycle, c_2.DESTROY))
        .d(aUser -> {
          AUser user = (AUser) userRepository.getPreference().c();
          user.setFirstName(first);
          user.setLastName(last);
          return user;
        })
        .a(AndroidSchedulers.a())
        .b(Schedulers.c())
        .a(new UserSaveObserver(this, first, last));
  }

}
