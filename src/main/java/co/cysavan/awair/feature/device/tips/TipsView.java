/*
 * Callbacks through which the tips presenter shows the air status and score changes.
 */
package co.cysavan.awair.feature.device.tips;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.score.AScore;

/**
 * View for tips.
 */
public interface TipsView {
  void showAirStatus(DeviceModel device, AScore airScore);
  void showScore(AScore airScore);
}
