/*
 * Supplies BundleArgs by casting the injected Fragment to BundleProvider. A Fragment without that
 * interface throws ClassCastException when the binding is requested.
 */
package co.cysavan.awair.dagger.module;

import androidx.fragment.app.Fragment;

import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.bundle.BundleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentBundleModule {

    @Provides
    BundleArgs provideScreenArgs(Fragment fragment) {
        return ((BundleProvider) fragment).getArgs();
    }
}
