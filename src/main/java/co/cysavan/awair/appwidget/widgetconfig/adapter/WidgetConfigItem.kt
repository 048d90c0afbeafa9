/*
 * One row of the widget config list. Space headers carry only the space name and space; device
 * rows also carry the room name, device and room.
 */
package co.cysavan.awair.appwidget.widgetconfig.adapter

import co.cysavan.awair.api.model.device.ADevice
import co.cysavan.awair.api.model.spaceroom.Room
import co.cysavan.awair.api.model.spaceroom.Space

import java.io.Serializable

data class WidgetConfigItem(val primaryName: String,
                            val secondaryName: String?,
                            val viewType: Int,
                            val device: ADevice?,
                            val space: Space?,
                            val room: Room?) : Serializable
