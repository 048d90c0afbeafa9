/*
 * Reacts to each device update by putting the ScorePresenter's view into a state that depends on
 * whether the device's score is stale and on the device model. For a stale score, model-specific
 * view calls run, then a null score is bound and the hint is shown. For a fresh score, refresh is
 * enabled and the score is bound and passed on. The view is then set up with glow power, display
 * and activation mode for the two glow models, or battery status for the Omni, Mint and R2 models.
 * Errors go only to the LoggingSubscriber base.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.subscriber.LoggingSubscriber;
import co.cysavan.awair.util.display.DeviceUtils;

@SuppressWarnings("ConstantConditions")
class DeviceObserver extends LoggingSubscriber<ADevice> {

  final ScorePresenter owner;

  DeviceObserver(ScorePresenter owner) {
    this.owner = owner;
  }

  @Override public void onNext(ADevice asset) {
    // The base class's onNext runs before any view call.
    super.onNext(asset);

    if (DeviceUtils.isDeviceScoreStale(asset)) {
      if (DeviceModel.AWAIR_GLOW == asset.getType()) {
        owner.view.clearScores();
        owner.view.showContent();
        owner.view.showProgress();
        owner.view.showRetry();
      } else if (DeviceModel.AWAIR_GLOW_C == asset.getType()) {
        owner.view.showSpinner();
        owner.view.hideHint();
        owner.view.onBack();
        owner.view.hideProgress();
      } else {
        owner.view.hideHint();
        owner.view.showContent();
        owner.view.showOverlay();
      }
      // Every stale branch ends here. The type is bound with a null score and the hint is shown,
      // even in the branches that hid the hint just above.
      owner.view.bindScore(asset.getType(), null);
      owner.view.showHint();
    } else {
      // Refresh is enabled first and then disabled again for every model except Omni, Mint or R2
      // with a battery reading.
      owner.view.enableRefresh();
      owner.view.bindScore(asset.getType(), asset.getScore());
      owner.view.updateScore2(asset.getScore());
      if (DeviceModel.AWAIR_GLOW == asset.getType()) {
        owner.view.disableRefresh();
        owner.view.clearScores();
        owner.view.showContent();
        owner.view.setEnabled(DeviceUtils.isGlowOn(asset));
        owner.view.showChart(DeviceUtils.getDisplayMode(asset));
        ActivationMode triggerType = DeviceUtils.getTriggerType2(asset);
        // An UNKNOWN trigger type shows the overlay instead of an activation mode; the GLOW_C
        // branch makes the same check.
        if (ActivationMode.UNKNOWN == triggerType) {
          owner.view.showOverlay();
        } else {
          owner.view.showActivationMode(triggerType);
        }
      } else if (DeviceModel.AWAIR_GLOW_C == asset.getType()) {
        owner.view.disableRefresh();
        owner.view.showSpinner();
        owner.view.hideHint();
        owner.view.setSaveEnabled(DeviceUtils.isGlowOn(asset));
        ActivationMode triggerType = DeviceUtils.getTriggerType2(asset);
        if (ActivationMode.UNKNOWN == triggerType) {
          owner.view.showOverlay();
        } else {
          owner.view.showActivationMode(triggerType);
        }
      } else if (DeviceModel.AWAIR_OMNI == asset.getType() || DeviceModel.AWAIR_MINT == asset.getType() ||
          DeviceModel.AWAIR_R2 == asset.getType()) {
        owner.view.hideHint();
        owner.view.showContent();
        owner.view.showOverlay();
        // With no battery value there is nothing to show, so refresh is disabled instead.
        if (asset.getBattery() != null) {
          owner.view.showBatteryStatus(asset.getBattery());
        } else {
          owner.view.disableRefresh();
        }
      } else {
        owner.view.hideHint();
        owner.view.showContent();
        owner.view.showOverlay();
        owner.view.disableRefresh();
      }
    }
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
  }
}
