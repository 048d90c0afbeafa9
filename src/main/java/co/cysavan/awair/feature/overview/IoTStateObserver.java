/*
 * Handles a fetched IoT state for one device. On success it stores the response's states in the
 * presenter's ioStatesByDevice map under the space index, then has the presenter apply the switch
 * state for that device, passing the forceRefresh flag through unchanged. Errors get only the base
 * subscriber's handling.
 */
package co.cysavan.awair.feature.overview;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.response.iotstate.GetIoTStateResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class IoTStateObserver extends ApiErrorSubscriber<GetIoTStateResponse> {
    final OverviewPresenter2 presenter;
    final int spaceIndex;
    final DeviceModel device;
    final boolean forceRefresh;

    IoTStateObserver(OverviewPresenter2 presenter, int spaceIndex, DeviceModel device, boolean forceRefresh) {
        this.presenter = presenter;
        this.spaceIndex = spaceIndex;
        this.device = device;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onNext(GetIoTStateResponse getIoTStateResponse) {
        super.onNext(getIoTStateResponse);
        presenter.ioStatesByDevice.remove(spaceIndex);
        // Stored before applySwitchState is called, replacing any earlier states kept for this
        // index.
        presenter.ioStatesByDevice.put(spaceIndex, getIoTStateResponse.getStates());
        presenter.applySwitchState(device, spaceIndex, forceRefresh);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
