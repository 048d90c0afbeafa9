package co.cysavan.awair.iotstate

import co.cysavan.awair.api.AppService
import co.cysavan.awair.api.response.iotstate.GetIoTStateResponse
import javax.inject.Inject
import l.i_2
import retrofit2.Retrofit

class IotStateGetter @Inject constructor(retrofit: Retrofit) {

    private val appService: AppService = retrofit.create(AppService::class.java)

    fun getIotState(deviceUuid: String): i_2<GetIoTStateResponse> {
        return appService.getIoTState(deviceUuid)
                .b(l.h.a_2.c())
                .a(l.a.b.a_2.a())
    }
}
