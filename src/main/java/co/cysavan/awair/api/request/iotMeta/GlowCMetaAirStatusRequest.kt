/*
 * Wraps a DisplayAirStatus under the JSON key "display_air_status" to form a request body.
 */
package co.cysavan.awair.api.request.iotMeta

import co.cysavan.awair.api.model.glowc.display.DisplayAirStatus

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

/**
 * ProGuard must not rename these members, or Jackson's reflection would stop matching them.
 */
@Keep
@KeepClassMembers
data class GlowCMetaAirStatusRequest(@JsonProperty("display_air_status") var display_air_status : DisplayAirStatus)
