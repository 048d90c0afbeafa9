/*
 * Loads the invited people of one space through AppService as an Observable that works on the IO
 * scheduler and delivers on the main thread.
 */
package co.cysavan.awair.domain.account.store

import co.cysavan.awair.api.AppService
import co.cysavan.awair.api.response.register.InvitedPeopleResponse
import javax.inject.Inject
import rx.Observable
import retrofit2.Retrofit

class InvitedPeopleGetter @Inject constructor(retrofit: Retrofit) {

    private val appService: AppService = retrofit.create(AppService::class.java)

    /**
     * Returns one InvitedPeopleResponse stream per call.
     */
    fun getInvitedPeople(spaceId: String): Observable<InvitedPeopleResponse> {
        return appService.getInvitedPeople(spaceId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
    }
}
