/*
 * Mutable, nullable space, room and device for one chosen item, as handed to the widget provider.
 */
package co.cysavan.awair.appwidget.widget.model

import co.cysavan.awair.api.model.device.ADevice
import co.cysavan.awair.api.model.spaceroom.Room
import co.cysavan.awair.api.model.spaceroom.Space

data class AwairWidgetData(
    var space: Space?,
    var room: Room?,
    var device: ADevice?
)
