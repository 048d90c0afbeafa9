package co.cysavan.awair.iotstate

import co.cysavan.awair.api.AppService
import co.cysavan.awair.api.request.iotstate.IoTStateRequest
import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse
import javax.inject.Inject
import l.i_2
import retrofit2.Retrofit

class IotStatePoster @Inject constructor(retrofit: Retrofit) {

    private val appService: AppService = retrofit.create(AppService::class.java)

    /**
     * The request goes to postDesiredIoTState as the device's desired state, keyed by deviceUuid
     * without any check.
     */
    fun postIotState(deviceUuid: String, ioTStateRequest: IoTStateRequest): i_2<PostIoTStateResponse> {
        return appService.postDesiredIoTState(deviceUuid, ioTStateRequest)
                .b(l.h.a_2.c())
                .a(l.a.b.a_2.a())
    }
}
