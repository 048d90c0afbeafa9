/*
 * Dagger subcomponent that combines ActivityModule2, BundleModule and PreferenceModule for one
 * PreferenceActivity. Its builder binds the activity, its PreferenceView and its lifecycle event
 * stream as instances. Dagger's build throws if any of them is left unset, and inject then fills
 * the activity's @Inject fields.
 */
package co.cysavan.awair.feature.register.preference;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(
    modules = {
        ActivityModule2.class,
        BundleModule.class,
        PreferenceModule.class
    }
)
public interface PreferenceSubcomponent {

  @Subcomponent.Builder
  interface PreferenceSubcomponentBuilder {
    @BindsInstance
    PreferenceSubcomponentBuilder setActivity(Activity activity);
    @BindsInstance
    PreferenceSubcomponentBuilder setView(PreferenceView view);
    @BindsInstance
    PreferenceSubcomponentBuilder setEventRelay(rx.Observable<com.trello.rxlifecycle.ActivityEvent> reference);

    PreferenceSubcomponent build();
  }

  void inject(PreferenceActivity activity);
}
