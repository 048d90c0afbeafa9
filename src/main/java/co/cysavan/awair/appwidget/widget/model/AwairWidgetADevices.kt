/*
 * Holds the device list stored for one widget id, mapped by Jackson. The ProGuard keep annotations
 * stop its members from being renamed.
 */
package co.cysavan.awair.appwidget.widget.model

import co.cysavan.awair.api.model.device.ADevice

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class AwairWidgetADevices(

        @JsonProperty("devices")
        val devices: List<ADevice>
)
