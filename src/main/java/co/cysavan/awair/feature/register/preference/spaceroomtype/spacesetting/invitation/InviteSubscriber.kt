/*
 * On success, asks the presenter to reload the invited list for the space, then shows the
 * invite-success notice through the view. On error, a short "Unknown Error" toast is shown after
 * the base class handles the error.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation

import android.content.Context
import android.widget.Toast
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class InviteSubscriber internal constructor(private val presenter: SpaceInvitationPresenterImpl, private val spaceId: String) : ApiErrorSubscriber<Any>() {

    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        Toast.makeText(presenter.view as Context, "Unknown Error", Toast.LENGTH_SHORT).show()
    }

    override fun onNext(any: Any?) {
        super.onNext(any)
        presenter.loadInvitedPeople(spaceId)
        presenter.view.showInviteSuccess()
    }
}
