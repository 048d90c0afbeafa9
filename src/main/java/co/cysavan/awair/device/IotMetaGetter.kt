/*
 * Fetches IoT metadata for one device UUID through AppService, as an Observable that works on the
 * IO scheduler and delivers on the main thread.
 */
package co.cysavan.awair.device

import co.cysavan.awair.api.AppService
import co.cysavan.awair.api.response.iotmeta.GetIoTMetaResponse
import javax.inject.Inject
import rx.Observable
import retrofit2.Retrofit

class IotMetaGetter @Inject constructor(retrofit: Retrofit) {

    /**
     * Created once per instance from the injected Retrofit and reused by every call.
     */
    private val appService: AppService = retrofit.create(AppService::class.java)

    fun getIotMeta(deviceUuid: String): Observable<GetIoTMetaResponse> {
        return appService.getIotMetadata(deviceUuid)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
    }
}
