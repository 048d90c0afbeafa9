/*
 * Carries one nullable value of any type, under the property any.
 */
package co.cysavan.awair.feature.device.trigger.models

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class Presence(
     var any: Any?
)
