/*
 * Jackson fills this list of invitation items from a response's "data" array, and the ProGuard
 * keep annotations retain the class and its members.
 */
package co.cysavan.awair.api.response.register

import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.adapter.SpaceInvitationItemModel
import com.fasterxml.jackson.annotation.JsonProperty
import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class InvitedPeopleResponse {

    @JsonProperty("data")
    var data: List<SpaceInvitationItemModel>? = null
        private set

}
