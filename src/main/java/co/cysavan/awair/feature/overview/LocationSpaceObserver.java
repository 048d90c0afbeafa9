/*
 * Handles a space request tied to a stored location. On success it passes the location's name and
 * coordinates to the presenter's view, and on failure it hides the weather area.
 */
package co.cysavan.awair.feature.overview;

import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.location.LocationModel;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class LocationSpaceObserver extends ApiErrorSubscriber<Space> {
  final OverviewPresenter2 presenter;
  final LocationModel location;

  LocationSpaceObserver(OverviewPresenter2 presenter, LocationModel location) {
    this.presenter = presenter;
    this.location = location;
  }

  @Override
  public void onNext(Space space) {
    super.onNext(space);
    // The emitted Space is never read. All three values come from the location captured at
    // construction.
    presenter.view.showCoordinates(
        this.location.getLocationName(),
        this.location.getLatitude(),
        this.location.getLongitude());
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
    presenter.view.hideWeather();
  }
}
