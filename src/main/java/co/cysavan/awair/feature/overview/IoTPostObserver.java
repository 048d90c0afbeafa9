/*
 * Handles the result of posting an IoT state. On success it asks the presenter to load that
 * device's state again for the same index with the force flag set, so the screen is refreshed from
 * the server. Errors get only the base subscriber's handling.
 */
package co.cysavan.awair.feature.overview;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class IoTPostObserver extends ApiErrorSubscriber<PostIoTStateResponse> {
    final OverviewPresenter2 presenter;
    final DeviceModel device;
    final int index;

    IoTPostObserver(OverviewPresenter2 presenter, DeviceModel device, int index) {
        this.presenter = presenter;
        this.device = device;
        this.index = index;
    }

    @Override
    public void onNext(PostIoTStateResponse postIoTStateResponse) {
        super.onNext(postIoTStateResponse);
        presenter.loadDeviceState(device, index, true);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
