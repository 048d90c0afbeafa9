/*
 * Injection scope for TrendFragment that combines the activity, fragment bundle and trend modules.
 * Its builder takes the activity, the fragment, the TrendView and the fragment lifecycle
 * observable as instances; each must be bound before build() so the presenter's dependencies can
 * be met.
 */
package co.cysavan.awair.feature.device.trend;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.FragmentBundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {
    ActivityModule2.class,
    FragmentBundleModule.class,
    TrendModule.class})
public interface TrendSubcomponent {
  void inject(TrendFragment trendFragment);


  @Subcomponent.Builder
  interface Builder {
    @BindsInstance
    Builder bindActivity(Activity activity);

    @BindsInstance
    Builder bindFragment(Fragment fragment);

    @BindsInstance
    Builder bindView(TrendView view);

    @BindsInstance
    Builder bindAnalytics(rx.Observable<FragmentEvent> analytics);

    TrendSubcomponent build();
  }


}
