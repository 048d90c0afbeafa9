package co.cysavan.awair.feature.splash;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADevice;

import java.util.List;

/**
 * Represents the {@link SplashActivity}'s interactions with the {@link SplashPresenter}.
 */
public interface SplashView {

  /**
   * Open the preference view
   */
  void openPreference(List<ADevice> devices, DeviceModel type, Integer deviceId);

  /**
   * Open the onboarding experience
   */
  void openSignUp();

  /**
   * Open the screen resolved from the launch intent
   */
  void openDashboard(List<ADevice> devices);

  /**
   * Open the tutorial view
   */
  void openTutorial(List<ADevice> devices, DeviceModel type, Integer deviceId);

  /**
   * Schedule the onboarding flow
   */
  void scheduleSignUp();
}
