/*
 * Handles the result of saving a space's location. A returned Space opens its weather detail on
 * the view; an error shows a localized toast after ApiErrorSubscriber's own handling.
 */
package co.cysavan.awair.feature.device;

import android.content.Context;

import co.cysavan.awair.R;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SpaceChangeSubscriber extends ApiErrorSubscriber<Space> {
    final  DeviceMainPresenter2 presenter;

    SpaceChangeSubscriber(DeviceMainPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Space space) {
        super.onNext(space);
        presenter.view.showWeatherDetail(space);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Casting the view to Context requires the DeviceMainView implementation to be a Context,
        // such as the activity.
        presenter.view.showToast(((Context) presenter.view).getResources().getString(R.string.msg_disable_change_home));
    }
}
