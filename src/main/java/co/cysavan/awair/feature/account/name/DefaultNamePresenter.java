/*
 * Loads the stored user's name into the view and sends name changes to the server. getUserName
 * subscribes to the stored user preference and passes each emission to UserNameObserver. saveName
 * sends a patch request with both names, then sets those names on the stored user and hands it to
 * UserSaveObserver. Both chains stop when the lifecycle emits DESTROY, do their work on the io
 * scheduler and deliver results on the main thread.
 */
package co.cysavan.awair.feature.account.name;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.request.user.PatchUserRequest;
import co.cysavan.awair.user.UserUpdater;
import co.cysavan.awair.prefs.UserPreference;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DefaultNamePresenter implements NamePresenter {
  final NameView view;
  private final Observable<FragmentEvent> lifecycle;
  private final UserUpdater apiService;
  final UserPreference userRepository;

  DefaultNamePresenter(NameView view, Observable<FragmentEvent> lifecycle,
      UserUpdater apiService, UserPreference userRepository) {
    this.view = view;
    this.lifecycle = lifecycle;
    this.apiService = apiService;
    this.userRepository = userRepository;
  }

  @Override public void getUserName() {
    userRepository.getPreference().asObservable()
        .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new UserNameObserver(this));
  }

  @Override public void saveName(String first, String last) {
    PatchUserRequest.PatchUserRequestBuilder builder = new PatchUserRequest.PatchUserRequestBuilder();
    builder.setFirstName(first);
    builder.setLastName(last);
    PatchUserRequest request = builder.build();
    apiService.update(request)
        .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
        .map(aUser -> {
          AUser user = (AUser) userRepository.getPreference().get();
          user.setFirstName(first);
          user.setLastName(last);
          return user;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new UserSaveObserver(this, first, last));
  }

}
