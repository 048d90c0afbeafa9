/*
 * Hands the loaded invited people to the view, which rebuilds the list. On error, a short "Unknown
 * Error" toast is shown after the base class handles it.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation

import android.content.Context
import android.widget.Toast
import co.cysavan.awair.api.response.register.InvitedPeopleResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class InvitedPeopleSubscriber internal constructor(private val presenter: SpaceInvitationPresenterImpl) :
    ApiErrorSubscriber<InvitedPeopleResponse>() {

    override fun onNext(invitedPeopleResponse: InvitedPeopleResponse?) {
        super.onNext(invitedPeopleResponse)
        // Requires both the response and its data to be non-null; the !! operators throw
        // otherwise.
        presenter.view.showInvitedPeople(invitedPeopleResponse!!.data!!)
    }

    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        Toast.makeText(presenter.view as Context, "Unknown Error", Toast.LENGTH_SHORT).show()
    }
}
