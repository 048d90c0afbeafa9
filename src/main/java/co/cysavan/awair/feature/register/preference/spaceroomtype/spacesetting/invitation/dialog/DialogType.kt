/*
 * Picks which variant SpaceInvitationDialog shows: invite input or delete confirmation.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.dialog

enum class DialogType(private val action: String) {
    SEND("send"),
    DELETE("delete")
}
