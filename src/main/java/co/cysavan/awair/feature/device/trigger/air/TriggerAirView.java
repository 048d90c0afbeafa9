/*
 * Screen actions driven by the air trigger presenter and its subscriber.
 */
package co.cysavan.awair.feature.device.trigger.air;

public interface TriggerAirView {
  void showProgress();
  void hideProgress();
  void close();
}
