/*
 * A Dagger subcomponent for the name dialog that combines the activity module with
 * AccountSettingNameModule. Its builder binds the activity, the fragment lifecycle stream and the
 * NameView as instances. All three must be set before build, and inject then fills the fragment's
 * presenter.
 */
package co.cysavan.awair.feature.account.name;

import android.app.Activity;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = {ActivityModule2.class, AccountSettingNameModule.class})
public interface NameSubcomponent {
  @Subcomponent.Builder
  interface Builder {
    @BindsInstance NameSubcomponent.Builder withActivity(Activity activity);
    @BindsInstance NameSubcomponent.Builder withLifecycleProvider(Observable<FragmentEvent> lifecycleProvider);
    @BindsInstance NameSubcomponent.Builder withLifecycle(NameView view);
    NameSubcomponent build();
  }

  void inject(AccountSettingNameDialogFragment fragment);
}
