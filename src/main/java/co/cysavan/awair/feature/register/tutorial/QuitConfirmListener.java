/*
 * Handles debounced clicks on the tutorial's quit control. Each debounced click only shows a
 * "press again" toast and never finishes the tutorial. The close callback is what ends it, through
 * the activity's finishTutorial.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.R;
import co.cysavan.awair.util.ClickDebouncer;

class QuitConfirmListener implements ClickDebouncer.DebounceListener {

   final TutorialActivity activity;

   QuitConfirmListener(TutorialActivity activity) {
       this.activity = activity;
   }

   @Override
    public void onDebouncedClick() {
        activity.showToast(activity.getString(R.string.press_again_quit), false);
    }

    @Override
    public void close() {
       activity.finishTutorial();
    }

}
