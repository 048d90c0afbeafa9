/*
 * Graph for the account screen. Its builder takes the activity, its lifecycle stream and the
 * AccountView as bound instances. inject then fills AccountSettingActivity's presenter from these
 * together with the two listed modules.
 */
package co.cysavan.awair.feature.account;

import android.app.Activity;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = {ActivityModule2.class, AccountSettingModule.class})
public interface AccountSettingSubcomponent {
    void inject(AccountSettingActivity instance);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder setActivity(Activity activity);

        @BindsInstance
        Builder setLifecycle(Observable<ActivityEvent> provider);

        @BindsInstance
        Builder setView(AccountView view);

        AccountSettingSubcomponent build();
    }
}
