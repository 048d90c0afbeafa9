/*
 * Contract the popup activity implements and hands to its presenter as the view.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup

interface InvitationPopupView
