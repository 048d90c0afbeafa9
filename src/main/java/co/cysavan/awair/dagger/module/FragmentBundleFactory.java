/*
 * Supplies BundleArgs from a Fragment. get() takes the Fragment from its provider, calls
 * FragmentBundleModule.provideScreenArgs with it and fails fast on null. It follows the same shape
 * as the Activity-based BundleArgs factory but is bound to a separate module.
 */
package co.cysavan.awair.dagger.module;

import androidx.fragment.app.Fragment;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentBundleFactory implements Factory<BundleArgs> {
  private final FragmentBundleModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentBundleFactory(
      FragmentBundleModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentBundleFactory create(
      FragmentBundleModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentBundleFactory(module, fragmentProvider);
  }


  public static BundleArgs proxyProvide(
      FragmentBundleModule instance,
      Provider<Fragment> fragmentProvider) {
    // The Fragment is requested from its provider on each call, so the arguments come from
    // whichever Fragment the provider returns at that moment.
    return provideInstance(instance, fragmentProvider.get());
  }

  public static BundleArgs provideInstance(
      FragmentBundleModule instance,
      Fragment fragment) {
    return Preconditions.checkNotNull(instance.provideScreenArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BundleArgs get() {
    return proxyProvide(module, fragmentProvider);
  }
}
