/*
 * Presenter for the popup, holding the popup view and the activity lifecycle stream that the
 * module passes in.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup

import com.trello.rxlifecycle.ActivityEvent
import rx.Observable

class InvitationPopupPresenterImpl(private val view: InvitationPopupView, private val lifecycle: Observable<ActivityEvent>) : InvitationPopupPresenter {


}
