/*
 * Dagger subcomponent that injects ClockSettingActivity, combining the activity, bundle and clock
 * setting modules. Its builder must be given the activity, the view and the lifecycle observable
 * before build, since providePresenter needs the view and lifecycle.
 */
package co.cysavan.awair.feature.device.setting.clock

import android.app.Activity
import co.cysavan.awair.dagger.module.ActivityModule2
import co.cysavan.awair.dagger.module.BundleModule
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = arrayOf(ActivityModule2::class, ClockSettingModule::class, BundleModule::class))
interface ClockSettingSubcomponent {
    fun inject(activity: ClockSettingActivity)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: Activity): Builder

        @BindsInstance
        fun view(view: ClockSettingView): Builder

        @BindsInstance
        fun lifecycle(lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>): Builder

        fun build(): ClockSettingSubcomponent
    }
}
