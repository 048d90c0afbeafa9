/*
 * Dagger subcomponent for the survey screen. Its builder takes the activity, view and lifecycle
 * stream, and inject fills the activity's @Inject fields. build() fails if any bind call is
 * skipped.
 */
package co.cysavan.awair.feature.survey

import android.app.Activity
import com.trello.rxlifecycle.ActivityEvent
import co.cysavan.awair.dagger.module.ActivityModule2
import dagger.BindsInstance
import dagger.Subcomponent
import rx.Observable

@Subcomponent(modules = [ActivityModule2::class, AwairSurveyModule::class])
interface AwairSurveySubcomponent {
    fun inject(activity: AwairSurveyActivity)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun bindActivity(activity: Activity): Builder

        @BindsInstance
        fun bindView(view: AwairSurveyView): Builder

        @BindsInstance
        fun bindLifecycle(lifecycle: Observable<ActivityEvent>): Builder

        fun build(): AwairSurveySubcomponent
    }
}
