/*
 * Dagger subcomponent whose builder binds the activity, the view and the lifecycle stream for
 * WeatherDetailModule's presenter. Then inject fills the activity's @Inject fields. Each setter
 * must be called before build.
 */
package co.cysavan.awair.feature.weatherdetail

import android.app.Activity
import co.cysavan.awair.dagger.module.ActivityModule2
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = arrayOf(ActivityModule2::class,WeatherDetailModule::class))
interface WeatherDetailComponent{
    @Subcomponent.Builder
    interface Builder{
        @BindsInstance
        fun setActivity(activity: Activity): Builder
        @BindsInstance
        fun setView(view: WeatherDetailView): Builder
        @BindsInstance
        fun setLifecycle(lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>): Builder
        fun build(): WeatherDetailComponent
    }
    fun inject (weatherDetailActivity: WeatherDetailActivity)
}
