package co.cysavan.awair.feature.survey

import android.app.Activity
import c.h.a.a_2
import co.cysavan.awair.dagger.module.ActivityModule2
import dagger.BindsInstance
import dagger.Subcomponent
import l.i_2

/**
 * Built once per activity in onCreate, only for inject().
 */
@Subcomponent(modules = [ActivityModule2::class, AwairSurveyModule::class])
interface AwairSurveySubcomponent {
    fun inject(activity: AwairSurveyActivity)

    @Subcomponent.Builder
    interface Builder {
        // All three bind calls are required before build().
        @BindsInstance
        fun bindActivity(activity: Activity): Builder

        @BindsInstance
        fun bindView(view: AwairSurveyView): Builder

        @BindsInstance
        fun bindLifecycle(lifecycle: i_2<a_2>): Builder

        fun build(): AwairSurveySubcomponent
    }
}
