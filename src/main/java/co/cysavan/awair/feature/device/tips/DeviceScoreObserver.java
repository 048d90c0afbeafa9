/*
 * Keeps the first score from a fetched score list for one device. If the list is non-empty, entry
 * 0 goes into the presenter's device store under the same device and position the request used.
 */
package co.cysavan.awair.feature.device.tips;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.score.AScoreList;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.ListUtil;

class DeviceScoreObserver extends ApiErrorSubscriber<AScoreList> {
    final TipsPresenter2 presenter;
    final DeviceModel device;
    final int position;

    DeviceScoreObserver(TipsPresenter2 presenter, DeviceModel device, int position) {
        this.presenter = presenter;
        this.device = device;
        this.position = position;
    }

    @Override public void onNext(AScoreList aScoresList) {
        // A null list or an empty data list is ignored, so the stored score stays as it was.
        // Errors are not handled here, so they go to the base class.
        if (aScoresList != null && ListUtil.isEmpty(aScoresList.getData()) == false) {
            presenter.sourceFactory.setScore(device, position, aScoresList.getData().get(0));
        }
    }
}
