/*
 * Builds a Glow Plus presenter for Dagger by fetching an interactor and a lifecycle event stream
 * from their providers and passing both to the module's providePresenter. Instance get() and the
 * static provideInstance follow the same path. That path ends in proxyProvidePresenter, which
 * rejects a null result.
 */
package co.cysavan.awair.feature.device.awairplus.glowplus;

import com.trello.rxlifecycle.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class GlowPlusPresenterFactory implements Factory<GlowPlusPresenter> {
  private final GlowPlusModule module;
  private final Provider<GlowPlusInteractor> interactorProvider;
  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  public GlowPlusPresenterFactory(GlowPlusModule module,
      Provider<GlowPlusInteractor> interactorProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public GlowPlusPresenter get() {
    // Each call reads both providers again and asks the module again. Whether this yields a new
    // presenter depends on the module.
    return provideInstance(module, interactorProvider, lifecycleProvider);
  }

  public static GlowPlusPresenter provideInstance(GlowPlusModule module,
      Provider<GlowPlusInteractor> interactorProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider) {
    return proxyProvidePresenter(module, interactorProvider.get(), lifecycleProvider.get());
  }

  public static GlowPlusPresenterFactory create(GlowPlusModule module,
      Provider<GlowPlusInteractor> interactorProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider) {
    return new GlowPlusPresenterFactory(module, interactorProvider, lifecycleProvider);
  }

  public static GlowPlusPresenter proxyProvidePresenter(GlowPlusModule instance,
      GlowPlusInteractor interactor, Observable<ActivityEvent> lifecycleProvider) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(instance.providePresenter(interactor, lifecycleProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
