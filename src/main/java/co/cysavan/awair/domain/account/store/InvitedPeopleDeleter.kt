package co.cysavan.awair.domain.account.store

import co.cysavan.awair.api.AppService
import javax.inject.Inject
import l.i_2
import retrofit2.Retrofit

class InvitedPeopleDeleter @Inject constructor(retrofit: Retrofit) {

    private val appService: AppService = retrofit.create(AppService::class.java)

    /**
     * The result type is Any, so callers get no typed response body back.
     */
    fun deleteInvitedPeople(email: String, spaceId: String): i_2<Any> {
        return appService.deleteInvitedPeople(email, spaceId)
                .b(l.h.a_2.c())
                .a(l.a.b.a_2.a())
    }
}
