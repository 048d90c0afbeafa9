/*
 * Reads the IoT state of one device UUID through AppService, with work on the IO scheduler and
 * results delivered on the main thread.
 */
package co.cysavan.awair.iotstate

import co.cysavan.awair.api.AppService
import co.cysavan.awair.api.response.iotstate.GetIoTStateResponse
import javax.inject.Inject
import rx.Observable
import retrofit2.Retrofit

class IotStateGetter @Inject constructor(retrofit: Retrofit) {

    private val appService: AppService = retrofit.create(AppService::class.java)

    /**
     * Each call builds a new Observable from the shared appService.
     */
    fun getIotState(deviceUuid: String): Observable<GetIoTStateResponse> {
        return appService.getIoTState(deviceUuid)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
    }
}
