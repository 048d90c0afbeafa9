/*
 * Retrofit POST calls returning String bodies: a login by username query parameter and a token
 * fetch.
 */
package co.cysavan.awair.feature.device.awairplus.ifttt.api

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface TokenApi {
    @POST("/mobile_api/log_in")
    fun login(@Query("username") username: String): Call<String>

    @POST("/mobile_api/get_ifttt_token")
    fun getIftttToken(): Call<String>
}
