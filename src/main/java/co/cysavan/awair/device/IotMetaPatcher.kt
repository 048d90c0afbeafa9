/*
 * Sends an IoT metadata patch for one device UUID through AppService, doing the work on the IO
 * scheduler and delivering results on the main thread.
 */
package co.cysavan.awair.device

import co.cysavan.awair.api.AppService
import co.cysavan.awair.api.response.iotmeta.PatchIoTMetaResponse
import javax.inject.Inject
import rx.Observable
import retrofit2.Retrofit

class IotMetaPatcher @Inject constructor(retrofit: Retrofit) {

    private val appService: AppService = retrofit.create(AppService::class.java)

    /**
     * The body is typed Any and passed unchanged to patchIoTMetadata.
     */
    fun patchIotMeta(deviceUuid: String, glowCMetaRequest: Any): Observable<PatchIoTMetaResponse> {
        return appService.patchIoTMetadata(deviceUuid, glowCMetaRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
    }
}
