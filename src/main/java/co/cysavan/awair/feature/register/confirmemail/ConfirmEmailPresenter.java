/*
 * Actions the confirm-email screen sends to its presenter: login, and resending either email.
 */
package co.cysavan.awair.feature.register.confirmemail;

public interface ConfirmEmailPresenter {
    void login(String email, String password);
    void resendConfirmation(String email);
    void resendResetPassword(String email);
}
