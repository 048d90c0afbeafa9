/*
 * A Dagger subcomponent that injects WidgetConfigActivity. Its builder binds the activity, the
 * view and the activity lifecycle observable as instances, and WidgetConfigModule then uses them
 * to build the presenter. Each of the three must be set before build().
 */
package co.cysavan.awair.appwidget.widgetconfig

import android.app.Activity
import co.cysavan.awair.dagger.module.ActivityModule2
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [ActivityModule2::class, WidgetConfigModule::class])
interface WidgetConfigComponent {
    fun inject(activity: WidgetConfigActivity)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setActivity(activity: Activity): Builder

        @BindsInstance
        fun setView(view: WidgetConfigView): Builder

        @BindsInstance
        fun setLifecycle(lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>): Builder

        fun build() : WidgetConfigComponent
    }
}
