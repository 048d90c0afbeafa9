/*
 * Empty class with no fields, kept from ProGuard shrinking and renaming.
 */
package co.cysavan.awair.api.model.iotstate.trigger

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class AMotionTrigger
