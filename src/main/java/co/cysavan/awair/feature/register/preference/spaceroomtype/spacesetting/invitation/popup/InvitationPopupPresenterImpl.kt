package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup

import c.h.a.a_2
import l.i_2

/**
 * Declares no behaviour; only holds what the module passes in.
 */
class InvitationPopupPresenterImpl(private val view: InvitationPopupView, private val lifecycle: i_2<a_2>) : InvitationPopupPresenter {


}
