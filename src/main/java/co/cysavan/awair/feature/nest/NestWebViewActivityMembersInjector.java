package co.cysavan.awair.feature.nest;

import dagger.MembersInjector;

public final class NestWebViewActivityMembersInjector implements MembersInjector<NestWebViewActivity> {

    public static void injectPresenter(NestWebViewActivity instance, NestPresenter presenter) {
        instance.presenter = presenter;
    }
}
