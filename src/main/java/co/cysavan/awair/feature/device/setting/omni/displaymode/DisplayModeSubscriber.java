/*
 * Receives the result of each device command posted by OmniDisplayModePresenterImpl, passing
 * onNext straight to ApiErrorSubscriber and keeping a reference to the presenter that created it.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class DisplayModeSubscriber extends ApiErrorSubscriber<Object> {

   final OmniDisplayModePresenterImpl presenter;

   DisplayModeSubscriber(OmniDisplayModePresenterImpl presenter){
      this.presenter = presenter;
   }

   @Override public void onNext(Object o) {
      super.onNext(o);
   }

}
