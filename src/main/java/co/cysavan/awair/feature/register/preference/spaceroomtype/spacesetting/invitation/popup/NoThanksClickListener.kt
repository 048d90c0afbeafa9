/*
 * Reports the decline as result 902 with an empty Intent. Finishing right after sends it back to
 * the activity that launched the popup.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup

import android.content.Intent
import android.view.View

internal class NoThanksClickListener(val activity: InvitationPopupActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Result code for declining the invitation
        activity.setResult(902,
                Intent())

        activity.finish()
    }

}
