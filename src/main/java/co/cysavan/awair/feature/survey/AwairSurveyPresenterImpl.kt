/*
 * Survey presenter holding the survey view and the activity lifecycle stream.
 */
package co.cysavan.awair.feature.survey

import com.trello.rxlifecycle.ActivityEvent
import rx.Observable

class AwairSurveyPresenterImpl(private val view: AwairSurveyView, private val lifecycle: Observable<ActivityEvent>) : AwairSurveyPresenter {


}
