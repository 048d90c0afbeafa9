/*
 * Callbacks the confirm-email presenter uses to report session, login, resend and error outcomes
 * to the screen.
 */
package co.cysavan.awair.feature.register.confirmemail;

public interface ConfirmEmailView {
    void onSessionExpired();
    void onRetry();

    void goToProfile();
    void onInvalidPassword();
    void onResendCompleted();

    void onResetPasswordCompleted();
    void onEmailNotConfirmed();

    void showError(String errorMsg);
    void onNetworkError();
}
