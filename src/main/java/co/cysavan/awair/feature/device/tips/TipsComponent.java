/*
 * Declares the injection scope for TipsFragment. Its builder takes the activity, the fragment, the
 * view and the fragment lifecycle as bound instances, and build() joins them with three modules.
 * inject then fills the fragment's @Inject fields.
 */
package co.cysavan.awair.feature.device.tips;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.FragmentBundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {
    ActivityModule2.class, FragmentBundleModule.class, TipsModule.class }) public interface
TipsComponent {
  @Subcomponent.Builder interface TipsComponentBuilder {
    @BindsInstance TipsComponentBuilder setActivity(Activity activity);

    @BindsInstance TipsComponentBuilder setFragment(Fragment fragment);

    @BindsInstance TipsComponentBuilder setView(TipsView tipsView);

    @BindsInstance
    TipsComponentBuilder setLifecycle(rx.Observable<com.trello.rxlifecycle.FragmentEvent> lifecycle);

    TipsComponent build();
  }

  // Called from TipsFragment.onCreate once the builder has all four instances.
  void inject(TipsFragment tipsFragment);
}
