/*
 * Dagger module that builds the survey presenter from the view and lifecycle stream bound by the
 * subcomponent builder.
 */
package co.cysavan.awair.feature.survey

import com.trello.rxlifecycle.ActivityEvent
import dagger.Module
import dagger.Provides
import rx.Observable

@Module
class AwairSurveyModule {

    @Provides @JvmSuppressWildcards
    fun providePresenter(view: AwairSurveyView, lifecycle: Observable<ActivityEvent>)
        : AwairSurveyPresenter = AwairSurveyPresenterImpl(view, lifecycle)

}
