/*
 * Actions the invitation screen asks for: loading, inviting and removing people, each for one
 * space id.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation

interface SpaceInvitationPresenter {

    fun loadInvitedPeople(spaceId: String)

    fun invitePerson(email: String, spaceId: String)

    fun deleteInvitedPerson(email: String, spaceId: String)
}
