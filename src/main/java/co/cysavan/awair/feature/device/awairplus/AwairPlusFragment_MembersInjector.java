package co.cysavan.awair.feature.device.awairplus;

import dagger.MembersInjector;

public final class AwairPlusFragment_MembersInjector implements MembersInjector<AwairPlusFragment> {
    /**
     * Writes the field directly, so presenter must not become private.
     */
    public static void injectPresenter(AwairPlusFragment instance, AwairPlusPresenter presenter) {
        instance.presenter = presenter;
    }
}
