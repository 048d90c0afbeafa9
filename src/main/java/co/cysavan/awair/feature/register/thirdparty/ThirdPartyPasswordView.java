/*
 * Callbacks the presenter uses to update the password screen.
 */
package co.cysavan.awair.feature.register.thirdparty;

public interface ThirdPartyPasswordView {
  void showError(String string);

  void showLoading();

  void showNetworkError();

  void hideLoading();

  void navigateToOverview();
}
