/*
 * Dagger subcomponent injecting AirStatusActivity from the activity and air status modules; the
 * activity supplies itself as activity and view, plus its lifecycle observable, through the
 * builder before build.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

import android.app.Activity
import co.cysavan.awair.dagger.module.ActivityModule2
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = arrayOf(ActivityModule2::class, AirStatusModule::class))
interface AirStatusSubcomponent {
    fun inject(activity: AirStatusActivity)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: Activity): Builder

        @BindsInstance
        fun view(view: AirStatusView): Builder

        @BindsInstance
        fun lifecycle(lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>): Builder

        fun build(): AirStatusSubcomponent
    }
}
