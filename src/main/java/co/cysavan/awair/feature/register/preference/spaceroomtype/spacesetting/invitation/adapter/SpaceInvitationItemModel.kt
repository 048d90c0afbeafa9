/*
 * Jackson-mapped invitation record read from invitee_email and is_accepted; the keep annotations
 * stop the shrinker removing or renaming what reflection needs.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.adapter

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class SpaceInvitationItemModel(
    @JsonProperty("invitee_email") val email: String,
    @JsonProperty("is_accepted") val isAccepted: Boolean
)
