/*
 * Injects the gender activity using ActivityModule2 and AccountSettingGenderModule. Its builder
 * takes the Activity, the GenderView and the lifecycle stream as bound instances, and the activity
 * sets all three before build().
 */
package co.cysavan.awair.feature.account.gender;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;

import com.trello.rxlifecycle.ActivityEvent;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = {ActivityModule2.class, AccountSettingGenderModule.class})
public interface ActivitySubcomponent {
    void inject(AccountSettingGenderActivity fragment);

    @Subcomponent.Builder
    interface ActivitySubcomponentBuilder {
        @BindsInstance
        ActivitySubcomponentBuilder activity(Activity activity);

        @BindsInstance
        ActivitySubcomponentBuilder view(GenderView activity);

        @BindsInstance
        ActivitySubcomponentBuilder lifecycle(Observable<ActivityEvent> lifecycleProvider);

        ActivitySubcomponent build();
    }
}
