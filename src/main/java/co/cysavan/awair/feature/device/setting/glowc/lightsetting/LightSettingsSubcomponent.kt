/*
 * A Dagger subcomponent for the light settings screen. Its builder takes the activity, the view
 * and the lifecycle stream, then build and inject fill the activity's presenter.
 */
package co.cysavan.awair.feature.device.setting.glowc.lightsetting

import android.app.Activity
import com.trello.rxlifecycle.ActivityEvent
import co.cysavan.awair.dagger.module.ActivityModule2
import dagger.BindsInstance
import dagger.Subcomponent
import rx.Observable

@Subcomponent(modules = arrayOf(ActivityModule2::class, LightSettingsModule::class))
interface LightSettingsSubcomponent {

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun bindActivity(activity: Activity): Builder

        @BindsInstance
        fun bindView(view: LightSettingsView): Builder

        @BindsInstance
        fun bindLifecycle(lifecycle: Observable<ActivityEvent>): Builder

        fun build(): LightSettingsSubcomponent
    }

    fun inject(activity: LightSettingsActivity)
}
