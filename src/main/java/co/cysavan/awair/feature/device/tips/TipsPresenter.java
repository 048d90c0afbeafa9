/*
 * Requests the tips screen makes of its presenter, each for one device and id.
 */
package co.cysavan.awair.feature.device.tips;

import co.cysavan.awair.api.DeviceModel;

/**
 * Presenter for tips.
 */
public interface TipsPresenter {
  void loadTips(DeviceModel device, int deviceId);
  void refreshTips(DeviceModel device, int deviceId);
}
