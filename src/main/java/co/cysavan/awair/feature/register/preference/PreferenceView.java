/*
 * Callbacks the presenter uses to drive the screen: tutorial start, moving to the interest page,
 * opening the tutorial, and progress and error feedback.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.api.DeviceModel;

public interface PreferenceView {
  void startTutorial();
  void showInterestFragment();
  void resetInterestFragment();
  void openTutorialActivity(DeviceModel deviceType, int deviceId, boolean skip);

  void showRetryMessage();
  void showNetworkError();
  void hideProgress();
  void showProgress();
}
