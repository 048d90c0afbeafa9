package co.cysavan.awair.feature.register.preference.interest;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.device.IotMetaPatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

/**
 * Builds the InterestPrefPresenter through the module. Each get() returns whatever
 * provideInterestPresenter gives, with no caching between calls.
 */
public final class InterestPrefCompositeFactory implements Factory<InterestPrefPresenter> {
  private final InterestPrefModule module;

  private final Provider<InterestPrefView> arg0Provider;

  private final Provider<IotMetaPatcher> arg1Provider;

  private final Provider<Observable<FragmentEvent>> arg2Provider;

  public InterestPrefCompositeFactory(
      InterestPrefModule module,
      Provider<InterestPrefView> arg0Provider,
      Provider<IotMetaPatcher> arg1Provider,
      Provider<Observable<FragmentEvent>> arg2Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public InterestPrefPresenter get() {
    return provideInstance(module, arg0Provider, arg1Provider, arg2Provider);
  }

  public static InterestPrefPresenter provideInstance(
      InterestPrefModule module,
      Provider<InterestPrefView> arg0Provider,
      Provider<IotMetaPatcher> arg1Provider,
      Provider<Observable<FragmentEvent>> arg2Provider) {
    // Providers are resolved left to right in Java's argument order: view, then IotMetaPatcher,
    // then the Observable<FragmentEvent> value.
    return proxyProvideComposite(module, arg0Provider.get(), arg1Provider.get(), arg2Provider.get());
  }

  public static InterestPrefCompositeFactory create(
      InterestPrefModule module,
      Provider<InterestPrefView> arg0Provider,
      Provider<IotMetaPatcher> arg1Provider,
      Provider<Observable<FragmentEvent>> arg2Provider) {
    return new InterestPrefCompositeFactory(module, arg0Provider, arg1Provider, arg2Provider);
  }

  public static InterestPrefPresenter proxyProvideComposite(
      InterestPrefModule instance,
      InterestPrefView arg0,
      IotMetaPatcher arg1,
      Observable<FragmentEvent> arg2) {
    // A null presenter from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideInterestPresenter(arg0, arg1, arg2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
