/*
 * Reads the user's birth year from UserPreference and sends changes through UserUpdater. loadUser
 * streams the stored user to UserLoadSubscriber, which passes the year to the view. saveBirthday
 * patches the year and hands the updated stored user to PatchUserSubscriber. Both chains end when
 * the activity is destroyed.
 */
package co.cysavan.awair.feature.account.birthday;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.request.user.PatchUserRequest;
import co.cysavan.awair.user.UserUpdater;
import co.cysavan.awair.prefs.UserPreference;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BirthdayPresenter implements AccountSettingBirthdayPresenter {
  final AccountSettingBirthdayView view;
  private final Observable<ActivityEvent> lifecycle;

  private final UserUpdater userApi;
  /**
   * Package-visible so that PatchUserSubscriber can write the updated user back.
   */
  final UserPreference userStore;

  BirthdayPresenter(AccountSettingBirthdayView view,
                           Observable<ActivityEvent> lifecycle, UserUpdater userApi,
                           UserPreference userStore) {
    this.view = view;
    this.lifecycle = lifecycle;
    this.userApi = userApi;
    this.userStore = userStore;
  }

  public void saveBirthday(Integer birthday) {
    PatchUserRequest request = new PatchUserRequest.PatchUserRequestBuilder()
            .setDobYear(birthday)
            .build();

    // Work runs on the io scheduler and results arrive on the main thread. The response body is
    // ignored, and the locally stored user is edited instead.
    userApi.update(request)
            .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
            .map(response -> {
              // return user stored with updated birth date so that it can be updated
              AUser user = userStore.getPreference().get();
              user.setDobYear(birthday);
              return user;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new PatchUserSubscriber(this, birthday));
  }

  public void loadUser() {
    // asObservable emits the current stored user and again after each later change, so a save that
    // writes the preference calls showBirthday again.
    userStore.getPreference().asObservable()
            .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new UserLoadSubscriber(this));
  }
}
