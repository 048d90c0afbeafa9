package co.cysavan.awair.domain.account.store

import co.cysavan.awair.api.AppService
import co.cysavan.awair.api.response.register.InvitedPeopleResponse
import javax.inject.Inject
import l.i_2
import retrofit2.Retrofit

class InvitedPeopleGetter @Inject constructor(retrofit: Retrofit) {

    private val appService: AppService = retrofit.create(AppService::class.java)

    /**
     * Invitations are fetched by spaceId alone; the value is passed on without any check.
     */
    fun getInvitedPeople(spaceId: String): i_2<InvitedPeopleResponse> {
        return appService.getInvitedPeople(spaceId)
                .b(l.h.a_2.c())
                .a(l.a.b.a_2.a())
    }
}
