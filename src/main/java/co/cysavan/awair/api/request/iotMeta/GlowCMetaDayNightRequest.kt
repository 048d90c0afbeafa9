/*
 * Wraps an optional DisplayDayNight under the JSON key "display_day_night", and it may be null, to
 * form a request body.
 */
package co.cysavan.awair.api.request.iotMeta

import co.cysavan.awair.api.model.glowc.display.DisplayDayNight

import com.fasterxml.jackson.annotation.JsonProperty

data class GlowCMetaDayNightRequest(@JsonProperty("display_day_night") var display_day_night : DisplayDayNight?)
