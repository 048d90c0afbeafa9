/*
 * Bundles an invitee's email, space id and language for a space invitation.
 */
package co.cysavan.awair.api.request.register

data class SpaceInvitationRequest(
    val inviteeEmail: String,
    val spaceId: String,
    val language: String
)
