package co.cysavan.awair.device

import co.cysavan.awair.api.AppService
import co.cysavan.awair.api.response.iotmeta.GetIoTMetaResponse
import javax.inject.Inject
import l.i_2
import retrofit2.Retrofit

/**
 * Retrofit builds the AppService implementation once per instance; every call reuses it.
 */
class IotMetaGetter @Inject constructor(retrofit: Retrofit) {

    private val appService: AppService = retrofit.create(AppService::class.java)

    /**
     * deviceUuid is passed on unchanged, with no check for empty values.
     */
    fun getIotMeta(deviceUuid: String): i_2<GetIoTMetaResponse> {
        return appService.getIotMetadata(deviceUuid)
                .b(l.h.a_2.c())
                .a(l.a.b.a_2.a())
    }
}
