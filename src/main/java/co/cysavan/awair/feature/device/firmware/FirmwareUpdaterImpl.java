/*
 * Sends an over-the-air upgrade command for one device. requestFirmwareUpdate wraps the desired
 * version in an OtaUpgradeRequest payload and posts it through DeviceCommandClient under the
 * OTA_UPGRADE feature. The response goes to an OtaUpgradeCallback that is given this presenter.
 * The subscription is tied to the activity lifecycle stream passed into the constructor.
 */
package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.request.command.ota.omni.CommandOtaUpgradeRequest;
import co.cysavan.awair.api.request.command.ota.omni.OtaUpgradeRequest;
import co.cysavan.awair.domain.DeviceCommandClient;

public class FirmwareUpdaterImpl implements FirmwareUpdatePresenter {
  private final DeviceCommandClient commandService;

  private final FirmwareUpdateView api;

  private final rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle;

  private final DeviceModel device;

  private final Integer deviceId;

  public FirmwareUpdaterImpl(FirmwareUpdateView api, rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
      DeviceModel device, Integer deviceId, DeviceCommandClient commandService) {
    this.api = api;
    this.lifecycle = lifecycle;
    this.device = device;
    this.deviceId = deviceId;
    this.commandService = commandService;
  }

  @Override
  public void requestFirmwareUpdate(String desiredVersion) {
    // The version lives in the inner request, which then becomes the payload of the command
    // envelope sent for the device.
    CommandOtaUpgradeRequest upgradeRequest = new CommandOtaUpgradeRequest();
    OtaUpgradeRequest otaUpgradeRequest = new OtaUpgradeRequest();
    otaUpgradeRequest.setDesiredVersion(desiredVersion);
    upgradeRequest.setPayload(otaUpgradeRequest);
    commandService.postDeviceCommand(device, deviceId, DeviceFeature.OTA_UPGRADE, upgradeRequest)
        .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new OtaUpgradeCallback(this));
  }
}
