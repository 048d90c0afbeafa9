/*
 * Interface through which the sign-up screen forwards messages, account info with its login
 * provider, prompts and detail dialogs.
 */
package co.cysavan.awair.feature.register;

import co.cysavan.awair.api.model.LoginProvider;

// Presenter definition
public interface SignUpPresenter {

    void showMessage(String key);

    void showAccountInfo(String msg, LoginProvider mode);

    void showPrompt(String title, String message);

    void showDetail(String title, String message);
}
