/*
 * Wraps an optional DisplayAmbient under the JSON key "display_ambient" to form a request body.
 */
package co.cysavan.awair.api.request.iotMeta

import co.cysavan.awair.api.model.glowc.display.DisplayAmbient

import com.fasterxml.jackson.annotation.JsonProperty

data class GlowCMetaAmbientRequest(@JsonProperty("display_ambient") var display_ambient : DisplayAmbient?)
