package co.cysavan.awair.feature.register.confirmemail;

import android.app.Activity;

import c.h.a.a_2;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

import l.i_2;

/**
 * Per-activity graph. The bundle module supplies the arguments that ConfirmEmailModule reads.
 */
@Subcomponent(modules = {ActivityModule2.class, BundleModule.class, ConfirmEmailModule.class})
public interface ConfirmEmailSubcomponent {
    void inject(ConfirmEmailActivity activity);

    @Subcomponent.Builder
    interface ConfirmEmailSubcomponentBuilder {
        /**
         * All three bindings must be set before build, or the graph cannot supply the activity,
         * view and auth provider.
         */
        @BindsInstance ConfirmEmailSubcomponentBuilder setActivity(Activity activity);
        @BindsInstance ConfirmEmailSubcomponentBuilder setView(ConfirmEmailView view);
        @BindsInstance ConfirmEmailSubcomponentBuilder setAuthProvider(i_2<a_2> authProvider);

        ConfirmEmailSubcomponent build();
    }
}
