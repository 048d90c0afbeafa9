/*
 * Dagger subcomponent that injects ConfirmEmailActivity using the activity, bundle and
 * confirm-email modules.
 */
package co.cysavan.awair.feature.register.confirmemail;

import android.app.Activity;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = {ActivityModule2.class, BundleModule.class, ConfirmEmailModule.class})
public interface ConfirmEmailSubcomponent {
    void inject(ConfirmEmailActivity activity);

    @Subcomponent.Builder
    interface ConfirmEmailSubcomponentBuilder {
        /**
         * The activity, view and lifecycle stream are bound as instances, so the caller must set
         * all three before build(). ConfirmEmailActivity passes itself as both activity and view.
         */
        @BindsInstance ConfirmEmailSubcomponentBuilder setActivity(Activity activity);
        @BindsInstance ConfirmEmailSubcomponentBuilder setView(ConfirmEmailView view);
        @BindsInstance ConfirmEmailSubcomponentBuilder setAuthProvider(Observable<ActivityEvent> authProvider);

        ConfirmEmailSubcomponent build();
    }
}
