/*
 * Type the activity receives by injection; the module binds it to InvitationPopupPresenterImpl.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup

interface InvitationPopupPresenter
