/*
 * Turns a space preference response into a flat list of rows for a RecyclerView. Each space that
 * has devices gets a header row, followed by one row per device in that space, room by room. A
 * row's viewType picks the layout and holder. Device rows get a click handler that reports the
 * row's item and checkbox to the listener given to the constructor. Calling loadSpaces appends
 * rows and redraws the list.
 */
package co.cysavan.awair.appwidget.widgetconfig.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.cysavan.awair.R
import co.cysavan.awair.api.model.spaceroom.Space
import co.cysavan.awair.api.response.register.SpacePreferenceResponse

class WidgetConfigAdapter(internal val onWidgetConfigItemClickListener: OnWidgetConfigItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * HomeItemClickListener reads from this list by position.
     */
    internal var items: MutableList<WidgetConfigItem> = ArrayList()
    private var spaceViewType: Int = 0
    private val homeViewType = 1

    /**
     * Returns true when the list holds at least one device row; with a null response nothing is
     * added, but the list is still redrawn and checked. Example: one space with two rooms holding
     * one device each gives a header, then two device rows, and returns true.
     */
    fun loadSpaces(spacesResponse: SpacePreferenceResponse?): Boolean {
        if (spacesResponse != null) {
            for (space in spacesResponse.data) {
                if (hasDevices(space)) {
                    items.add(WidgetConfigItem(space.name, null, spaceViewType, null, space, null))
                    for (room in space.rooms) {
                        for (aDevice in room.devices) {
                            items.add(WidgetConfigItem(aDevice.name, room.name, homeViewType, aDevice, space, room))
                        }
                    }
                }
            }
        }
        notifyDataSetChanged()
        return hasHomeItem(items)
    }

    /**
     * Returns true as soon as any room has a device, so spaces without devices get no header.
     */
    private fun hasDevices(space: Space): Boolean {
        for (room in space.rooms) {
            for (aDevice in room.devices) {
                return true
            }
        }
        return false
    }

    private fun hasHomeItem(items: List<WidgetConfigItem>): Boolean {
        for (item in items) {
            if (item.viewType == homeViewType) {
                return true
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            spaceViewType -> {
                val spaceView = LayoutInflater.from(parent.context).inflate(R.layout.item_widget_config_space, parent, false)
                WidgetConfigSpaceItemViewHolder(spaceView)
            }
            homeViewType -> {
                val homeView = LayoutInflater.from(parent.context).inflate(R.layout.item_widget_config_home, parent, false)
                WidgetConfigHomeItemViewHolder(homeView)
            }
            else -> throw Exception("Can not create view holder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items[position].viewType == spaceViewType) {
            (holder as WidgetConfigSpaceItemViewHolder).spaceName.text = items[position].primaryName

        } else if (items[position].viewType == homeViewType) {
            val homeHolder = holder as WidgetConfigHomeItemViewHolder
            homeHolder.deviceName.text = items[position].primaryName
            homeHolder.homeName.text = items[position].secondaryName
            homeHolder.deviceContainer.setOnClickListener(HomeItemClickListener(this, position, holder))
        }

    }
}
