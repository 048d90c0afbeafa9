package co.cysavan.awair.feature.survey

import c.h.a.a_2
import dagger.Module
import dagger.Provides
import l.i_2

@Module
class AwairSurveyModule {

    /**
     * Wildcards are suppressed so this parameter matches the instance bound in the builder.
     */
    @Provides @JvmSuppressWildcards
    fun providePresenter(view: AwairSurveyView, lifecycle: i_2<a_2>)
        : AwairSurveyPresenter = AwairSurveyPresenterImpl(view, lifecycle)

}
