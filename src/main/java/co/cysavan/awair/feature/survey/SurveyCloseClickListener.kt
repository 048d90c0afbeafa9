/*
 * Finishes the survey screen without setting a result, so a caller sees it as canceled.
 */
package co.cysavan.awair.feature.survey

import android.view.View

internal class SurveyCloseClickListener(val activity: AwairSurveyActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }

}
