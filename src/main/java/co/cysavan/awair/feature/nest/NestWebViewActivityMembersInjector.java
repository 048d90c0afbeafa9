/*
 * Dagger members injector that sets NestWebViewActivity's presenter field. injectMembers fetches
 * one presenter from the provider per call and passes it to the static injectPresenter, which
 * needs the field to be package-visible.
 */
package co.cysavan.awair.feature.nest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NestWebViewActivityMembersInjector implements MembersInjector<NestWebViewActivity> {

    private final Provider<NestPresenter> presenterProvider;

    public NestWebViewActivityMembersInjector(Provider<NestPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(NestWebViewActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(NestWebViewActivity instance, NestPresenter presenter) {
        instance.presenter = presenter;
    }
}
