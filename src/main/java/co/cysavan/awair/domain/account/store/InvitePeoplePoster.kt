/*
 * Posts a space invitation through AppService, doing the work on the IO scheduler and delivering
 * the untyped result on the Android main thread.
 */
package co.cysavan.awair.domain.account.store

import co.cysavan.awair.api.AppService
import co.cysavan.awair.api.request.register.SpaceInvitationRequest
import javax.inject.Inject
import rx.Observable
import retrofit2.Retrofit

class InvitePeoplePoster @Inject constructor(retrofit: Retrofit) {

    private val appService: AppService = retrofit.create(AppService::class.java)

    /**
     * Wraps the three arguments into a SpaceInvitationRequest in the order email, spaceId,
     * language.
     */
    fun postInvitePeople(email: String, spaceId: String, language: String): Observable<Any> {
        return appService.postInvitePeople(SpaceInvitationRequest(email, spaceId, language))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
    }
}
