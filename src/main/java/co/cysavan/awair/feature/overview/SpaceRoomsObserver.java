/*
 * Stores the room list from a rooms request on the Space given at construction, changing that
 * object in place, so other holders of the same Space see the new rooms.
 */
package co.cysavan.awair.feature.overview;

import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.api.response.register.RoomListResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SpaceRoomsObserver extends ApiErrorSubscriber<RoomListResponse> {
  final OverviewPresenter2 presenter;
  final Space space;

  SpaceRoomsObserver(OverviewPresenter2 presenter, Space space) {
    this.presenter = presenter;
    this.space = space;
  }

  @Override
  public void onNext(RoomListResponse roomListResponse) {
    super.onNext(roomListResponse);
    this.space.setRooms(roomListResponse.getRooms());
  }

  /**
   * Adds nothing to the base error handling, and the space's rooms stay as they were.
   */
  @Override
  public void onError(Throwable e) {
    super.onError(e);
  }
}
