/*
 * Takes the space preference response from DeviceMainPresenter2.refresh and passes its list of
 * spaces to selectSpaceForDevice, which picks the space shown for this device. Errors get only
 * ApiErrorSubscriber's handling.
 */
package co.cysavan.awair.feature.device;

import co.cysavan.awair.api.response.register.SpacePreferenceResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SpacePreferenceSubscriber extends ApiErrorSubscriber<SpacePreferenceResponse> {
    final DeviceMainPresenter2 presenter;


    SpacePreferenceSubscriber(DeviceMainPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(SpacePreferenceResponse spacePreferenceResponse) {
        super.onNext(spacePreferenceResponse);

        presenter.selectSpaceForDevice(spacePreferenceResponse.getData());
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
