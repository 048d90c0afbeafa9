package co.cysavan.awair.feature.survey

import c.h.a.a_2
import l.i_2

/**
 * Holds the view and lifecycle; declares no behaviour.
 */
class AwairSurveyPresenterImpl(private val view: AwairSurveyView, private val lifecycle: i_2<a_2>) : AwairSurveyPresenter {


}
