/*
 * Opens the survey link from string resources in whatever app handles ACTION_VIEW for it. The
 * survey screen stays open behind it.
 */
package co.cysavan.awair.feature.survey

import android.content.Intent
import android.net.Uri
import android.view.View
import co.cysavan.awair.R

internal class SurveyLinkClickListener(val activity: AwairSurveyActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val url = Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.update_tutorial_survey_link)))

        activity.startActivity(url)
    }

}
