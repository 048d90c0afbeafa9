/*
 * Survey screen with a link button that opens the survey page and a close button that finishes the
 * screen. onCreate inflates the layout, binds the views and injects the presenter through the
 * survey subcomponent, then attaches both listeners.
 */
package co.cysavan.awair.feature.survey

import android.os.Bundle
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import co.cysavan.awair.AwairApplication
import co.cysavan.awair.R
import co.cysavan.awair.base.BaseActivity
import javax.inject.Inject

class AwairSurveyActivity : BaseActivity(), AwairSurveyView {

    @Inject lateinit var presenter: AwairSurveyPresenter

    @BindView(R.id.surveyLinkButton) lateinit var surveyLinkButton : View
    @BindView(R.id.surveyCloseButton) lateinit var surveyCloseButton : View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_tutorial_survey)

        ButterKnife.bind(this)

        // Passes this activity as both Activity and view, along with its lifecycle stream.
        AwairApplication.getApplicationComponent()
                .getAwairSurveyBuilder()
                .bindActivity(this)
                .bindLifecycle(lifecycle())
                .bindView(this)
                .build()
                .inject(this)

        surveyLinkButton.setOnClickListener(SurveyLinkClickListener(this))
        surveyCloseButton.setOnClickListener(SurveyCloseClickListener(this))
    }

}
