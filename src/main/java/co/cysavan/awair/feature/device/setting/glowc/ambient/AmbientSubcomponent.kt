/*
 * Dagger subcomponent that injects AmbientActivity. Its builder binds the activity, the view and
 * an ActivityEvent stream as instances, which the two listed modules and the presenter's
 * constructor can use.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import android.app.Activity

import co.cysavan.awair.dagger.module.ActivityModule2

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
	modules = [
		ActivityModule2::class,
		AmbientModule::class
	]
)
interface AmbientSubcomponent {

	@Subcomponent.Builder
	interface Builder {
		@BindsInstance
		fun bindActivity(activity: Activity): Builder

		@BindsInstance
		fun bindView(view: AmbientView): Builder

		@BindsInstance
		fun bindLifecycle(lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>): Builder

		fun build(): AmbientSubcomponent
	}

	fun inject(ambientActivity: AmbientActivity)
}
