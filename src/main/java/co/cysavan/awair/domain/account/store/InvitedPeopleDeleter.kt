/*
 * Removes an invited email from a space through AppService, with the request on the IO scheduler
 * and delivery on the main thread.
 */
package co.cysavan.awair.domain.account.store

import co.cysavan.awair.api.AppService
import javax.inject.Inject
import rx.Observable
import retrofit2.Retrofit

class InvitedPeopleDeleter @Inject constructor(retrofit: Retrofit) {

    private val appService: AppService = retrofit.create(AppService::class.java)

    /**
     * Both arguments go straight to AppService, and the result stays untyped.
     */
    fun deleteInvitedPeople(email: String, spaceId: String): Observable<Any> {
        return appService.deleteInvitedPeople(email, spaceId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
    }
}
