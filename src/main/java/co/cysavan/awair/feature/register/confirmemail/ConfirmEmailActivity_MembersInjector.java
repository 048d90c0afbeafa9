package co.cysavan.awair.feature.register.confirmemail;

import dagger.MembersInjector;

/**
 * Writes the injected values straight into fields, so those fields must stay non-private.
 */
public final class ConfirmEmailActivity_MembersInjector implements MembersInjector<ConfirmEmailActivity> {

    public static void injectPresenter(ConfirmEmailActivity instance, ConfirmEmailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPassword(ConfirmEmailActivity instance, String password) {
        instance.password = password;
    }

    public static void injectEmail(ConfirmEmailActivity instance, String email) {
        instance.email = email;
    }

    public static void injectFromSignUp(ConfirmEmailActivity instance, Boolean fromSignUp) {
        instance.fromSignUp = fromSignUp;
    }

}
