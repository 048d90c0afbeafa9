/*
 * Handles the result of an update-room call: success closes the screen, and any failure shows the
 * "cannot change room" message.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

import co.cysavan.awair.R;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class UpdateRoomObserver extends ApiErrorSubscriber<Room> {
  final RoomSettingsPresenterImpl presenter;

  UpdateRoomObserver(RoomSettingsPresenterImpl parent) {
    this.presenter = parent;
  }

  @Override public void onNext(Room response) {
    super.onNext(response);

    presenter.view.onSaveSuccess();
  }

  @Override public void onError(Throwable t) {
    // The base subscriber handles the error first, then this fixed message is shown whatever the
    // cause.
    super.onError(t);

    presenter.view.showError(presenter.context.getResources().getString(R.string.msg_disable_change_room));
  }
}
