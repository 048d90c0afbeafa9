/*
 * Produces a TutorialType by passing the bundle args from a provider to
 * UpdateTutorialModule.provideTutorialType, and refuses a null result.
 */
package co.cysavan.awair.feature.update;

import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.feature.update.model.TutorialType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateTutorialModule_ProvideTutorialTypeFactory implements Factory<TutorialType> {
  private final UpdateTutorialModule module;

  private final Provider<BundleArgs> provider;

  public UpdateTutorialModule_ProvideTutorialTypeFactory(
      UpdateTutorialModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TutorialType get() {
    // Each call reads the bundle args provider again and repeats the lookup.
    return proxyProvideTutorialType(module, provider);
  }

  public static UpdateTutorialModule_ProvideTutorialTypeFactory create(
      UpdateTutorialModule module, Provider<BundleArgs> provider) {
    return new UpdateTutorialModule_ProvideTutorialTypeFactory(module, provider);
  }

  /**
   * Proxies {@link UpdateTutorialModule#provideTutorialType(BundleArgs)}.
   */
  public static TutorialType proxyProvideTutorialType(
      UpdateTutorialModule instance, Provider<BundleArgs> provider) {
    // Resolves the provider before the module method runs.
    return provideTutorialType(instance, provider.get());
  }

  public static TutorialType provideTutorialType(
      UpdateTutorialModule updateTutorialModule, BundleArgs args) {
    TutorialType result = updateTutorialModule.provideTutorialType(args);
    // A null type, for example when the bundle has no tutorial-type entry, throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
