/*
 * Turns each device-list state into a screen update for the overview. A set secondary flag shows
 * the error state and an error, a non-empty device list is shown together with the presenter's
 * spaces, and an empty one dismisses any dialog and shows the content view. Subscribing shows the
 * loading view first.
 */
package co.cysavan.awair.feature.overview;

import co.cysavan.awair.feature.overview.model.DeviceListState;
import co.cysavan.awair.subscriber.LoggingSubscriber;
import co.cysavan.awair.util.ListUtil;

class OverviewStateObserver extends LoggingSubscriber<DeviceListState> {
    final OverviewPresenter2 presenter;

    OverviewStateObserver(OverviewPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(DeviceListState deviceListState) {
        super.onNext(deviceListState);
        // The secondary flag takes priority: while it is set, the device list in the same state is
        // not shown at all.
        if (deviceListState.getSecondaryFlag()) {
            presenter.view.showErrorState();
            presenter.view.showError();
        } else {
            if (!ListUtil.isEmpty(deviceListState.getDevices())) {
                presenter.view.showSpacesAndDevices(presenter.spaces, deviceListState.getDevices());
            } else {
                presenter.view.dismissDialog();
                // The dialog is dismissed before the content view is shown, so loading does not
                // stay visible over an empty list.
                presenter.view.showContent();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs at every subscription, before any state arrives, so loading is visible until the
        // first state replaces it.
        presenter.view.showLoading();
    }
}
