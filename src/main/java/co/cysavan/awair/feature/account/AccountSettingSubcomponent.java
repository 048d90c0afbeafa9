package co.cysavan.awair.feature.account;

import android.app.Activity;

import c.h.a.a_2;

import co.cysavan.awair.dagger.module.ActivityModule2;

import dagger.BindsInstance;
import dagger.Subcomponent;

import l.i_2;

/**
 * Built in AccountSettingActivity.onCreate. All three builder values are bound instances, so each
 * must be set before build().
 */
@Subcomponent(modules = {ActivityModule2.class, AccountSettingModule.class})
public interface AccountSettingSubcomponent {
    void inject(AccountSettingActivity instance);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder setActivity(Activity activity);

        @BindsInstance
        Builder setLifecycle(i_2<a_2> provider);

        /**
         * The activity passes itself both here and as the Activity.
         */
        @BindsInstance
        Builder setView(AccountView view);

        AccountSettingSubcomponent build();
    }
}
