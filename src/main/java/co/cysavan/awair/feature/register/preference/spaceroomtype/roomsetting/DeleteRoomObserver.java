/*
 * Handles the result of a delete-room call, choosing an error toast from the failure's message
 * text or closing the screen on success.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

import co.cysavan.awair.R;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class DeleteRoomObserver extends ApiErrorSubscriber<Object> {
  final RoomSettingsPresenterImpl presenter;

  DeleteRoomObserver(RoomSettingsPresenterImpl parent) {
    this.presenter = parent;
  }

  @Override public void onError(Throwable t) {
    super.onError(t);

    // A 422 response means the space has to keep at least one room
    if("422 ".equals(t.getMessage())) {
      presenter.view.showError(presenter.context.getResources().getString(R.string.msg_least_one_room));
    } else {
      presenter.view.showError(presenter.context.getResources().getString(R.string.msg_disable_delete_room));
    }
  }

  @Override public void onNext(Object response) {
    super.onNext(response);

    // Success of a delete reuses onSaveSuccess, so the activity may set its result and then
    // finishes.
    presenter.view.onSaveSuccess();
  }
}
