/*
 * Holds one untyped value under the JSON key "display" and, unlike its siblings, keeps it
 * read-only.
 */
package co.cysavan.awair.api.request.iotstate

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class States (@JsonProperty("display") val display :Any?)
