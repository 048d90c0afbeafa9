/*
 * Callback that receives the item of a functionality page when that page is tapped.
 */
package co.cysavan.awair.feature.device.trigger.functionality;

public interface FunctionalityListener {
  void onFunctionalitySelected(FunctionalityItem item);
}
