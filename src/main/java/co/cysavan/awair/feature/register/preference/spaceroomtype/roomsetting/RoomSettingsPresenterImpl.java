/*
 * Runs the create, update and delete room calls and sends each result to its observer, which
 * updates the view. Each call runs on the io scheduler, its results come back on the Android main
 * thread, and it is cut off when the activity emits DESTROY. The observers reach into the
 * package-visible view and context fields for callbacks and strings.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

import android.content.Context;

import com.trello.rxlifecycle.ActivityEvent;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceCreator;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceDeleter;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceUpdater;

public class RoomSettingsPresenterImpl implements RoomSettingsPresenter {
  final RoomSettingsView view;
  private final rx.Observable<ActivityEvent> lifecycle;
  private final RoomPreferenceCreator createApi;
  private final RoomPreferenceUpdater updateApi;
  private final RoomPreferenceDeleter deleteApi;
  final Context context;

  public RoomSettingsPresenterImpl(
      RoomSettingsView view,
      rx.Observable<ActivityEvent> lifecycle,
      RoomPreferenceCreator createApi,
      RoomPreferenceUpdater updateApi,
      RoomPreferenceDeleter deleteApi
  ) {
    this.view = view;
    this.lifecycle = lifecycle;
    this.createApi = createApi;
    this.updateApi = updateApi;
    this.deleteApi = deleteApi;

    // The cast requires the view to be a Context; here the activity passes itself.
    this.context = (Context)view;
  }

  @Override public void deleteRoomPreference(String spaceId, String roomId) {
    // bindUntilEvent ends the subscription on DESTROY, so the observer does not call back into a
    // destroyed activity.
    deleteApi.deleteRoomPreference(spaceId, roomId)
      .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
      .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
      .subscribeOn(rx.schedulers.Schedulers.io())
      .subscribe(new DeleteRoomObserver(this));
  }

  @Override public void createRoom(String roomName, String roomType, String spaceId) {
    createApi.postRoomPreference(roomName, roomType, spaceId)
      .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
      .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
      .subscribeOn(rx.schedulers.Schedulers.io())
      .subscribe(new CreateRoomObserver(this));
  }

  /**
   * homekitUuid may be null, as the activity sends null when the room has none.
   */
  @Override public void updateRoom(
      String homekitUuid,
      String roomName,
      String roomType,
      String spaceId,
      String roomId
  ) {
    updateApi.putRoomPreference(homekitUuid, roomName, roomType, spaceId, roomId)
      .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
      .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
      .subscribeOn(rx.schedulers.Schedulers.io())
      .subscribe(new UpdateRoomObserver(this));
  }
}
