package co.cysavan.awair.feature.register.device;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

/**
 * Result of the wifi-scan command sent for an Omni. The scanned networks arrive separately, so
 * only a failure is shown: the wifi list cannot come.
 */
class WifiScanCommandSubscriber extends ApiErrorSubscriber<Object> {
  final SetupBlePresenterImpl presenter;

  WifiScanCommandSubscriber(SetupBlePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
    presenter.view.showWifiListError();
  }
}
