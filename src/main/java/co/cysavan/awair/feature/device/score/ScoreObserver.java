/*
 * Takes the first score from a score list response and applies it to one device slot, identified
 * by device type and position.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.api.model.score.AScoreList;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.ListUtil;

@SuppressWarnings("ConstantConditions")
class ScoreObserver extends ApiErrorSubscriber<AScoreList> {

  final ScorePresenter owner;
  final DeviceModel deviceType;
  final int position;

  ScoreObserver(ScorePresenter owner, DeviceModel deviceType, int position) {
    this.owner = owner;
    this.deviceType = deviceType;
    this.position = position;
  }

  @Override public void onNext(AScoreList aScoreList) {
    // The base onNext is not called here. Null or empty data is ignored, so the stored score and
    // the view keep their previous values.
    if (aScoreList != null && !ListUtil.isEmpty(aScoreList.getData())) {
      // The score is saved in storage before it is bound to the view, and then dismiss2 runs. Any
      // scores after index 0 are dropped.
      owner.storage.setScore(deviceType, position, (AScore) aScoreList.getData().get(0));
      owner.view.bindScore(deviceType, (AScore) aScoreList.getData().get(0));
      owner.view.dismiss2();
    }
  }
}
