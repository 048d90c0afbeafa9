/*
 * Dagger subcomponent for the sound settings screen, combining ActivityModule2, BundleModule and
 * SoundSettingModule. Its builder takes the activity, its lifecycle event stream and the view as
 * bound instances for the modules' providers. Calling build() and then inject() fills the
 * activity.
 */
package co.cysavan.awair.feature.device.setting.sound;

import android.app.Activity;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = { ActivityModule2.class, BundleModule.class, SoundSettingModule.class }) public interface SoundSettingComponent {

	void inject(SoundSettingActivity activity);

	@Subcomponent.Builder interface Builder {

		@BindsInstance Builder activity(Activity activity);

		@BindsInstance Builder lifecycle(Observable<ActivityEvent> lifecycleProvider);

		@BindsInstance SoundSettingComponent.Builder view(SoundSettingView view);

		SoundSettingComponent build();
	}
}
