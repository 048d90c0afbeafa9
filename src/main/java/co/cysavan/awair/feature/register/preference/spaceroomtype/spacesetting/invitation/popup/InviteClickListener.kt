/*
 * Reports the invite choice as result 901 with an empty Intent. The result is set before finish so
 * it reaches the caller.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup

import android.content.Intent
import android.view.View

internal class InviteClickListener(val activity: InvitationPopupActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Result code for the invite choice
        activity.setResult(901,
                Intent())

        activity.finish()
    }

}
