/*
 * Builds an InterestPrefPresenter for Dagger from the module plus three providers: the view, an
 * IotMetaPatcher and an Observable of fragment lifecycle events. get() delegates to the static
 * provideInstance, which pulls one value from each provider and hands them to
 * proxyProvideComposite. That method calls InterestPrefModule.provideInterestPresenter. The
 * factory holds no presenter, so every get() resolves the providers again and asks the module
 * again. A null presenter from the module fails Preconditions.checkNotNull with a
 * NullPointerException.
 */
package co.cysavan.awair.feature.register.preference.interest;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.device.IotMetaPatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class InterestPrefCompositeFactory implements Factory<InterestPrefPresenter> {
  private final InterestPrefModule module;

  private final Provider<InterestPrefView> viewProvider;

  private final Provider<IotMetaPatcher> iotMetaPatcherProvider;

  /**
   * The lifecycle stream is passed to the module as the provider returns it; what the presenter
   * binds to it is decided in the module.
   */
  private final Provider<Observable<FragmentEvent>> lifecycleProvider;

  public InterestPrefCompositeFactory(
      InterestPrefModule module,
      Provider<InterestPrefView> viewProvider,
      Provider<IotMetaPatcher> iotMetaPatcherProvider,
      Provider<Observable<FragmentEvent>> lifecycleProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.iotMetaPatcherProvider = iotMetaPatcherProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public InterestPrefPresenter get() {
    return provideInstance(module, viewProvider, iotMetaPatcherProvider, lifecycleProvider);
  }

  public static InterestPrefPresenter provideInstance(
      InterestPrefModule module,
      Provider<InterestPrefView> viewProvider,
      Provider<IotMetaPatcher> iotMetaPatcherProvider,
      Provider<Observable<FragmentEvent>> lifecycleProvider) {
    // Providers are resolved left to right in Java's argument order: view, then IotMetaPatcher,
    // then the Observable<FragmentEvent> value.
    return proxyProvideComposite(module, viewProvider.get(), iotMetaPatcherProvider.get(), lifecycleProvider.get());
  }

  /**
   * Only stores references; no provider is touched until get() is called.
   */
  public static InterestPrefCompositeFactory create(
      InterestPrefModule module,
      Provider<InterestPrefView> viewProvider,
      Provider<IotMetaPatcher> iotMetaPatcherProvider,
      Provider<Observable<FragmentEvent>> lifecycleProvider) {
    return new InterestPrefCompositeFactory(module, viewProvider, iotMetaPatcherProvider, lifecycleProvider);
  }

  public static InterestPrefPresenter proxyProvideComposite(
      InterestPrefModule instance,
      InterestPrefView view,
      IotMetaPatcher iotMetaPatcher,
      Observable<FragmentEvent> lifecycle) {
    // The message is attached to the NullPointerException thrown when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideInterestPresenter(view, iotMetaPatcher, lifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
