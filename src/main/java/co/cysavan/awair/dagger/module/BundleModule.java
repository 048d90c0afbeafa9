/*
 * Supplies BundleArgs by casting the injected Activity to BundleProvider. An Activity that does
 * not implement it fails with ClassCastException.
 */
package co.cysavan.awair.dagger.module;

import android.app.Activity;

import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.bundle.BundleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class BundleModule {

    @Provides
    BundleArgs provideScreenArgs(Activity activity) {
        // This binding is unscoped, so getArgs is called again on each injection.
        return ((BundleProvider) activity).getArgs();
    }
}
