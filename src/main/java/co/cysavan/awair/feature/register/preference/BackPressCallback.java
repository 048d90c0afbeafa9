/*
 * Listens to the back-key debouncer used by PreferenceActivity. A debounced click shows the "press
 * again to quit" toast, and close finishes the activity; ClickDebouncer decides which of the two
 * runs.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.R;
import co.cysavan.awair.util.ClickDebouncer;

class BackPressCallback implements ClickDebouncer.DebounceListener {
  final PreferenceActivity activity;

  BackPressCallback(PreferenceActivity activity) {
    this.activity = activity;
  }

  @Override public void onDebouncedClick() {
    activity.showToast(activity.getString(R.string.press_again_quit), false);
  }

  @Override public void close() {
    activity.finish();
  }
}
