/*
 * Builds AwairPlusPresenter instances by resolving the view, lifecycle stream and fetcher from
 * their providers and passing them to AwairPlusModule.providePresenter. get() keeps no cache, so
 * each call resolves the providers again and yields a new presenter. The static create and helper
 * methods let callers do the same without holding a factory instance.
 */
package co.cysavan.awair.feature.device.awairplus;

import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class AwairPlusPresenter_Factory implements Factory<AwairPlusPresenter> {
    private final AwairPlusModule module;

    private final Provider<AwairPlusView> viewProvider;

    private final Provider<Observable<com.trello.rxlifecycle.FragmentEvent>> lifecycleProvider;

    private final Provider<SpacePreferenceFetcher> fetcherProvider;

    public AwairPlusPresenter_Factory(AwairPlusModule module, Provider<AwairPlusView> viewProvider,
                                      Provider<Observable<com.trello.rxlifecycle.FragmentEvent>> lifecycleProvider, Provider<SpacePreferenceFetcher> fetcherProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.fetcherProvider = fetcherProvider;
    }

    public static AwairPlusPresenter_Factory create(AwairPlusModule module, Provider<AwairPlusView> viewProvider,
                                                    Provider<Observable<com.trello.rxlifecycle.FragmentEvent>> lifecycleProvider, Provider<SpacePreferenceFetcher> fetcherProvider) {
        return new AwairPlusPresenter_Factory(module, viewProvider, lifecycleProvider, fetcherProvider);
    }

    public static AwairPlusPresenter proxyProvidePresenter(AwairPlusModule instance, Provider<AwairPlusView> viewProvider,
                                                           Provider<Observable<com.trello.rxlifecycle.FragmentEvent>> lifecycleProvider, Provider<SpacePreferenceFetcher> fetcherProvider) {
        // Each provider's get() runs here, in the order view, lifecycle, fetcher.
        return providePresenter(instance, viewProvider.get(), lifecycleProvider.get(), fetcherProvider.get());
    }

    public static AwairPlusPresenter providePresenter(AwairPlusModule module, AwairPlusView view, Observable<com.trello.rxlifecycle.FragmentEvent> provider, SpacePreferenceFetcher spacePreferenceApi) {
        // A null from the module method throws a NullPointerException with this message instead of
        // reaching the injected field.
        return Preconditions.checkNotNull(module.providePresenter(view, provider, spacePreferenceApi),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AwairPlusPresenter get() {
        // Example: two calls to get() produce two separate AwairPlusPresenterImpl objects.
        return proxyProvidePresenter(module, viewProvider, lifecycleProvider, fetcherProvider);
    }
}
