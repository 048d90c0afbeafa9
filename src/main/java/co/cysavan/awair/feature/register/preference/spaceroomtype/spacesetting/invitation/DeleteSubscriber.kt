/*
 * On success, reloads the invited list for the same space id. On error, the base class runs first
 * and then a short "Unknown Error" toast is shown.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation

import android.content.Context
import android.widget.Toast
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class DeleteSubscriber internal constructor(private val presenter: SpaceInvitationPresenterImpl, private val spaceId: String) : ApiErrorSubscriber<Any>() {

    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        Toast.makeText(presenter.view as Context, "Unknown Error", Toast.LENGTH_SHORT).show()
    }

    override fun onNext(any: Any?) {
        super.onNext(any)
        presenter.loadInvitedPeople(spaceId)
    }
}
