package co.cysavan.awair.domain.account.store

import co.cysavan.awair.api.AppService
import co.cysavan.awair.api.request.register.SpaceInvitationRequest
import javax.inject.Inject
import l.i_2
import retrofit2.Retrofit

class InvitePeoplePoster @Inject constructor(retrofit: Retrofit) {

    private val appService: AppService = retrofit.create(AppService::class.java)

    /**
     * The three arguments are wrapped into one SpaceInvitationRequest in this order: email,
     * spaceId, language.
     */
    fun postInvitePeople(email: String, spaceId: String, language: String): i_2<Any> {
        return appService.postInvitePeople(SpaceInvitationRequest(email, spaceId, language))
                .b(l.h.a_2.c())
                .a(l.a.b.a_2.a())
    }
}
