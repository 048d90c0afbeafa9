/*
 * Handles the result of a create-room call: success closes the screen, and any failure shows a
 * toast with the "room name already exists" message.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

import co.cysavan.awair.R;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class CreateRoomObserver extends ApiErrorSubscriber<Room> {
  final RoomSettingsPresenterImpl presenter;

  CreateRoomObserver(RoomSettingsPresenterImpl parent) {
    this.presenter = parent;
  }

  @Override public void onNext(Room response) {
    // The base subscriber runs first, then the view is told to finish.
    super.onNext(response);

    presenter.view.onSaveSuccess();
  }

  @Override public void onError(Throwable t) {
    super.onError(t);

    // The same message appears whatever the cause of the failure, since the Throwable is not
    // inspected.
    presenter.view.showError(presenter.context.getResources().getString(R.string.msg_already_exist_room_name));
  }
}
