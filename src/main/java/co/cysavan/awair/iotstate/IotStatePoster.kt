/*
 * Sends a desired IoT state for one device UUID through AppService's postDesiredIoTState, doing
 * the work on the IO scheduler and delivering results on the main thread.
 */
package co.cysavan.awair.iotstate

import co.cysavan.awair.api.AppService
import co.cysavan.awair.api.request.iotstate.IoTStateRequest
import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse
import javax.inject.Inject
import rx.Observable
import retrofit2.Retrofit

class IotStatePoster @Inject constructor(retrofit: Retrofit) {

    private val appService: AppService = retrofit.create(AppService::class.java)

    /**
     * The request object is passed unchanged, and the reply arrives as a PostIoTStateResponse.
     */
    fun postIotState(deviceUuid: String, ioTStateRequest: IoTStateRequest): Observable<PostIoTStateResponse> {
        return appService.postDesiredIoTState(deviceUuid, ioTStateRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
    }
}
