/*
 * Operations the sign-up presenter can ask of its screen: progress and loading indicators, errors,
 * notices and dialogs, step display, field clearing, and navigation to home, profile or back.
 */
package co.cysavan.awair.feature.register;

public interface SignUpView {

  void showProgress();

  void hideProgress();

  void showLoadingPanel();

  void hideSpinner2();

  void showError(String message);

  void showPasswordRules();

  void showSocialLogin();

  void showStep(int step);

  void setSignedUp(boolean signUp);

  void clearFields();

  void showNotice(String email);

  void showProfileError();

  void navigateToHome();

  void navigateToProfile();

  void navigateBack();

  void showTerms();

  void showDialog(String title, String message, Integer mode);
}
