/*
 * Fills ConfirmEmailActivity's injected fields. injectMembers asks each provider for a fresh value
 * on every call and stores presenter, password, email and fromSignUp in that order. The static
 * inject methods each set one field and can be called on their own.
 */
package co.cysavan.awair.feature.register.confirmemail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmEmailActivity_MembersInjector implements MembersInjector<ConfirmEmailActivity> {

    /**
     * The subcomponent supplies all four providers. Password and email are both String, so only
     * the choice of provider keeps them apart. Passing the two String providers in swapped order
     * would silently swap the fields.
     */
    private final Provider<ConfirmEmailPresenter> presenterProvider;

    private final Provider<String> passwordProvider;

    private final Provider<String> emailProvider;

    private final Provider<Boolean> fromSignUpProvider;

    public ConfirmEmailActivity_MembersInjector(
        Provider<ConfirmEmailPresenter> presenterProvider,
        Provider<String> passwordProvider,
        Provider<String> emailProvider,
        Provider<Boolean> fromSignUpProvider) {
        this.presenterProvider = presenterProvider;
        this.passwordProvider = passwordProvider;
        this.emailProvider = emailProvider;
        this.fromSignUpProvider = fromSignUpProvider;
    }

    @Override
    public void injectMembers(ConfirmEmailActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectPassword(instance, passwordProvider.get());
        injectEmail(instance, emailProvider.get());
        injectFromSignUp(instance, fromSignUpProvider.get());
    }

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
