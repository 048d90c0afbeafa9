/*
 * Dagger subcomponent that injects DayNightActivity using ActivityModule2 and DayNightModule. Its
 * builder must be given the activity, the DayNightView and the lifecycle stream before build(),
 * because the presenter provider consumes the view and the lifecycle.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import android.app.Activity
import co.cysavan.awair.dagger.module.ActivityModule2
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = arrayOf(ActivityModule2::class, DayNightModule::class))
interface DayNightSubcomponent {

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun bindActivity(activity: Activity): Builder

        @BindsInstance
        fun bindView(view: DayNightView): Builder

        @BindsInstance
        fun bindLifecycle(lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>): Builder

        fun build(): DayNightSubcomponent
    }

    fun inject(dayNightActivity: DayNightActivity)
}
