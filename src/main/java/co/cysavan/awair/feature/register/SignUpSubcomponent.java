/*
 * Dagger subcomponent for the sign-up screen, built from ActivityModule2 and SignUpModule. Its
 * builder binds the activity, the SignUpView and the lifecycle event stream as instances, and
 * inject fills in a SignUpActivity.
 */
package co.cysavan.awair.feature.register;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(
    modules = {
        ActivityModule2.class,
        SignUpModule.class
    }
)
public interface SignUpSubcomponent {
  void inject(SignUpActivity activity);

  @Subcomponent.Builder
  interface SignUpSubcomponentBuilder {
    @BindsInstance SignUpSubcomponentBuilder setActivity(Activity activity);

    @BindsInstance SignUpSubcomponentBuilder setView(SignUpView view);

    @BindsInstance SignUpSubcomponentBuilder setEventSource(
        Observable<com.trello.rxlifecycle.ActivityEvent> eventObservable);

    /**
     * Dagger rejects build with IllegalStateException unless all three bound instances were set.
     */
    SignUpSubcomponent build();
  }
}
