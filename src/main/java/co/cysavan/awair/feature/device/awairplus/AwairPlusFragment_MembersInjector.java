/*
 * Sets the fragment's presenter field, taking a fresh value from the provider on each
 * injectMembers call.
 */
package co.cysavan.awair.feature.device.awairplus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwairPlusFragment_MembersInjector implements MembersInjector<AwairPlusFragment> {
    private final Provider<AwairPlusPresenter> presenterProvider;

    public AwairPlusFragment_MembersInjector(Provider<AwairPlusPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AwairPlusFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AwairPlusFragment instance, AwairPlusPresenter presenter) {
        // Writes the package-private field directly.
        instance.presenter = presenter;
    }
}
