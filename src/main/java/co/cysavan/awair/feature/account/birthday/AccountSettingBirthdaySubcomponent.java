/*
 * Dagger subcomponent that injects the birthday activity using ActivityModule2 and
 * AccountSettingBirthdayModule. Its builder takes the activity, its view role and its lifecycle
 * stream as bound instances, which makes them injectable into the modules. The activity calls all
 * three setters before build and inject.
 */
package co.cysavan.awair.feature.account.birthday;

import android.app.Activity;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = {
        ActivityModule2.class, AccountSettingBirthdayModule.class
})
public interface AccountSettingBirthdaySubcomponent {

  void inject(AccountSettingBirthdayActivity activity);

  @Subcomponent.Builder
  interface Builder {
    @BindsInstance Builder setActivity(Activity activity);
    @BindsInstance Builder setView(AccountSettingBirthdayView view);
    @BindsInstance Builder setLifecycle(Observable<ActivityEvent> lifecycle);
    AccountSettingBirthdaySubcomponent build();
  }
}
