/*
 * Finishes the given invitation activity when the attached view is tapped.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation

import android.view.View

internal class BackClickListener(private val activity: SpaceInvitationActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
